/*
 * Implements the hour-weather binding by turning the todayShow and tomorrowShow Booleans into
 * visibilities. todayShow controls todayVerticalTextView, and tomorrowShow controls the TextView
 * kept in mboundView2. Each setter sets its own bit in mDirtyFlags, and invalidateAll sets a third
 * bit that covers both. executeBindings then applies only the visibilities whose bits are set.
 * There are no observable fields, so onFieldChange never reports a change.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydeBex.meteoScope.R;

public class FragmentVerticalHourWeatherBindingImpl extends FragmentVerticalHourWeatherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two RecyclerViews have ids but no binding expression, so they take fixed slots 3 and
        // 4 in the 5-entry bindings array.
        sViewsWithIds.put(R.id.todayVerticalRecyclerView, 3);
        sViewsWithIds.put(R.id.tomorrowVerticalRecyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVerticalHourWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVerticalHourWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, since both variables are plain values with no flows to watch.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.todayVerticalTextView.setTag(null);
        this.verticalLayoutHour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks 0x5 and 0x6, so a full invalidation recomputes both
                // visibilities.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is todayShow and 8 is tomorrowShow, the same ids the setters give to
        // notifyPropertyChanged. Any other id returns false.
        if (7 == variableId) {
            setTodayShow((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setTomorrowShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTodayShow(@Nullable java.lang.Boolean TodayShow) {
        this.mTodayShow = TodayShow;
        synchronized(this) {
            // Bit 0x1 is read only through mask 0x5, so only the today text view is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTomorrowShow(@Nullable java.lang.Boolean TomorrowShow) {
        this.mTomorrowShow = TomorrowShow;
        synchronized(this) {
            // Bit 0x2 is read only through mask 0x6, so only mboundView2 is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setter call during the pass leaves a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean todayShow = mTodayShow;
        int todayShowViewVISIBLEInt = 0;
        java.lang.Boolean tomorrowShow = mTomorrowShow;

        // For example, setTodayShow(true) sets 0x1, the mask test passes and the view becomes
        // VISIBLE. setTodayShow(null) or false unboxes to false and gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {


                // read todayShow
                todayShowViewVISIBLEInt = ((androidx.databinding.ViewDataBinding.safeUnbox(todayShow)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int tomorrowShowViewVISIBLEInt = 0;
        // Same rule for tomorrowShow: only true gives VISIBLE, while false or null gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {


                // read tomorrowShow
                tomorrowShowViewVISIBLEInt = ((androidx.databinding.ViewDataBinding.safeUnbox(tomorrowShow)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Only mboundView2's visibility follows tomorrowShow; tomorrowVerticalRecyclerView is
            // left as it is.
            this.mboundView2.setVisibility(tomorrowShowViewVISIBLEInt);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the text view's visibility follows todayShow; todayVerticalRecyclerView is left
            // as it is.
            this.todayVerticalTextView.setVisibility(todayShowViewVISIBLEInt);
        }
    }

    /* flag mapping
        flag 0 (0x1L): todayShow
        flag 1 (0x2L): tomorrowShow
        flag 2 (0x4L): null
    flag mapping end*/
}
