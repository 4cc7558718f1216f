/*
 * Binds the wide-landscape top block of the main screen to a `MainWeatherInfoViewModel`, showing
 * the city name, a weather description, a weather icon and the temperature. `setViewModel` and
 * `invalidateAll` set bits in `mDirtyFlags` and ask for a rebind. When either observed `StateFlow`
 * emits, `onFieldChange` sets a bit in the same field. `executeBindings` later takes and clears
 * those bits and refreshes only the views whose inputs are marked dirty. Every access to
 * `mDirtyFlags` is synchronized on the binding, so flags set from any thread are merged into the
 * next pass rather than lost.
 */
package com.sydeBex.meteoScope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydeBex.meteoScope.R;

/**
 * Views without expressions are only located. The four bound views (slots 1 to 4) plus the root
 * are the ones whose tags are cleared and whose content `executeBindings` writes.
 */
public class LayoutMainTopBindingW720dpLandImpl extends LayoutMainTopBinding  {

    /**
     * Null because this layout pulls in no nested layouts through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array so that views without binding expressions
     * can still be found. They fill slots 5 to 14, after the root at 0 and the four bound views at
     * 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_top_block1, 5);
        sViewsWithIds.put(R.id.open_navdrawable_button, 6);
        sViewsWithIds.put(R.id.share_btn, 7);
        sViewsWithIds.put(R.id.main_top_block2, 8);
        sViewsWithIds.put(R.id.main_date_textview, 9);
        sViewsWithIds.put(R.id.main_separator, 10);
        sViewsWithIds.put(R.id.main_time_textview, 11);
        sViewsWithIds.put(R.id.main_top_block3, 12);
        sViewsWithIds.put(R.id.main_top_block4, 13);
        sViewsWithIds.put(R.id.imageView2, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Resolves every view into a 15-slot array in one tree walk, then hands the array to the
     * private constructor. 15 is the root plus 4 bound views plus 10 id-mapped views.
     */
    public LayoutMainTopBindingW720dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutMainTopBindingW720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the weather flow (id 0) and the Celsius
        // flag flow (id 1), matching the cases in `onFieldChange`. The cast order must follow the
        // superclass constructor's parameter order exactly, or views land in the wrong fields.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextClock) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextClock) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Tags on bound views served only to locate them during `mapBindings`. Clearing them stops
        // a later lookup from treating these views as unbound.
        this.mainCity.setTag(null);
        this.mainDescription.setTag(null);
        this.mainIcon.setTag(null);
        this.mainTemperatureTextview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root as belonging to this binding, so a later `bind` on the same view finds
        // this instance.
        setRootTag(root);
        // Runs last so that every field is assigned before the first refresh is scheduled.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x8. That bit lies inside both the 0xd and 0xf masks, so the next
     * pass refreshes every view. The 0x8 is also why the initial all-ones value never reaches
     * `executeBindings`.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit survives from a change that has not yet been applied. This
     * layout has no nested bindings to consult.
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
     * Generic entry used by code that sets variables by numeric id. Only id 9 is accepted and
     * routed to `setViewModel`; any other id returns false and changes nothing.
     */
    @Override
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

