/*
 * Binds the same view model to a wide landscape layout that has a guideline instead of an ad
 * container. Its included sub-layouts fill slots in top, bottom, middle order. Only the weather
 * StateFlow is observed, so dirty bits come from setViewModel, that flow and the three included
 * bindings. executeBindings takes and clears the bits under the lock, re-reads the flow chain when
 * its mask matches, pushes the view model and the first current-conditions entry into the
 * includes, and then runs their passes.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.sydeBex.meteoScope.R;

public class FragmentMainWeatherInfoBindingW600dpLandImpl extends FragmentMainWeatherInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The arrays are matched by position: top takes slot 2, bottom slot 3 and middle slot 4.
        // The casts in the private constructor must follow these same slots.
        sIncludes.setIncludes(1, 
            new String[] {"layout_main_top", "layout_main_bottom", "layout_main_middle"},
            new int[] {2, 3, 4},
            new int[] {com.sydeBex.meteoScope.R.layout.layout_main_top,
                com.sydeBex.meteoScope.R.layout.layout_main_bottom,
                com.sydeBex.meteoScope.R.layout.layout_main_middle});
        // Id-only views pinned to slots 5–7; the guideline has no binding expression but the
        // parent constructor takes it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.main_scroll_view, 6);
        sViewsWithIds.put(R.id.guideline, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintContent;

    public FragmentMainWeatherInfoBindingW600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: 0 root ConstraintLayout, 1 content ConstraintLayout, 2–4
        // included bindings, 5 refresh layout, 6 scroll view, 7 guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMainWeatherInfoBindingW600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches local field ids 0–3 in onFieldChange. This layout has no ad container, so
        // null is passed and no visibility is bound here.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) null
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.sydeBex.meteoScope.databinding.LayoutMainBottomBinding) bindings[3]
            , (com.sydeBex.meteoScope.databinding.LayoutMainMiddleBinding) bindings[4]
            , (com.sydeBex.meteoScope.databinding.LayoutMainTopBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Registers the includes as children, so their changes arrive in onFieldChange under local
        // ids 1–3.
        setContainedBinding(this.layoutMainBottom);
        setContainedBinding(this.layoutMainMiddle);
        setContainedBinding(this.layoutMainTop);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.constraintContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintContent.setTag(null);
        setRootTag(root);
        // Must run after the fields above are assigned, because the scheduled pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutMainTop.invalidateAll();
        layoutMainBottom.invalidateAll();
        layoutMainMiddle.invalidateAll();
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
        if (layoutMainBottom.hasPendingBindings()) {
            return true;
        }
        if (layoutMainMiddle.hasPendingBindings()) {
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMainTop.setLifecycleOwner(lifecycleOwner);
        layoutMainBottom.setLifecycleOwner(lifecycleOwner);
        layoutMainMiddle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeatherDataStateFlow((kotlinx.coroutines.flow.StateFlow<com.sydeBex.meteoScope.model.WeatherData>) object, fieldId);
            case 1 :
                return onChangeLayoutMainBottom((com.sydeBex.meteoScope.databinding.LayoutMainBottomBinding) object, fieldId);
            case 2 :
                return onChangeLayoutMainTop((com.sydeBex.meteoScope.databinding.LayoutMainTopBinding) object, fieldId);
            case 3 :
                return onChangeLayoutMainMiddle((com.sydeBex.meteoScope.databinding.LayoutMainMiddleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWeatherDataStateFlow(kotlinx.coroutines.flow.StateFlow<com.sydeBex.meteoScope.model.WeatherData> ViewModelWeatherDataStateFlow, int fieldId) {
        // Only a change reported with field id 0 marks the flag; other field ids return false and
        // request no rebind.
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMainBottom(com.sydeBex.meteoScope.databinding.LayoutMainBottomBinding LayoutMainBottom, int fieldId) {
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
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps any change that lands during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel vm = mViewModel;
        com.sydeBex.meteoScope.model.WeatherData viewModelWeatherDataStateFlowGetValue = null;
        kotlinx.coroutines.flow.StateFlow<com.sydeBex.meteoScope.model.WeatherData> viewModelWeatherDataStateFlowGet = null;
        com.sydeBex.meteoScope.model.WeatherHourData viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditionsGet0 = null;
        com.sydeBex.meteoScope.model.Weather viewModelWeatherDataStateFlowGetValueWeather = null;
        java.util.List<com.sydeBex.meteoScope.model.WeatherHourData> viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditions = null;

        // Mask 0x31 covers the weather flow (0x1), the view model (0x10) and full invalidation
        // (0x20).
        if ((dirtyFlags & 0x31L) != 0) {



                if (vm != null) {
                    // read vm.weatherDataStateFlow
                    viewModelWeatherDataStateFlowGet = vm.getWeatherDataStateFlow();
                }
                // Local id 0 matches case 0 in onFieldChange; a new view model moves the listener
                // to its flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelWeatherDataStateFlowGet);


                if (viewModelWeatherDataStateFlowGet != null) {
                    // read vm.weatherDataStateFlow.value
                    viewModelWeatherDataStateFlowGetValue = viewModelWeatherDataStateFlowGet.getValue();
                }


                // Each link is null-checked, so a null view model, flow, value or weather leaves
                // the item null.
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
        if ((dirtyFlags & 0x30L) != 0) {

            // Mask 0x30 leaves out the flow bit, so a weather emission alone (0x1) skips this
            // block and only the item below is refreshed.
            this.layoutMainBottom.setViewModel(vm);
            this.layoutMainMiddle.setViewModel(vm);
            this.layoutMainTop.setViewModel(vm);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: a flow emission gives 0x1 & 0x31 = 0x1, so the bottom layout gets the new
            // first entry.
            this.layoutMainBottom.setItem(viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditionsGet0);
        }
        // The includes run last, after receiving the view model and item. Changes flagged 0x2, 0x4
        // or 0x8 match neither mask and are acted on only here.
        executeBindingsOn(layoutMainTop);
        executeBindingsOn(layoutMainBottom);
        executeBindingsOn(layoutMainMiddle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.weatherDataStateFlow
        flag 1 (0x2L): layoutMainBottom
        flag 2 (0x4L): layoutMainTop
        flag 3 (0x8L): layoutMainMiddle
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
