/*
 * Drives the lets-start screen's progress bar and location-recommendation list from two
 * StateFlow<Boolean> values exposed by LetsStartViewModel. Setting the view model and each flow
 * emission OR a bit into mDirtyFlags and request a rebind. executeBindings then re-reads only the
 * flows whose bits are set, re-registers them for observation, and switches each view between
 * VISIBLE and GONE. The constructor must end with invalidateAll so the first pass binds both
 * views.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.sydeBex.meteoScope.R;

public class FragmentLetsStartBindingImpl extends FragmentLetsStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include, so there is no include table.
        sIncludes = null;
        // Views that carry only an id go to the fixed slots 3 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView7, 3);
        sViewsWithIds.put(R.id.linearLayout9, 4);
        sViewsWithIds.put(R.id.welcome_text, 5);
        sViewsWithIds.put(R.id.lets_see_weather, 6);
        sViewsWithIds.put(R.id.search_btn, 7);
        sViewsWithIds.put(R.id.find_nearby_location_btn, 8);
        sViewsWithIds.put(R.id.warning_need_location_wrapper, 9);
        sViewsWithIds.put(R.id.warning_need_location, 10);
        sViewsWithIds.put(R.id.nearby_location_recycler_view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLetsStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 is the root, 1 the progress bar, 2 the recommendation list, and 3 to 11 the
        // views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLetsStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the recommendation flow and 1 for the progress flow.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the placeholder tags that mapBindings used to find the two bound views.
        this.locationsProgressbar.setTag(null);
        this.locationsRecommendation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings updates both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xd and 0xe masks, so both flows are re-read. The
                // assignment drops any finer bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 (the view model) is accepted. Any other id returns false and changes
        // nothing.
        if (9 == variableId) {
            setViewModel((com.sydeBex.meteoScope.view.fragments.letsstart.LetsStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydeBex.meteoScope.view.fragments.letsstart.LetsStartViewModel ViewModel) {
        // The model is stored before bit 0x4 is set, so the rebind sees it. 0x4 is inside both
        // masks, so both flows are re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateStateFlowRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationsRecommendationVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLocationsProgressBarVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationsRecommendationVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLocationsRecommendationVisible, int fieldId) {
        // Only fieldId 0 marks a change. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationsProgressBarVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLocationsProgressBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so emissions during the pass set fresh
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLocationsRecommendationVisibleViewVISIBLEViewGONE = 0;
        com.sydeBex.meteoScope.view.fragments.letsstart.LetsStartViewModel viewModel = mViewModel;
        boolean viewModelLocationsRecommendationVisibleValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLocationsRecommendationVisible = null;
        int viewModelLocationsProgressBarVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelLocationsProgressBarVisibleValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLocationsProgressBarVisible = null;

        // 0xf is the union of the two masks below.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is bits 0x1 (recommendation emission), 0x4 (new view model) and 0x8 (full
            // rebind).
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.getLocationsRecommendationVisible()
                    if (viewModel != null) {
                        viewModelLocationsRecommendationVisible = viewModel.getLocationsRecommendationVisible();
                    }
                    // Moves slot 0's observation onto the current flow. A null flow leaves it
                    // unobserved, so a replaced view model stops driving the view.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLocationsRecommendationVisible);

                    // read safeUnbox(viewModel.getLocationsRecommendationVisible().getValue())
                    viewModelLocationsRecommendationVisibleValue = ViewDataBinding.safeUnbox((((viewModelLocationsRecommendationVisible != null) ? viewModelLocationsRecommendationVisible.getValue() : null)));
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLocationsRecommendationVisibleValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read safeUnbox(viewModel.getLocationsRecommendationVisible().getValue()) ? View.VISIBLE : View.GONE
                    viewModelLocationsRecommendationVisibleViewVISIBLEViewGONE = ((viewModelLocationsRecommendationVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe is bits 0x2, 0x4 and 0x8. For example, a recommendation emission alone gives
            // 0x1, and 0x1 & 0xe = 0, so the progress flow is not re-read.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.getLocationsProgressBarVisible()
                    if (viewModel != null) {
                        viewModelLocationsProgressBarVisible = viewModel.getLocationsProgressBarVisible();
                    }
                    // Same re-registration for slot 1.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLocationsProgressBarVisible);

                    // read safeUnbox(viewModel.getLocationsProgressBarVisible().getValue())
                    viewModelLocationsProgressBarVisibleValue = ViewDataBinding.safeUnbox((((viewModelLocationsProgressBarVisible != null) ? viewModelLocationsProgressBarVisible.getValue() : null)));
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLocationsProgressBarVisibleValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read safeUnbox(viewModel.getLocationsProgressBarVisible().getValue()) ? View.VISIBLE : View.GONE
                    viewModelLocationsProgressBarVisibleViewVISIBLEViewGONE = ((viewModelLocationsProgressBarVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The views are written only under the same masks that computed their values, so a view is
        // never set from the default 0.
        if ((dirtyFlags & 0xeL) != 0) {

            this.locationsProgressbar.setVisibility(viewModelLocationsProgressBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.locationsRecommendation.setVisibility(viewModelLocationsRecommendationVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