    @Override
    public void setViewModel(@Nullable com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel ViewModel) {
        // The field is assigned before flagging, so the next pass reads the new ViewModel.
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both masks, so a new ViewModel refreshes the city, description,
            // icon and temperature, and re-registers both flows on the new instance.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 9 as `setVariable`, so observers of this binding's own properties learn
        // that the ViewModel changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Called when an observed flow emits. Local field 0 is the weather flow and 1 is the Celsius
     * flag, the same ids passed to `updateStateFlowRegistration` in `executeBindings`. Returning
     * true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeatherDataStateFlow((kotlinx.coroutines.flow.StateFlow<com.sydeBex.meteoScope.model.WeatherData>) object, fieldId);
            case 1 :
                return onChangeViewModelShowTempInCelsius((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWeatherDataStateFlow(kotlinx.coroutines.flow.StateFlow<com.sydeBex.meteoScope.model.WeatherData> ViewModelWeatherDataStateFlow, int fieldId) {
        // Only field id 0 counts as a change of the whole flow value; other ids are ignored and
        // trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0xd, so a new `WeatherData` refreshes city, description,
                    // icon and the temperature text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTempInCelsius(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowTempInCelsius, int fieldId) {
        // Same rule as the weather flow: only field id 0 marks the flag flow dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is outside 0xd but inside 0xf. A unit toggle therefore updates only
                    // the temperature text and leaves the city, description and icon untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's scheduled rebind. It first walks the ViewModel's data into local
     * values, then writes only the views whose dirty bits were set. Every step guards null, so a
     * missing ViewModel, flow, value or nested object yields null for the view rather than an
     * exception.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets a
        // fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or false. Any link that is missing in a read chain leaves its
        // result at this default, and that default is what the view receives.
        java.lang.String viewModelCurrentWeatherHourDataWeatherCodeImgJavaLangString = null;
        com.sydeBex.meteoScope.model.WeatherData viewModelGetValueForViewModelWeatherDataStateFlow = null;
        java.util.HashMap viewModelLocationDataLocationName = null;
        com.sydeBex.meteoScope.model.WeatherHourData viewModelCurrentWeatherHourDataStateFlow = null;
        com.sydeBex.meteoScope.model.Weather viewModelGetValueForViewModelWeatherDataStateFlowWeather = null;
        java.util.List<com.sydeBex.meteoScope.model.WeatherHourData> viewModelGetValueForViewModelWeatherDataStateFlowWeatherCurrentWeatherConditions = null;
        kotlinx.coroutines.flow.StateFlow<com.sydeBex.meteoScope.model.WeatherData> viewModelWeatherDataStateFlow = null;
        com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel viewModel = mViewModel;
        boolean viewModelGetValueForViewModelShowTempInCelsiusJavaLangBooleanViewModelShowTempInCelsius = false;
        java.util.List<com.sydeBex.meteoScope.model.WeatherHourData> viewModelCurrentWeatherHourDataStateFlowWeatherCurrentWeatherConditions = null;
        java.lang.String viewModelMaxTemperatureCelsius = null;
        com.sydeBex.meteoScope.model.WeatherHourData viewModelCurrentWeatherHourData = null;
        com.sydeBex.meteoScope.model.Weather viewModelCurrentWeatherHourDataStateFlowWeather = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowTempInCelsius = null;
        com.sydeBex.meteoScope.model.Temp viewModelCurrentWeatherHourDataMaxTemperatureStateFlow = null;
        com.sydeBex.meteoScope.model.LocationData viewModelGetValueForViewModelWeatherDataStateFlowLocationData = null;
        java.lang.String viewModelMaxTemperatureFahrenheit = null;
        com.sydeBex.meteoScope.model.WeatherData viewModelWeatherDataStateFlowGetValue = null;

        // 0xf covers the four input bits (weather flow, Celsius flow, ViewModel, invalidate). Bits
        // 0x10 and 0x20 are never set in `mDirtyFlags`; they are added below to this local copy
        // only.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1 + 0x4 + 0x8, that is every input except the Celsius flag. These
                // values are read only when the weather data may have changed.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                        // read viewModel?.getWeatherDataStateFlow()
                        viewModelWeatherDataStateFlow = ((viewModelJavaLangObjectNull) ? (viewModel.getWeatherDataStateFlow()) : (null));


                        // Ties the current flow to local field id 0, so its emissions come back
                        // through `onFieldChange`. Passing null when the ViewModel is absent
                        // leaves nothing observed under that id.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelWeatherDataStateFlow);


                        if((dirtyFlags & 0xdL) != 0) {
                                if((viewModelWeatherDataStateFlow) != (null)) {
                                        // read viewModel?.getWeatherDataStateFlow().getValue()
                                        viewModelWeatherDataStateFlowGetValue = viewModelWeatherDataStateFlow.getValue();
                                }
                        }

                        // Both `weather` and `locationData` are read from the same snapshot of the
                        // flow value, so city and description describe the same `WeatherData`.
                        if((dirtyFlags & 0xdL) != 0) {
                                // read viewModel?.getWeatherDataStateFlow().getValue()?.weather
                                viewModelGetValueForViewModelWeatherDataStateFlowWeather = ((viewModelWeatherDataStateFlowGetValue != null) ? (viewModelWeatherDataStateFlowGetValue.getWeather()) : (null));
                                // read viewModel?.getWeatherDataStateFlow().getValue()?.locationData
                                viewModelGetValueForViewModelWeatherDataStateFlowLocationData = ((viewModelWeatherDataStateFlowGetValue != null) ? (viewModelWeatherDataStateFlowGetValue.getLocationData()) : (null));
                        }

                        if((dirtyFlags & 0xdL) != 0) {
                                if((viewModelGetValueForViewModelWeatherDataStateFlowWeather) != (null)) {
                                        // read viewModel?.getWeatherDataStateFlow().getValue()?.weather?.currentWeatherConditions
                                        viewModelGetValueForViewModelWeatherDataStateFlowWeatherCurrentWeatherConditions = viewModelGetValueForViewModelWeatherDataStateFlowWeather.getCurrentWeatherConditions();
                                }

                                // read viewModel?.getWeatherDataStateFlow().getValue()?.locationData.getLocationName()
                                viewModelLocationDataLocationName = ((viewModelGetValueForViewModelWeatherDataStateFlowLocationData != null) ? (viewModelGetValueForViewModelWeatherDataStateFlowLocationData.getLocationName()) : (null));

                                // The first entry of the current conditions list is taken as the
                                // conditions to display.
                                if((viewModelGetValueForViewModelWeatherDataStateFlowWeatherCurrentWeatherConditions) != (null)) {
                                        // read viewModel?.getWeatherDataStateFlow().getValue()?.weather?.currentWeatherConditions.get(0)
                                        viewModelCurrentWeatherHourData = viewModelGetValueForViewModelWeatherDataStateFlowWeatherCurrentWeatherConditions.get(0);
                                }


                                // One image code drives both the description text and the icon
                                // below. Both therefore change together.
                                if((viewModelCurrentWeatherHourData) != (null)) {
                                        // read viewModel?.getWeatherDataStateFlow().getValue()?.weather.currentWeatherConditions.get(0)?.weatherImgCode
                                        viewModelCurrentWeatherHourDataWeatherCodeImgJavaLangString = viewModelCurrentWeatherHourData.getWeatherImgCode();
                                }
                        }
                }

                        // read viewModel?.getShowTempInCelsius()
                        viewModelShowTempInCelsius = ((viewModel) == (null) ? (null) : (viewModel.getShowTempInCelsius()));

                        // The Celsius flow is read and registered on any dirty bit in 0xf,
                        // including a pure weather change. The temperature text below needs the
                        // unit whichever input changed.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelShowTempInCelsius);


                        // read viewModel?.getShowTempInCelsius().getValue()
                        viewModelGetValueForViewModelShowTempInCelsiusJavaLangBooleanViewModelShowTempInCelsius = androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowTempInCelsius == null) ? (null) : (viewModelShowTempInCelsius.getValue()));
                // `safeUnbox` above turns a null ViewModel, flow or value into false, so the
                // Fahrenheit branch is the default.
                if((dirtyFlags & 0xfL) != 0) {
                        // Records the chosen unit in the local copy as 0x20 (Celsius) or 0x10
                        // (Fahrenheit). For example, a unit toggle to Celsius arrives as 0x2 and
                        // becomes 0x22, so only `getCelsius` is read below.
                        if(viewModelGetValueForViewModelShowTempInCelsiusJavaLangBooleanViewModelShowTempInCelsius) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
        }
                // One of 0x10 or 0x20 is always set whenever 0xf matched, so this block runs on
                // every pass that has work. The weather flow is read again here because the 0xd
                // block is skipped when only the Celsius flag changed (dirty 0x2).
                if ((dirtyFlags & 0x30L) != 0) {

                                // read viewModel?.getWeatherDataStateFlow()
                                viewModelWeatherDataStateFlow = ((viewModel) == (null) ? (null) : (viewModel.getWeatherDataStateFlow()));


                                // Repeats the id 0 registration because, on a unit-only pass, this
                                // is the only place the weather flow is registered.
                                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelWeatherDataStateFlow);


                                if((viewModelWeatherDataStateFlow) != (null)) {
                                        // read viewModel?.getWeatherDataStateFlow().getValue()
                                        viewModelGetValueForViewModelWeatherDataStateFlow = viewModelWeatherDataStateFlow.getValue();
                                }

                                if((dirtyFlags & 0x30L) != 0) {
                                        // read viewModel?.getWeatherDataStateFlow().getValue()?.weather
                                        viewModelCurrentWeatherHourDataStateFlowWeather = ((viewModelGetValueForViewModelWeatherDataStateFlow != null) ? (viewModelGetValueForViewModelWeatherDataStateFlow.getWeather()) : (null));
                                }

                                if((dirtyFlags & 0x30L) != 0) {
                                        if((viewModelCurrentWeatherHourDataStateFlowWeather) != (null)) {
                                                // read viewModel?.getWeatherDataStateFlow().getValue()?.weather?.currentWeatherConditions
                                                viewModelCurrentWeatherHourDataStateFlowWeatherCurrentWeatherConditions = viewModelCurrentWeatherHourDataStateFlowWeather.getCurrentWeatherConditions();
                                        }

                                        if((viewModelCurrentWeatherHourDataStateFlowWeatherCurrentWeatherConditions) != (null)) {
                                                // read viewModel?.getWeatherDataStateFlow().getValue()?.weather?.currentWeatherConditions.get(0)
                                                viewModelCurrentWeatherHourDataStateFlow = viewModelCurrentWeatherHourDataStateFlowWeatherCurrentWeatherConditions.get(0);
                                        }


                                        // As in the 0xd block, the first entry of the conditions
                                        // list supplies the maximum temperature.
                                        if((viewModelCurrentWeatherHourDataStateFlow) != (null)) {
                                                // read viewModel?.getWeatherDataStateFlow().getValue()?.weather.currentWeatherConditions.get(0)?.maxTemperature
                                                viewModelCurrentWeatherHourDataMaxTemperatureStateFlow = viewModelCurrentWeatherHourDataStateFlow.getMaxTemperature();
                                        }


                                        // Only the string for the chosen unit is read. The other
                                        // stays null, and the ternary at the `setText` call never
                                        // selects it.
                                        if((dirtyFlags & 0x10L) != 0) {
                                                // read viewModel?.getWeatherDataStateFlow().getValue()?.weather.currentWeatherConditions.get(0)?.maxTemperature.getFahrenheit()
                                                viewModelMaxTemperatureFahrenheit = ((viewModelCurrentWeatherHourDataMaxTemperatureStateFlow != null) ? (viewModelCurrentWeatherHourDataMaxTemperatureStateFlow.getFahrenheit()) : (null));
                                        }
                                        if((dirtyFlags & 0x20L) != 0) {
                                                // read viewModel?.getWeatherDataStateFlow().getValue()?.weather.currentWeatherConditions.get(0)?.maxTemperature.getCelsius()
                                                viewModelMaxTemperatureCelsius = ((viewModelCurrentWeatherHourDataMaxTemperatureStateFlow != null) ? (viewModelCurrentWeatherHourDataMaxTemperatureStateFlow.getCelsius()) : (null));
                                        }
                                }
        }

