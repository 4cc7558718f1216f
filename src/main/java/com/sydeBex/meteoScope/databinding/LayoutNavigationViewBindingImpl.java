/*
 * Connects the navigation layout to its included header binding. This layout has no variables of
 * its own; its work is to keep the nested `incHeader` binding in step. Invalidation,
 * pending-binding checks, lifecycle owner and binding execution are all forwarded to that header.
 * The header is also watched as local field 0, so changes reported by it mark this binding dirty.
 */
package com.sydeBex.meteoScope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydeBex.meteoScope.R;

public class LayoutNavigationViewBindingImpl extends LayoutNavigationViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) contains one include, the header layout, placed in slot 1.
        // `mapBindings` therefore creates its binding object rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"nav_header_main"},
            new int[] {1},
            new int[] {R.layout.nav_header_main});
        // The remaining located views take slots 2 to 5, giving the 6 slots passed to
        // `mapBindings`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_cities_recycler_view, 2);
        sViewsWithIds.put(R.id.constraintLayout12, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.nav_view_custom, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNavigationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutNavigationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included header, observed under id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (NavHeaderMainBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.navigation.NavigationView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers `incHeader` as a child so that its changes reach `onFieldChange` with local id
        // 0.
        setContainedBinding(this.incHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. The header is invalidated as well so that it rebinds
                // too.
                mDirtyFlags = 0x2L;
        }
        incHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts as pending here.
        if (incHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the header's lifecycle-aware observables follow the same
        // lifecycle as this layout.
        super.setLifecycleOwner(lifecycleOwner);
        incHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncHeader((NavHeaderMainBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the header marks this binding dirty (0x1).
     */
    private boolean onChangeIncHeader(NavHeaderMainBinding IncHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only clears flags, since this layout binds no expressions of its own, and then runs any
     * pending header bindings immediately.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(incHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
