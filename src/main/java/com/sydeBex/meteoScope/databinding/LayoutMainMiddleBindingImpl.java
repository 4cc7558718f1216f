/*
 * Drives layout_main_middle from the view model's showVerticalView flow. When it holds true,
 * verticalWeather is shown and horizontalWeather set to GONE; otherwise the reverse, so exactly
 * one of the two is visible. setViewModel and flow changes only set dirty bits under the object's
 * lock. executeBindings takes the bits, re-registers the flow, reads its value and applies both
 * visibilities. Bit 0x1 marks the flow, 0x2 the view model and 0x4 a full rebind.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydeBex.meteoScope.R;

public class LayoutMainMiddleBindingImpl extends LayoutMainMiddleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions get fixed slots 3 to 7; slots 0 to 2 hold the
        // root, verticalWeather and horizontalWeather.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.horizontalWeatherHoursRecyclerView, 6);
        sViewsWithIds.put(R.id.horizontalWeatherDaysRecyclerView, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutMainMiddleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutMainMiddleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observer slot used for showVerticalView.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.horizontalWeather.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.verticalWeather.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4 and schedules the first pass, so both
        // containers get a visibility right away.
        invalidateAll();
    }

    /**
     * 0x4 falls inside the 0x7 mask that guards all work in executeBindings, so a full rebind
     * recomputes both visibilities.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 9, the view model, is handled; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass fetch the new view model's flow and register it in slot 0.
     */
    public void setViewModel(@Nullable com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered field; changes reported for any other slot are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowVerticalView((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, so the base binding schedules a rebind.
     */
    private boolean onChangeViewModelShowVerticalView(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowVerticalView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so updates during the pass request a new
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowVertical = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowVerticalViewInt0ViewModelShowVerticalView = null;
        int viewModelShowVerticalViewViewGONEViewVISIBLE1 = 0;
        com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel viewModel = mViewModel;
        int viewModelShowVerticalViewViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // A null view model leaves the flow null; safeUnbox then yields false, so the
                // horizontal container is shown and the vertical one hidden.
                if (viewModel != null) {
                    // read viewModel.showVerticalView
                    viewModelShowVerticalViewInt0ViewModelShowVerticalView = viewModel.getShowVerticalView();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelShowVerticalViewInt0ViewModelShowVerticalView);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showVerticalView.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowVertical = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowVerticalViewInt0ViewModelShowVerticalView != null ? viewModelShowVerticalViewInt0ViewModelShowVerticalView.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowVertical) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(!androidxDatabindingViewDataBindingSafeUnboxViewModelShowVertical) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showVerticalView.value) ? View.VISIBLE : View.GONE
                viewModelShowVerticalViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowVertical) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showVerticalView.value) ? View.GONE : View.VISIBLE
                viewModelShowVerticalViewViewGONEViewVISIBLE1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowVertical) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Both views are set together, so their visibilities always come from the same flow value.
        if ((dirtyFlags & 0x7L) != 0) {

            this.horizontalWeather.setVisibility(viewModelShowVerticalViewViewGONEViewVISIBLE1);
            this.verticalWeather.setVisibility(viewModelShowVerticalViewViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll; every read and write holds
     * the object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showVerticalView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidxDatabindingViewDataBindingSafeUnboxViewModelShowVertical ? View.GONE : View.VISIBLE
        flag 4 (0x10L): androidxDatabindingViewDataBindingSafeUnboxViewModelShowVertical ? View.GONE : View.VISIBLE
        flag 5 (0x20L): androidxDatabindingViewDataBindingSafeUnboxViewModelShowVertical ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidxDatabindingViewDataBindingSafeUnboxViewModelShowVertical ? View.VISIBLE : View.GONE
    flag mapping end*/
}