        // Same 0xd mask as the read block: these three views are rewritten only when their source
        // values were recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            // The whole location-name map is passed to the app's helper, which is responsible for
            // turning it into the shown text.
            com.sydeBex.meteoScope.view.utils.view.DataBinding.getStrByLocale(this.mainCity, viewModelLocationDataLocationName);
            com.sydeBex.meteoScope.view.utils.view.DataBinding.getWeatherDescriptionMore(this.mainDescription, viewModelCurrentWeatherHourDataWeatherCodeImgJavaLangString);
            com.sydeBex.meteoScope.view.utils.view.DataBinding.loadImage(this.mainIcon, viewModelCurrentWeatherHourDataWeatherCodeImgJavaLangString);
        }
        // Mask 0xf means the temperature is rewritten on any input change. The unit flag picks
        // between the two strings computed above. For example, with the flag false the Fahrenheit
        // string, or null if the chain was incomplete, is set.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTemperatureTextview, ((viewModelGetValueForViewModelShowTempInCelsiusJavaLangBooleanViewModelShowTempInCelsius) ? (viewModelMaxTemperatureCelsius) : (viewModelMaxTemperatureFahrenheit)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.weatherDataStateFlow
        flag 1 (0x2L): viewModel.showTempInCelsius
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): showTempInCelsius is false
        flag 5 (0x20L): showTempInCelsius is true
    flag mapping end*/
}
