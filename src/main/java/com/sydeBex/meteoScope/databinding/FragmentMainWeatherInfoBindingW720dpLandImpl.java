/*
 * Connects the view tree of the wide-landscape main weather screen to a MainWeatherInfoViewModel
 * and three included layouts (top, middle and bottom). The constructor maps the inflated tree into
 * eight slots: the root containers, the included bindings, the refresh layout and the guideline.
 * It then marks everything dirty. Setting the view model, a new weather value on its StateFlow, or
 * a change in an included binding ORs a bit into mDirtyFlags under the instance lock.
 * executeBindings takes and clears those bits, subscribes again to the flow, gives the view model
 * to all three included bindings and the first current-conditions entry to the bottom one, then
 * runs the included bindings in the same pass.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel;

public class FragmentMainWeatherInfoBindingW720dpLandImpl extends FragmentMainWeatherInfoBinding {

    /**
     * Container slot 1 holds the top and bottom layouts in slots 3 and 4, and container slot 2
     * holds the middle layout in slot 5. The size 8 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"layout_main_top", "layout_main_bottom"},
                new int[]{3, 4},
                new int[]{R.layout.layout_main_top, R.layout.layout_main_bottom});
        sIncludes.setIncludes(2,
                new String[]{"layout_main_middle"},
                new int[]{5},
                new int[]{R.layout.layout_main_middle});
        // Views with no binding expressions are found by resource id and placed in slots 6 and 7,
        // which the constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.guideline, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    // dirty bits: 0x1 weatherDataStateFlow, 0x2 layoutMainBottom, 0x4 layoutMainTop,
    // 0x8 layoutMainMiddle, 0x10 viewModel, 0x20 full rebind
    private long mDirtyFlags = -1L;

    public FragmentMainWeatherInfoBindingW720dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMainWeatherInfoBindingW720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields match the four observed objects in onFieldChange: the weather flow as
        // 0, then bottom, top and middle as 1 to 3.
        super(bindingComponent, root, 4
                , null, (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (com.sydeBex.meteoScope.databinding.LayoutMainBottomBinding) bindings[4]
                , (com.sydeBex.meteoScope.databinding.LayoutMainMiddleBinding) bindings[5]
                , (com.sydeBex.meteoScope.databinding.LayoutMainTopBinding) bindings[3]
                , null
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the mapping step read from the view, leaving the tag free once the
        // view is bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers this as the containing binding, so rebind requests from each included binding
        // pass through this one.
        setContainedBinding(this.layoutMainBottom);
        setContainedBinding(this.layoutMainMiddle);
        setContainedBinding(this.layoutMainTop);
        setRootTag(root);
        // Starts from a full rebind so the first pass fills every view, whatever the view model is
        // by then.
        invalidateAll();
    }

    /**
     * Replaces all bits with the full-rebind bit rather than ORing it. The included bindings are
     * invalidated first, so the single requestRebind covers them too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        layoutMainTop.invalidateAll();
        layoutMainBottom.invalidateAll();
        layoutMainMiddle.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own bits under the lock, then each included binding. It is true if anything at
     * any level still waits to be bound.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    /**
     * Only variable id 9 is handled, and it goes to setViewModel. Any other id returns false. A
     * value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((MainWeatherInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model and marks bit 0x10, but does not subscribe to its flow. That
     * subscription happens in executeBindings, so it takes effect only on the next pass.
     */
    @Override
    public void setViewModel(@Nullable MainWeatherInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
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

    /**
     * Returns true when the change needs a rebind. An unknown local id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelWeatherDataStateFlow((kotlinx.coroutines.flow.StateFlow<com.sydeBex.meteoScope.model.WeatherData>) object, fieldId);
            case 1:
                return onChangeLayoutMainBottom((com.sydeBex.meteoScope.databinding.LayoutMainBottomBinding) object, fieldId);
            case 2:
                return onChangeLayoutMainTop((com.sydeBex.meteoScope.databinding.LayoutMainTopBinding) object, fieldId);
            case 3:
                return onChangeLayoutMainMiddle((com.sydeBex.meteoScope.databinding.LayoutMainMiddleBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, a change of the whole value, marks the weather bit. Any other field id is
     * ignored.
     */
    private boolean onChangeViewModelWeatherDataStateFlow(kotlinx.coroutines.flow.StateFlow<com.sydeBex.meteoScope.model.WeatherData> ViewModelWeatherDataStateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the flow handler: a whole-object change of the bottom binding sets bit 0x2.
     */
    private boolean onChangeLayoutMainBottom(com.sydeBex.meteoScope.databinding.LayoutMainBottomBinding LayoutMainBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change of the top binding sets bit 0x4.
     */
    private boolean onChangeLayoutMainTop(com.sydeBex.meteoScope.databinding.LayoutMainTopBinding LayoutMainTop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change of the middle binding sets bit 0x8.
     */
    private boolean onChangeLayoutMainMiddle(com.sydeBex.meteoScope.databinding.LayoutMainMiddleBinding LayoutMainMiddle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are taken and cleared together under the lock. A change that arrives while binding
     * sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydeBex.meteoScope.model.Weather viewModelWeatherDataStateFlowGetValueWeather = null;
        com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel viewModel = mViewModel;
        java.util.List<com.sydeBex.meteoScope.model.WeatherHourData> viewModelWeatherDataStateFlowGetValueWeatherCurrentWeatherConditions = null;
        com.sydeBex.meteoScope.model.WeatherHourData viewModelWeatherDataStateFlowGetValueWeatherCurrentWeatherConditionsGetViewModelWeatherDataStateFlowGetValueWeatherCurrentWeatherConditions0 = null;
        com.sydeBex.meteoScope.model.WeatherData viewModelWeatherDataStateFlowGetValue = null;
        kotlinx.coroutines.flow.StateFlow<com.sydeBex.meteoScope.model.WeatherData> viewModelWeatherDataStateFlow = null;

        // 0x31 is flow emission, view model change or full rebind. For example, when only the top
        // binding changed (0x4), 0x4 & 0x31 is 0, so no flow is read and the bottom item is left
        // alone.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.weatherDataStateFlow
                    viewModelWeatherDataStateFlow = viewModel.getWeatherDataStateFlow();
                }
                // Points local field 0 at the current flow, or at null when there is no view
                // model. Later emissions then arrive through onFieldChange(0).
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelWeatherDataStateFlow);


                // Each step of the chain runs only if the step before it gave a non-null value, so
                // any null link leaves the rest null.
                if (viewModelWeatherDataStateFlow != null) {
                    // read viewModel.weatherDataStateFlow.getValue()
                    viewModelWeatherDataStateFlowGetValue = viewModelWeatherDataStateFlow.getValue();
                }


                if (viewModelWeatherDataStateFlowGetValue != null) {
                    // read viewModel.weatherDataStateFlow.getValue().getWeather()
                    viewModelWeatherDataStateFlowGetValueWeather = viewModelWeatherDataStateFlowGetValue.getWeather();
                }


                if (viewModelWeatherDataStateFlowGetValueWeather != null) {
                    // read viewModel.weatherDataStateFlow.getValue().getWeather().getCurrentWeatherConditions()
                    viewModelWeatherDataStateFlowGetValueWeatherCurrentWeatherConditions = viewModelWeatherDataStateFlowGetValueWeather.getCurrentWeatherConditions();
                }


            if (viewModelWeatherDataStateFlowGetValueWeatherCurrentWeatherConditions != null) {
                // read viewModel.weatherDataStateFlow.getValue().getWeather().getCurrentWeatherConditions().get(0)
                viewModelWeatherDataStateFlowGetValueWeatherCurrentWeatherConditionsGetViewModelWeatherDataStateFlowGetValueWeatherCurrentWeatherConditions0 = viewModelWeatherDataStateFlowGetValueWeatherCurrentWeatherConditions.get(0);
            }
        }
        // 0x30 is view model change or full rebind. A flow emission alone (0x1 & 0x30 = 0) does
        // not hand the view model to the included bindings again.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutMainBottom.setViewModel(viewModel);
            this.layoutMainMiddle.setViewModel(viewModel);
            this.layoutMainTop.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives null whenever any link of the chain was null.
            this.layoutMainBottom.setItem(viewModelWeatherDataStateFlowGetValueWeatherCurrentWeatherConditionsGetViewModelWeatherDataStateFlowGetValueWeatherCurrentWeatherConditions0);
        }
        // Runs after the included bindings' variables are set in this pass, so they bind the new
        // values at once.
        executeBindingsOn(layoutMainTop);
        executeBindingsOn(layoutMainBottom);
        executeBindingsOn(layoutMainMiddle);
    }
}
