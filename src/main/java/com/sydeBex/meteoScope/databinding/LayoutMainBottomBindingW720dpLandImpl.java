/*
 * Binds one hourly weather record and a view model to six text views under a root LinearLayout.
 * For pressure, wind and feels-like temperature, three boolean StateFlows on the view model pick
 * which unit string is shown. Setters and flow callbacks only OR bits into a shared dirty mask
 * under the object's lock. executeBindings later takes and clears that mask, then rewrites only
 * the views whose inputs changed. Bits 0-2 mark the three flows, bit 3 the item, bit 4 the view
 * model and bit 5 a full rebind; bits 6-11 are set inside executeBindings to record which unit
 * branch was chosen.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The three flows are the only sources watched for changes; a new item or view model is picked up
 * only through setItem and setViewModel.
 */
public class LayoutMainBottomBindingW720dpLandImpl extends LayoutMainBottomBinding {

    /**
     * Both stay null: the layout has no included layouts and no id-only views, so every slot
     * mapBindings fills is a bound view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView6 receive, in order, humidity, precipitation, wind direction,
     * pressure, wind speed and feels-like temperature in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Collects the root and its six bound descendants into a seven-slot array, indexes 0 to 6,
     * which the private constructor casts into the view fields.
     */
    public LayoutMainBottomBindingW720dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMainBottomBindingW720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves one observer slot per StateFlow; the slots 0, 1 and 2 passed to
        // updateStateFlowRegistration must stay below it and match the cases in onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x20 and schedules the first pass, which
        // therefore fills all six views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x20 alone is enough because it lies in every mask executeBindings
     * tests (0x28, 0x39, 0x3a, 0x3c), so any bits pending before are covered by it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is from a setter, flow change or invalidateAll until
     * executeBindings clears the mask.
     */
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
     * Routes a variable by numeric id: 2 goes to setItem and 9 to setViewModel, each through a
     * cast that throws ClassCastException on a wrong type. Any other id is ignored and reported
     * with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((com.sydeBex.meteoScope.model.WeatherHourData) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in every view's mask, so the next pass re-reads humidity, precipitation, wind
     * direction and all three unit strings; a null item leaves them all null.
     */
    public void setItem(@Nullable com.sydeBex.meteoScope.model.WeatherHourData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners of property 2 are told first; the views themselves change only later, when
        // executeBindings runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in the three unit masks but not in 0x28, so a new view model refreshes only
     * pressure, wind and temperature and re-registers their flows.
     */
    public void setViewModel(@Nullable com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateStateFlowRegistration: 0 is pressure, 1 wind, 2
     * temperature; an unknown slot returns false with no bit set. Example: a wind flow change sets
     * only 0x2, so in the next pass only the 0x3a branches run and mboundView5 alone is rewritten.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPressureInMM((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowWindMPerSecond((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowTempInCelsius((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the flow dirty and returns true, which tells the base binding a rebind
     * is due; any other id leaves the mask unchanged.
     */
    private boolean onChangeViewModelShowPressureInMM(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowPressureInMM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWindMPerSecond(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowWindMPerSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTempInCelsius(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowTempInCelsius, int fieldId) {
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
        // The mask is copied and zeroed under the lock, so changes arriving during the pass set
        // fresh bits and request another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String precipitationGetPrecipitation = null;
        java.lang.String temperatureStringFeelsLikeCelsius = null;
        java.lang.String pressureStringPascals = null;
        java.lang.String itemWindDirection = null;
        java.lang.String humidityGetHumidity = null;
        java.lang.String windStringKilometersPerHour = null;
        java.lang.String temperatureStringFeelsLikeFahrenheit = null;
        com.sydeBex.meteoScope.model.WeatherHourData item = mItem;
        java.lang.String pressureStringMillimeters = null;
        com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel viewModel = mViewModel;
        java.lang.String windStringMetersPerSecond = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowPressureInMM = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowWindMPerSecond = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowTempInCelsius = null;
        com.sydeBex.meteoScope.model.Temp itemFeelsLike = null;
        com.sydeBex.meteoScope.model.Pressure itemPressure = null;
        com.sydeBex.meteoScope.model.Wind itemWind = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPressureInMM = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowWindMPerSecond = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowTempInCelsius = false;

        // Humidity, precipitation and wind direction depend only on the item, so they are read
        // just for an item change or full rebind.
        if ((dirtyFlags & 0x28L) != 0) {
            if(item != null) {
                // read item.windDirection
                itemWindDirection = item.getWindDirection();
                // read item.precipitation
                precipitationGetPrecipitation = item.getPrecipitation();
                // read item.humidity
                humidityGetHumidity = item.getHumidity();
            }
        }
        if ((dirtyFlags & 0x3fL) != 0) {


            // Fetching and registering the flow on each pass keeps slot 0 tied to the current view
            // model's flow. safeUnbox turns a null flow or null value into false, which selects
            // pascals.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPressureInMM
                        viewModelShowPressureInMM = viewModel.getShowPressureInMM();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelShowPressureInMM);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPressureInMM.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowPressureInMM = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPressureInMM != null ? viewModelShowPressureInMM.getValue() : null);
                // The outcome becomes a branch bit, 0x200 for millimetres or 0x100 for pascals, so
                // the read step below calls only the getter whose text will be shown.
                if((dirtyFlags & 0x39L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPressureInMM) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Same pattern for slot 1: true sets 0x80 (metres per second), false sets 0x40
            // (kilometres per hour).
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWindMPerSecond
                        viewModelShowWindMPerSecond = viewModel.getShowWindMPerSecond();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelShowWindMPerSecond);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showWindMPerSecond.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowWindMPerSecond = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowWindMPerSecond != null ? viewModelShowWindMPerSecond.getValue() : null);
                if((dirtyFlags & 0x3aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowWindMPerSecond) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // Same pattern for slot 2: true sets 0x800 (Celsius), false sets 0x400 (Fahrenheit).
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTempInCelsius
                        viewModelShowTempInCelsius = viewModel.getShowTempInCelsius();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelShowTempInCelsius);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTempInCelsius.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowTempInCelsius = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTempInCelsius != null ? viewModelShowTempInCelsius.getValue() : null);
                if((dirtyFlags & 0x3cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowTempInCelsius) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // 0xfc0 covers the six branch bits; each block reads the sub-object from the item once,
        // then only the unit string whose bit is set, leaving the other null.
        if ((dirtyFlags & 0xfc0L) != 0) {

            if ((dirtyFlags & 0xc00L) != 0) {

                    if(item != null) {
                        // read item.feelsLike
                        itemFeelsLike = item.getFeelsLike();
                    }


                    // Example: setItem while showTempInCelsius is false gives 0x8, then 0x400
                    // above; 0xc00 matches but 0x800 does not, so only getFahrenheit runs and
                    // mboundView6 shows that string.
                    if((dirtyFlags & 0x800L) != 0) {
                        if(itemFeelsLike != null) {
                            // read item.feelsLike.celsius
                            temperatureStringFeelsLikeCelsius = itemFeelsLike.getCelsius();
                        }
                    }
                    if((dirtyFlags & 0x400L) != 0) {
                        if(itemFeelsLike != null) {
                            // read item.feelsLike.fahrenheit
                            temperatureStringFeelsLikeFahrenheit = itemFeelsLike.getFahrenheit();
                        }
                    }
            }
            if ((dirtyFlags & 0x300L) != 0) {

                    if(item != null) {
                        // read item.pressure
                        itemPressure = item.getPressure();
                    }


                    if((dirtyFlags & 0x200L) != 0) {
                        if(itemPressure != null) {
                            // read item.pressure.millimeters
                            pressureStringMillimeters = itemPressure.getMillimeters();
                        }
                    }
                    if((dirtyFlags & 0x100L) != 0) {
                        if(itemPressure != null) {
                            // read item.pressure.pascals
                            pressureStringPascals = itemPressure.getPascals();
                        }
                    }
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                    if(item != null) {
                        // read item.wind
                        itemWind = item.getWind();
                    }


                    if((dirtyFlags & 0x40L) != 0) {
                        if(itemWind != null) {
                            // read item.wind.kilometersPerHour
                            windStringKilometersPerHour = itemWind.getKilometersPerHour();
                        }
                    }
                    if((dirtyFlags & 0x80L) != 0) {
                        if(itemWind != null) {
                            // read item.wind.metersPerSecond
                            windStringMetersPerSecond = itemWind.getMetersPerSecond();
                        }
                    }
            }
        }
        // windStringMetersPerSecond carries the final text whatever the unit: with metres per
        // second off it takes the kilometres-per-hour string. When the mask misses, it is nulled,
        // but mboundView5 is then not written.
        if ((dirtyFlags & 0x3aL) != 0) {

                if(!androidxDatabindingViewDataBindingSafeUnboxViewModelShowWindMPerSecond) {
                    windStringMetersPerSecond = windStringKilometersPerHour;
                }
        }else{
                windStringMetersPerSecond= null;
        }
        // Here the Fahrenheit variable carries the result and takes the Celsius string when
        // showTempInCelsius is true.
        if ((dirtyFlags & 0x3cL) != 0) {

                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowTempInCelsius) {
                    temperatureStringFeelsLikeFahrenheit = temperatureStringFeelsLikeCelsius;
                }
        }else{
                temperatureStringFeelsLikeFahrenheit= null;
        }
        // Likewise the pascals variable carries the pressure text and takes the millimetres string
        // when showPressureInMM is true.
        if ((dirtyFlags & 0x39L) != 0) {

                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPressureInMM) {
                    pressureStringPascals = pressureStringMillimeters;
                }
        }else{
                pressureStringPascals= null;
        }
        // Each view is written under the same mask that decided its value, so a view is touched
        // only when one of its inputs is dirty.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, humidityGetHumidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, precipitationGetPrecipitation);
            com.sydeBex.meteoScope.view.utils.view.DataBinding.setTextForWind(this.mboundView3, itemWindDirection);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, pressureStringPascals);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, windStringMetersPerSecond);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, temperatureStringFeelsLikeFahrenheit);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x20; every
     * method that reads or writes it holds the object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPressureInMM
        flag 1 (0x2L): viewModel.showWindMPerSecond
        flag 2 (0x4L): viewModel.showTempInCelsius
        flag 3 (0x8L): item
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidxDatabindingViewDataBindingSafeUnboxViewModelShowWindMPerSecond ? item.wind.metersPerSecond? : item.wind.kilometersPerHour?
        flag 7 (0x80L): androidxDatabindingViewDataBindingSafeUnboxViewModelShowWindMPerSecond ? item.wind.metersPerSecond? : item.wind.kilometersPerHour?
        flag 8 (0x100L): androidxDatabindingViewDataBindingSafeUnboxViewModelShowPressureInMM ? item.pressure.millimeters? : item.pressure.pascals?
        flag 9 (0x200L): androidxDatabindingViewDataBindingSafeUnboxViewModelShowPressureInMM ? item.pressure.millimeters? : item.pressure.pascals?
        flag 10 (0x400L): androidxDatabindingViewDataBindingSafeUnboxViewModelShowTempInCelsius ? item.feelsLike.celsius? : item.feelsLike.fahrenheit?
        flag 11 (0x800L): androidxDatabindingViewDataBindingSafeUnboxViewModelShowTempInCelsius ? item.feelsLike.celsius? : item.feelsLike.fahrenheit?
    flag mapping end*/
}
