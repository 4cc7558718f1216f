/*
 * Binds the city list screen's views to a CityListViewModel. Five StateFlows on the view model
 * drive the views: the autocomplete adapter, the near-search mode flag, search progress, the city
 * list adapter and nearby-locations progress. They set adapters, the location button icon and
 * which views are visible, and a click on that button calls back into the view model. All pending
 * work is one bit mask, mDirtyFlags, guarded by this object's lock. setViewModel, invalidateAll
 * and flow emissions reported through onFieldChange set bits, then executeBindings takes and
 * clears the mask and updates only the views whose bits are set. Each pass re-registers the flows
 * it reads, so swapping the view model moves observation to the new one's flows.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydeBex.meteoScope.R;

/**
 * Implements the callback Listener so the one OnClickListener built in the constructor reports
 * clicks to _internalCallbackOnClick.
 */
public class FragmentCityListBindingImpl extends FragmentCityListBinding implements com.sydeBex.meteoScope.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 9 to 11, so mapBindings finds those views by id;
        // they carry no bound expressions, unlike the views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_app_bar_toolbar, 9);
        sViewsWithIds.put(R.id.navview_search_city_btn1, 10);
        sViewsWithIds.put(R.id.nearestCitiesTitle, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentCityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array (indices 0 to 11), which the private constructor casts
        // slot by slot into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching the ids 0 to 4 used by
        // updateStateFlowRegistration and handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ProgressBar) bindings[3]
            , (com.sydeBex.meteoScope.view.utils.view.CityAutoCompleteTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the tag each bound view carried while mapBindings located it.
        this.autoCompleteLoadingIndicator.setTag(null);
        this.autocompleteCountry.setTag(null);
        this.cityListRecyclerView.setTag(null);
        this.fbLocation.setTag(null);
        this.locationsProgressbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.nearbyLocationRecyclerView.setTag(null);
        this.relativeContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.sydeBex.meteoScope.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 falls inside every mask tested in executeBindings,
                // so all updates run, and it is the only bit that attaches the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits set after the last pass started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted and routed to setViewModel; any other id leaves the
        // binding untouched and returns false.
        if (9 == variableId) {
            setViewModel((com.sydeBex.meteoScope.view.fragments.citylist.CityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydeBex.meteoScope.view.fragments.citylist.CityListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every update mask, so a new view model re-reads all five flows and
            // re-registers their listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a flow was registered under: 0 sets bit 0x1 (autocomplete
        // adapter), 1 sets 0x2 (near mode), 2 sets 0x4 (search progress), 3 sets 0x8 (city list
        // adapter) and 4 sets 0x10 (locations progress).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityAutoCompleteAdapter((kotlinx.coroutines.flow.StateFlow<com.sydeBex.meteoScope.view.fragments.citylist.CityAutoCompleteAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchNearModeEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowProgress((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCityListAdapter((kotlinx.coroutines.flow.StateFlow<com.sydeBex.meteoScope.view.fragments.citylist.CityListViewAdapter>) object, fieldId);
            case 4 :
                return onChangeViewModelShowLocationsProgress((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCityAutoCompleteAdapter(kotlinx.coroutines.flow.StateFlow<com.sydeBex.meteoScope.view.fragments.citylist.CityAutoCompleteAdapter> ViewModelCityAutoCompleteAdapter, int fieldId) {
        // Only a whole-value change (field id 0) marks the bit; any other id returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchNearModeEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelSearchNearModeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityListAdapter(kotlinx.coroutines.flow.StateFlow<com.sydeBex.meteoScope.view.fragments.citylist.CityListViewAdapter> ViewModelCityListAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLocationsProgress(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowLocationsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so a change arriving during this pass
            // sets a fresh bit and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelSearchNearModeEnabledGetValue = false;
        boolean viewModelShowProgressGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelSearchNearModeEnabled = null;
        com.sydeBex.meteoScope.view.fragments.citylist.CityListViewAdapter viewModelCityListAdapterGetValue = null;
        // Read once into a local so a concurrent setViewModel cannot mix two view models within
        // one pass. With a null view model every flow below stays null, adapters are set to null
        // and the flags default to false.
        com.sydeBex.meteoScope.view.fragments.citylist.CityListViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowProgress = null;
        java.lang.Boolean viewModelShowLocationsProgressGetValue = null;
        com.sydeBex.meteoScope.view.fragments.citylist.CityAutoCompleteAdapter viewModelCityAutoCompleteAdapterGetValue = null;
        java.lang.Boolean viewModelSearchNearModeEnabledGetValue1 = null;
        kotlinx.coroutines.flow.StateFlow<com.sydeBex.meteoScope.view.fragments.citylist.CityAutoCompleteAdapter> viewModelCityAutoCompleteAdapter = null;
        kotlinx.coroutines.flow.StateFlow<com.sydeBex.meteoScope.view.fragments.citylist.CityListViewAdapter> viewModelCityListAdapter = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLocationsProgressGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowLocationsProgress = null;
        java.lang.Boolean viewModelShowProgressGetValue1 = null;

        // 0x7f covers bits 0x1 to 0x40; with none of them set, no flow is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the autocomplete flow bit plus the view-model and invalidate bits.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityAutoCompleteAdapter
                        viewModelCityAutoCompleteAdapter = viewModel.getCityAutoCompleteAdapter();
                    }
                    // Registers the flow under local field 0 so its emissions return through
                    // onFieldChange; a null flow drops the previous registration.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCityAutoCompleteAdapter);


                    if (viewModelCityAutoCompleteAdapter != null) {
                        // read viewModel.cityAutoCompleteAdapter.getValue()
                        viewModelCityAutoCompleteAdapterGetValue = viewModelCityAutoCompleteAdapter.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.getShowProgress();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.getValue()
                        viewModelShowProgressGetValue1 = viewModelShowProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.getValue())
                    viewModelShowProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressGetValue1);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityListAdapter
                        viewModelCityListAdapter = viewModel.getCityListAdapter();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelCityListAdapter);


                    if (viewModelCityListAdapter != null) {
                        // read viewModel.cityListAdapter.getValue()
                        viewModelCityListAdapterGetValue = viewModelCityListAdapter.getValue();
                    }
            }
            // 0x72 includes 0x10 because the city list's visibility depends on both near mode and
            // locations progress.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchNearModeEnabled
                        viewModelSearchNearModeEnabled = viewModel.getSearchNearModeEnabled();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSearchNearModeEnabled);


                    if (viewModelSearchNearModeEnabled != null) {
                        // read viewModel.searchNearModeEnabled.getValue()
                        viewModelSearchNearModeEnabledGetValue1 = viewModelSearchNearModeEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchNearModeEnabled.getValue())
                    viewModelSearchNearModeEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchNearModeEnabledGetValue1);

                    // showLocationsProgress only matters for the city list while near mode is off
                    if (viewModelSearchNearModeEnabledGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
            }
            // 0x70 is the locations-progress bit plus the view-model and invalidate bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLocationsProgress
                        viewModelShowLocationsProgress = viewModel.getShowLocationsProgress();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelShowLocationsProgress);


                    if (viewModelShowLocationsProgress != null) {
                        // read viewModel.showLocationsProgress.getValue()
                        viewModelShowLocationsProgressGetValue = viewModelShowLocationsProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLocationsProgress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowLocationsProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLocationsProgressGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100000L) != 0) {

                    // read viewModel.showLocationsProgress
                    viewModelShowLocationsProgress = ((viewModel != null) ? viewModel.getShowLocationsProgress() : null);
                    // Re-registers field 4 to the same flow; the value is read again through
                    // null-safe conditionals because viewModel may be null here.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelShowLocationsProgress);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLocationsProgress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowLocationsProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelShowLocationsProgress != null) ? viewModelShowLocationsProgress.getValue() : null));
        }

        // Search progress true shows the autocomplete loading indicator; false or null removes it
        // from layout with GONE.
        if ((dirtyFlags & 0x64L) != 0) {

            this.autoCompleteLoadingIndicator.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressGetValue))?(android.view.View.VISIBLE):(android.view.View.GONE));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // May set a null adapter when the view model or its flow is absent.
            this.autocompleteCountry.setAdapter(viewModelCityAutoCompleteAdapterGetValue);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // Visible only when near mode is off and locations progress is false. Example: near
            // mode false and progress true gives GONE; near mode true gives GONE whatever the
            // progress value.
            this.cityListRecyclerView.setVisibility((!viewModelSearchNearModeEnabledGetValue && !androidxDatabindingViewDataBindingSafeUnboxViewModelShowLocationsProgressGetValue)?(android.view.View.VISIBLE):(android.view.View.GONE));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // mCallback2 never changes, so it is attached only on a full invalidate (bit 0x40).
            this.fbLocation.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Same null-adapter rule as the autocomplete field.
            this.cityListRecyclerView.setAdapter(viewModelCityListAdapterGetValue);
        }
        // 0x62 is the near-mode bit plus the view-model and invalidate bits; the three updates
        // below all depend only on near mode.
        if ((dirtyFlags & 0x62L) != 0) {

            // Near mode on shows the clear icon, so the button reads as a way to leave the mode;
            // off shows the GPS icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fbLocation, viewModelSearchNearModeEnabledGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(fbLocation.getContext(), R.drawable.ic_clear) : androidx.appcompat.content.res.AppCompatResources.getDrawable(fbLocation.getContext(), R.drawable.ic_gps_fixed_black_24dp));
            // Exactly one of mboundView6 (nearby results) and relativeContainer (search area) is
            // visible at a time, chosen by near mode.
            this.mboundView6.setVisibility(viewModelSearchNearModeEnabledGetValue ? android.view.View.VISIBLE : android.view.View.GONE);
            this.relativeContainer.setVisibility(viewModelSearchNearModeEnabledGetValue ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Progress bar and nearby list are mutually exclusive: the bar shows while loading and
            // the list shows otherwise.
            this.locationsProgressbar.setVisibility((androidxDatabindingViewDataBindingSafeUnboxViewModelShowLocationsProgressGetValue)?(android.view.View.VISIBLE):(android.view.View.GONE));
            this.nearbyLocationRecyclerView.setVisibility((androidxDatabindingViewDataBindingSafeUnboxViewModelShowLocationsProgressGetValue)?(android.view.View.GONE):(android.view.View.VISIBLE));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sydeBex.meteoScope.view.fragments.citylist.CityListViewModel viewModel = mViewModel;
        // viewModel.onLocationClick(viewModel.searchNearModeEnabled.getValue())
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelSearchNearModeEnabled = null;
        java.lang.Boolean viewModelSearchNearModeEnabledGetValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.searchNearModeEnabled != null
        boolean viewModelSearchNearModeEnabledJavaLangObjectNull = false;



        // Each step is guarded, so a click does nothing when the view model or its near-mode flow
        // is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelSearchNearModeEnabled = viewModel.getSearchNearModeEnabled();

            viewModelSearchNearModeEnabledJavaLangObjectNull = (viewModelSearchNearModeEnabled) != (null);
            if (viewModelSearchNearModeEnabledJavaLangObjectNull) {


                viewModelSearchNearModeEnabledGetValue = viewModelSearchNearModeEnabled.getValue();


                // Passes the mode value read at click time, letting the view model decide whether
                // to enter or leave near mode.
                viewModel.onLocationClick(viewModelSearchNearModeEnabledGetValue.booleanValue());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
