/*
 * Binds the main weather view model to a layout made of an ad container, a refresh wrapper, a
 * scroll view and three included sub-layouts (top, middle, bottom). Changes arrive by three
 * routes: setViewModel, emissions from two observed StateFlows, and changes in the included
 * bindings. Each route only sets a bit in mDirtyFlags under the lock. executeBindings later takes
 * and clears those bits and re-reads only the values whose masks match. It then pushes the view
 * model and the first current-conditions entry into the included bindings, toggles the ad
 * container's visibility, and runs each included binding's own pass.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.sydeBex.meteoScope.R;

public class FragmentMainWeatherInfoBindingImpl extends FragmentMainWeatherInfoBinding {

    /**
     * Shared by all instances; tells mapBindings which included layouts sit inside which view and
     * which slots of the bindings array they fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 8 slots that mapBindings fills in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The includes live inside the view at slot 1 (the content ConstraintLayout). The three
        // arrays are matched by position, so "layout_main_top", slot 3 and
        // R.layout.layout_main_top go together. Reordering one array alone would put the wrong
        // sub-layout into a slot.
        sIncludes.setIncludes(1, 
            new String[] {"layout_main_top", "layout_main_middle", "layout_main_bottom"},
            new int[] {3, 4, 5},
            new int[] {com.sydeBex.meteoScope.R.layout.layout_main_top,
                com.sydeBex.meteoScope.R.layout.layout_main_middle,
                com.sydeBex.meteoScope.R.layout.layout_main_bottom});
        // Views that have an id but no binding expression, pinned to slots 6 and 7 so the
        // constructor can cast them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.main_scroll_view, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintContent;

    public FragmentMainWeatherInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 8 slots: 0 root RelativeLayout, 1
        // content ConstraintLayout, 2 ad FrameLayout, 3–5 included bindings, 6 refresh layout, 7
        // scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMainWeatherInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the local field ids 0–4 handled in onFieldChange. This layout has no
        // guideline, so null is passed for it, while slot 2 supplies the ad container.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) null
            , (com.sydeBex.meteoScope.databinding.LayoutMainBottomBinding) bindings[5]
            , (com.sydeBex.meteoScope.databinding.LayoutMainMiddleBinding) bindings[4]
            , (com.sydeBex.meteoScope.databinding.LayoutMainTopBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.adsWrapContainer.setTag(null);
        // Registers each included binding as a child of this one, so its changes come back through
        // onFieldChange under local ids 1, 2 and 4.
        setContainedBinding(this.layoutMainBottom);
        setContainedBinding(this.layoutMainMiddle);
        setContainedBinding(this.layoutMainTop);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.constraintContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintContent.setTag(null);
        setRootTag(root);
        // Must run after every field above is assigned, because the scheduled pass reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        layoutMainTop.invalidateAll();
        layoutMainMiddle.invalidateAll();
        layoutMainBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMainTop.hasPendingBindings()) {
            return true;
        }
        if (layoutMainMiddle.hasPendingBindings()) {
            return true;
        }
        if (layoutMainBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMainTop.setLifecycleOwner(lifecycleOwner);
        layoutMainMiddle.setLifecycleOwner(lifecycleOwner);
        layoutMainBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExistSubscribe((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutMainTop((com.sydeBex.meteoScope.databinding.LayoutMainTopBinding) object, fieldId);
            case 2 :
                return onChangeLayoutMainMiddle((com.sydeBex.meteoScope.databinding.LayoutMainMiddleBinding) object, fieldId);
            case 3 :
                return onChangeViewModelWeatherDataStateFlow((kotlinx.coroutines.flow.StateFlow<com.sydeBex.meteoScope.model.WeatherData>) object, fieldId);
            case 4 :
                return onChangeLayoutMainBottom((com.sydeBex.meteoScope.databinding.LayoutMainBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExistSubscribe(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelExistSubscribe, int fieldId) {
        // Only a change reported with field id 0 marks the flag; any other field id returns false
        // and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMainTop(com.sydeBex.meteoScope.databinding.LayoutMainTopBinding LayoutMainTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMainMiddle(com.sydeBex.meteoScope.databinding.LayoutMainMiddleBinding LayoutMainMiddle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeatherDataStateFlow(kotlinx.coroutines.flow.StateFlow<com.sydeBex.meteoScope.model.WeatherData> ViewModelWeatherDataStateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMainBottom(com.sydeBex.meteoScope.databinding.LayoutMainBottomBinding LayoutMainBottom, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // updating sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelExistSubscribeGetViewVISIBLEViewGONE = 0;
        com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel vm = mViewModel;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelExistSubscribeGet = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelExistSubscribeGet1 = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelExistSubscribe = null;
        java.lang.Boolean viewModelExistSubscribeGetValue = null;
        com.sydeBex.meteoScope.model.WeatherData viewModelWeatherDataStateFlowGetValue = null;
        kotlinx.coroutines.flow.StateFlow<com.sydeBex.meteoScope.model.WeatherData> viewModelWeatherDataStateFlowGet1 = null;
        com.sydeBex.meteoScope.model.WeatherHourData viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditionsGet0 = null;
        com.sydeBex.meteoScope.model.Weather viewModelWeatherDataStateFlowGetValueWeather = null;
        java.util.List<com.sydeBex.meteoScope.model.WeatherHourData> viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditions = null;

        // Mask 0x61 covers the existSubscribe flow (0x1), the view model (0x20) and full
        // invalidation (0x40).
        if ((dirtyFlags & 0x61L) != 0) {



                if (vm != null) {
                    // read vm.existSubscribe
                    viewModelExistSubscribe = vm.getExistSubscribe();
                }
                // Points local id 0 at the current flow. A new view model therefore moves the
                // listener to its flow, and a null flow leaves nothing to observe.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelExistSubscribe);


                // A null view model, flow or value leaves the Boolean null; safeUnbox then turns
                // it into false, so the negation yields VISIBLE.
                if (viewModelExistSubscribe != null) {
                    // read vm.existSubscribe.value
                    viewModelExistSubscribeGetValue = viewModelExistSubscribe.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.existSubscribe.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelExistSubscribeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExistSubscribeGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.existSubscribe.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelExistSubscribeGet1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelExistSubscribeGet;
            if((dirtyFlags & 0x61L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelExistSubscribeGet1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.existSubscribe.value) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelExistSubscribeGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelExistSubscribeGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0x68 covers the weather flow (0x8), the view model and full invalidation. An
        // existSubscribe-only change skips this block, since 0x1 & 0x68 = 0.
        if ((dirtyFlags & 0x68L) != 0) {



                if (vm != null) {
                    // read vm.weatherDataStateFlow
                    viewModelWeatherDataStateFlowGet1 = vm.getWeatherDataStateFlow();
                }
                // Local id 3 matches case 3 in onFieldChange, which sets 0x8 on each emission.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelWeatherDataStateFlowGet1);


                if (viewModelWeatherDataStateFlowGet1 != null) {
                    // read vm.weatherDataStateFlow.value
                    viewModelWeatherDataStateFlowGetValue = viewModelWeatherDataStateFlowGet1.getValue();
                }


                // Every link of the chain is null-checked, so any null link leaves the item null
                // and the bottom layout receives null.
                if (viewModelWeatherDataStateFlowGetValue != null) {
                    // read vm.weatherDataStateFlow.value.weather
                    viewModelWeatherDataStateFlowGetValueWeather = viewModelWeatherDataStateFlowGetValue.getWeather();
                }


                if (viewModelWeatherDataStateFlowGetValueWeather != null) {
                    // read vm.weatherDataStateFlow.value.weather.currentWeatherConditions
                    viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditions = viewModelWeatherDataStateFlowGetValueWeather.getCurrentWeatherConditions();
                }


                // Only null is guarded here; the list must hold at least one entry for get(0).
                if (viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditions != null) {
                    // read vm.weatherDataStateFlow.value.weather.getCurrentWeatherConditions().get(0)
                    viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditionsGet0 = viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditions.get(0);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Example: a flow value of true gives GONE; false or null gives VISIBLE.
            this.adsWrapContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelExistSubscribeGetViewVISIBLEViewGONE);
        }
        // Mask 0x60 leaves out both flow bits, so flow emissions alone never re-push the view
        // model.
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutMainBottom.setViewModel(vm);
            this.layoutMainMiddle.setViewModel(vm);
            this.layoutMainTop.setViewModel(vm);
        }
        // Example: a weather emission sets 0x8, and 0x8 & 0x68 = 0x8 runs setItem. Since 0x8 &
        // 0x61 and 0x8 & 0x60 are both 0, nothing else changes.
        if ((dirtyFlags & 0x68L) != 0) {

            this.layoutMainBottom.setItem(viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditionsGet0);
        }
        // The included bindings run after they have been handed the view model and item, so they
        // bind those values in this same pass. Changes flagged 0x2, 0x4 or 0x10 match no mask
        // above and are acted on only here.
        executeBindingsOn(layoutMainTop);
        executeBindingsOn(layoutMainMiddle);
        executeBindingsOn(layoutMainBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.existSubscribe
        flag 1 (0x2L): layoutMainTop
        flag 2 (0x4L): layoutMainMiddle
        flag 3 (0x8L): vm.weatherDataStateFlow
        flag 4 (0x10L): layoutMainBottom
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): !androidx.databinding.ViewDataBinding.safeUnbox(vm.existSubscribe.value) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): !androidx.databinding.ViewDataBinding.safeUnbox(vm.existSubscribe.value) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
