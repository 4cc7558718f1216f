/*
 * Binds the detailed-weather fragment layout to a WeatherDayData and a
 * DetailedWeatherInfoViewModel by tracking changes in a bit mask. The setters and the StateFlow
 * change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of the mask, clears it, reads only the inputs whose bits are set, and pushes the date
 * text, visibilities and arrow rotation into the views. The included expandable layout is a child
 * binding, and invalidation, pending checks, the lifecycle owner and rebinding are all forwarded
 * to it.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.sydeBex.meteoScope.R;

public class FragmentDetailedWeatherInfoBindingImpl extends FragmentDetailedWeatherInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside bound view 1 (the AppBarLayout), and its binding lands in slot 5
        // of the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"layout_second_expandable"},
            new int[] {5},
            new int[] {R.layout.layout_second_expandable});
        // Views that carry only an id are mapped to the fixed slots 6 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_app_bar_toolbar, 6);
        sViewsWithIds.put(R.id.expand_arrow, 7);
        sViewsWithIds.put(R.id.detailed_weather_view_pager, 8);
        sViewsWithIds.put(R.id.dotsTB, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FragmentDetailedWeatherInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-slot array: slots 0 to 3 hold bound
        // views, 4 the ads container, 5 the include binding and 6 to 9 the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDetailedWeatherInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: slots 0 and 1 for the two StateFlows and
        // slot 2 for the included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.sydeBex.meteoScope.databinding.LayoutSecondExpandableBinding) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the placeholder tag that mapBindings used to find this view.
        this.adsWrapContainer.setTag(null);
        // Registers the include as a child, so its changes arrive at onFieldChange case 2.
        setContainedBinding(this.expandableLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view so bind can retrieve it later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask that executeBindings tests (0x28, 0x31 and 0x32), so
                // all branches run. The plain assignment replaces any finer bits that were already
                // set.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, or its views would keep stale values.
        expandableLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the child still has dirty bits.
        if (expandableLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the weather and 9 is the view model. Any other id changes nothing and
        // returns false.
        if (10 == variableId) {
            setWeather((com.sydeBex.meteoScope.model.WeatherDayData) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.sydeBex.meteoScope.view.fragments.detailedweatherinfo.DetailedWeatherInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeather(@Nullable com.sydeBex.meteoScope.model.WeatherDayData Weather) {
        // The value is stored before bit 0x8 is set, so the rebind that follows reads the new
        // weather.
        this.mWeather = Weather;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sydeBex.meteoScope.view.fragments.detailedweatherinfo.DetailedWeatherInfoViewModel ViewModel) {
        // Bit 0x10 is inside both the 0x31 and 0x32 masks, so a new view model re-reads both of
        // its flows.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner for its own observation.
        expandableLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 and 1 as given to updateStateFlowRegistration,
        // and 2 through setContainedBinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExpand((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelExistSubscribe((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeExpandableLayout((com.sydeBex.meteoScope.databinding.LayoutSecondExpandableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsExpand(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsExpand, int fieldId) {
        // Only fieldId 0 (the whole value changed) sets a bit. Other ids return false and leave
        // the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExistSubscribe(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelExistSubscribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpandableLayout(com.sydeBex.meteoScope.databinding.LayoutSecondExpandableBinding ExpandableLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change that arrives during binding
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsExpandViewVISIBILITYViewVISIBLEViewGONE = 0;
        java.lang.String weatherDate = null;
        com.sydeBex.meteoScope.model.WeatherDayData weather = mWeather;
        com.sydeBex.meteoScope.view.fragments.detailedweatherinfo.DetailedWeatherInfoViewModel viewModel = mViewModel;
        int viewModelExistSubscribeViewVISIBLEViewGONE = 0;
        int rotationXViewModelIsExpand180 = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsExpandFlow = null;
        boolean viewModelIsExpand = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelExistSubscribeFlow = null;
        boolean viewModelExistSubscribe = false;

        // 0x28 means the weather was set (0x8) or a full rebind was requested (0x20). A null
        // weather leaves the date null.
        if ((dirtyFlags & 0x28L) != 0) {

                if (weather != null) {
                    // read weather.date
                    weatherDate = weather.getDate();
                }
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // 0x31 covers an isExpand emission (0x1), a new view model (0x10) or a full rebind.
            // For example, an existSubscribe emission alone gives 0x2, and 0x2 & 0x31 = 0, so
            // isExpand is not re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.isExpand()
                    if (viewModel != null) {
                        viewModelIsExpandFlow = viewModel.isExpand();
                    }
                    // Points slot 0 at the current flow, so a replaced view model's flow is
                    // observed and the old one is dropped. A null flow leaves the slot unobserved.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsExpandFlow);

                    // read safeUnbox(viewModel.isExpand().getValue())
                    viewModelIsExpand = ViewDataBinding.safeUnbox((((viewModelIsExpandFlow != null) ? viewModelIsExpandFlow.getValue() : null)));
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsExpand) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read safeUnbox(viewModel.isExpand().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsExpandViewVISIBILITYViewVISIBLEViewGONE = ((viewModelIsExpand) ? (View.VISIBLE) : (View.GONE));
                    // read safeUnbox(viewModel.isExpand().getValue()) ? 180 : 0
                    rotationXViewModelIsExpand180 = ((viewModelIsExpand) ? (180) : (0));
            }
            // 0x32 covers an existSubscribe emission (0x2), a new view model or a full rebind.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.getExistSubscribe()
                    if (viewModel != null) {
                        viewModelExistSubscribeFlow = viewModel.getExistSubscribe();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelExistSubscribeFlow);

                    // read safeUnbox(viewModel.getExistSubscribe().getValue())
                    viewModelExistSubscribe = ViewDataBinding.safeUnbox((((viewModelExistSubscribeFlow != null) ? viewModelExistSubscribeFlow.getValue() : null)));
                if((dirtyFlags & 0x32L) != 0) {
                    if(!viewModelExistSubscribe) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read !safeUnbox(viewModel.getExistSubscribe().getValue()) ? View.VISIBLE : View.GONE
                    viewModelExistSubscribeViewVISIBLEViewGONE = (!viewModelExistSubscribe) ? (View.VISIBLE) : (View.GONE);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The child gets the same weather. mboundView2 gets the date formatted by
            // setDayOfWeekNameAndDate.
            this.expandableLayout.setWeather(weather);
            com.sydeBex.meteoScope.view.utils.view.DataBinding.setDayOfWeekNameAndDate(this.mboundView2, weatherDate);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.expandableLayout.getRoot().setVisibility(viewModelIsExpandViewVISIBILITYViewVISIBLEViewGONE);
            // setRotationX exists only from API level 11, so older builds skip the arrow flip.
            if (getBuildSdkInt() >= 11) {

                this.mboundView3.setRotationX(rotationXViewModelIsExpand180);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.adsWrapContainer.setVisibility(viewModelExistSubscribeViewVISIBLEViewGONE);
        }
        // Runs the child's pending bindings in the same pass, after setWeather, so the child binds
        // the new weather.
        executeBindingsOn(expandableLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
