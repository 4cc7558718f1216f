/*
 * Binds a MainWeatherInfoViewModel to a layout's views: it finds the views once, watches two
 * StateFlows on the view model, and writes the city name, weather description, weather icon and
 * maximum temperature into them. setViewModel, invalidateAll and onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and uses
 * them to decide which views to refresh. Bit 0x1 marks the weather-data flow, 0x2 the Celsius flag
 * flow, 0x4 a new view model and 0x8 a full invalidation, while 0x10 and 0x20 are added inside
 * executeBindings to pick Fahrenheit or Celsius text. Every read and write of mDirtyFlags happens
 * under the instance lock, because flow emissions and the rebind are separate calls.
 */
package com.sydeBex.meteoScope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.sydeBex.meteoScope.BR;
import com.sydeBex.meteoScope.R;

public class LayoutMainTopBindingImpl extends LayoutMainTopBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array. Slot 0
     * is the root and slots 1 to 4 are the expression-bound views, so these ids start at 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_btn, 5);
        sViewsWithIds.put(R.id.main_top_block1, 6);
        sViewsWithIds.put(R.id.open_navdrawable_button, 7);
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 15-slot array (root, four bound views and ten id-only
     * views), which the private constructor then hands to the superclass.
     */
    public LayoutMainTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observable slots, matching localFieldId 0 and 1 in
     * onFieldChange. The casts hand views to the superclass by position, so any slot change in
     * sViewsWithIds must be mirrored in these indices.
     */
    private LayoutMainTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextClock) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextClock) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags on the four bound views and the root once they are mapped. setRootTag
        // then stores this binding on root so it can be found from that view later.
        this.mainCity.setTag(null);
        this.mainDescription.setTag(null);
        this.mainIcon.setTag(null);
        this.mainTemperatureTextview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // pass, so every view is written once, with null data until a view model is set.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in, because 0x8 lies inside both the 0xd and 0xf masks of
     * executeBindings and so already forces every view to be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction (flag 0x8) until executeBindings zeroes the flags, and again
     * after any later change.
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
     * Only variable id 9, the id setViewModel notifies, is accepted; any other id returns false
     * and changes nothing. A value of another type fails the cast with ClassCastException.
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
     * Bit 0x4 makes the next pass re-read both flows from this view model and move the flow
     * listeners onto them. Passing null makes that pass hand null values to every view setter.
     */
    public void setViewModel(@Nullable com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Runs when a registered flow emits. Slot 0 is the weather-data flow and slot 1 the Celsius
     * flag flow, matching updateStateFlowRegistration; any other slot returns false, which means
     * no rebind.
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
    /**
     * Only a whole-object change (BR._all) sets bit 0x1. Returning true makes the base class
     * schedule a rebind.
     */
    private boolean onChangeViewModelWeatherDataStateFlow(kotlinx.coroutines.flow.StateFlow<com.sydeBex.meteoScope.model.WeatherData> ViewModelWeatherDataStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which lies outside mask 0xd, so an emission here refreshes only the
     * temperature text.
     */
    private boolean onChangeViewModelShowTempInCelsius(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowTempInCelsius, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Walks the view model's data null-safely: a null at any link leaves every value after it
     * null, and those nulls are what reach the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock means a change that arrives while
        // views are being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShowTempInCelsiusGetValueViewModelGetMaxTemperatureValueGetCelsiusViewModelShowTempInCelsiusGetValueGetFahrenheitViewModelShowTempInCelsiusGetValue0 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowTempInCelsiusFlow = null;
        com.sydeBex.meteoScope.model.Temp viewModelShowTempInCelsiusGetValueGetMaxTemperature = null;
        boolean viewModelShowTempInCelsiusGetValue = false;
        com.sydeBex.meteoScope.model.WeatherData viewModelWeatherDataStateFlowGetValue = null;
        java.lang.String viewModelWeatherDataStateFlowGetValueLocationDataGetLocationNameViewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditionsGet0GetWeatherImgCode = null;
        kotlinx.coroutines.flow.StateFlow<com.sydeBex.meteoScope.model.WeatherData> viewModelWeatherDataStateFlow = null;
        java.util.List<com.sydeBex.meteoScope.model.WeatherHourData> viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditions = null;
        com.sydeBex.meteoScope.model.WeatherHourData viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditionsGet0 = null;
        java.util.HashMap viewModelWeatherDataStateFlowGetValueLocationDataGetLocationName = null;
        java.lang.String viewModelShowTempInCelsiusGetValueViewModelGetMaxTemperatureValueGetCelsiusViewModelShowTempInCelsiusGetValueGetFahrenheitViewModelShowTempInCelsiusGetValue0Viewmodel = null;
        com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelShowTempInCelsiusGetValueViewModelGetMaxTemperatureValueGetCelsiusViewModelShowTempInCelsiusGetValueGetFahrenheitViewModelShowTempInCelsiusGetValue0Viewmodel0 = null;
        com.sydeBex.meteoScope.model.LocationData viewModelWeatherDataStateFlowGetValueLocationData = null;
        com.sydeBex.meteoScope.model.Weather viewModelWeatherDataStateFlowGetValueWeather = null;

        // Mask 0xf is any of the four input bits 0x1, 0x2, 0x4 and 0x8.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers 0x1, 0x4 and 0x8, everything except a change of the Celsius flag
            // alone, so a unit toggle does not recompute the city, description or icon.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weatherData
                        viewModelWeatherDataStateFlow = viewModel.getWeatherDataStateFlow();
                    }
                    // Points listener slot 0 at the flow just read, so its later emissions reach
                    // onFieldChange; after a new view model this moves the listener to that
                    // model's flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelWeatherDataStateFlow);


                    if (viewModelWeatherDataStateFlow != null) {
                        // read viewModel.weatherData.getValue()
                        viewModelWeatherDataStateFlowGetValue = viewModelWeatherDataStateFlow.getValue();
                    }


                    if (viewModelWeatherDataStateFlowGetValue != null) {
                        // read viewModel.weatherData.getValue().getLocationData()
                        viewModelWeatherDataStateFlowGetValueLocationData = viewModelWeatherDataStateFlowGetValue.getLocationData();
                        // read viewModel.weatherData.getValue().getWeather()
                        viewModelWeatherDataStateFlowGetValueWeather = viewModelWeatherDataStateFlowGetValue.getWeather();
                    }


                    if (viewModelWeatherDataStateFlowGetValueLocationData != null) {
                        // read viewModel.weatherData.getValue().getLocationData().getLocationName()
                        viewModelWeatherDataStateFlowGetValueLocationDataGetLocationName = viewModelWeatherDataStateFlowGetValueLocationData.getLocationName();
                    }
                    if (viewModelWeatherDataStateFlowGetValueWeather != null) {
                        // read viewModel.weatherData.getValue().getWeather().getCurrentWeatherConditions()
                        viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditions = viewModelWeatherDataStateFlowGetValueWeather.getCurrentWeatherConditions();
                    }


                    // Only the first entry of the current-conditions list feeds the description
                    // and icon.
                    if (viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditions != null) {
                        // read viewModel.weatherData.getValue().getWeather().getCurrentWeatherConditions().get(0)
                        viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditionsGet0 = viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditions.get(0);
                    }


                    if (viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditionsGet0 != null) {
                        // read viewModel.weatherData.getValue().getWeather().getCurrentWeatherConditions().get(0).getWeatherImgCode()
                        viewModelWeatherDataStateFlowGetValueLocationDataGetLocationNameViewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditionsGet0GetWeatherImgCode = viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditionsGet0.getWeatherImgCode();
                    }
            }

                // The Celsius flow is read on every dirty pass, because its value decides which
                // temperature string is shown.
                if (viewModel != null) {
                    // read viewModel.showTempInCelsius
                    viewModelShowTempInCelsiusFlow = viewModel.getShowTempInCelsius();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelShowTempInCelsiusFlow);


                // read viewModel.showTempInCelsius.getValue()
                viewModelShowTempInCelsiusGetValue = ViewDataBinding.safeUnbox(viewModelShowTempInCelsiusFlow != null ? viewModelShowTempInCelsiusFlow.getValue() : null);


                // safeUnbox above turns a missing flow or a null value into false. This check
                // repeats the outer mask, so whenever any input bit is set exactly one branch bit
                // is added: 0x20 for Celsius or 0x10 for Fahrenheit.
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelShowTempInCelsiusGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // The weather chain is read again here because the 0xd block is skipped when only the flag
        // changed. For example, dirty 0x2 with the flag true becomes 0x22, skips the first block,
        // and enters this one to fetch getCelsius.
        if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.weatherData
                    viewModelWeatherDataStateFlow = viewModel.getWeatherDataStateFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelWeatherDataStateFlow);


                if (viewModelWeatherDataStateFlow != null) {
                    // read viewModel.weatherData.getValue()
                    viewModelWeatherDataStateFlowGetValue = viewModelWeatherDataStateFlow.getValue();
                }


                if (viewModelWeatherDataStateFlowGetValue != null) {
                    // read viewModel.weatherData.getValue().getWeather()
                    viewModelWeatherDataStateFlowGetValueWeather = viewModelWeatherDataStateFlowGetValue.getWeather();
                }


                if (viewModelWeatherDataStateFlowGetValueWeather != null) {
                    // read viewModel.weatherData.getValue().getWeather().getCurrentWeatherConditions()
                    viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditions = viewModelWeatherDataStateFlowGetValueWeather.getCurrentWeatherConditions();
                }


                if (viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditions != null) {
                    // read viewModel.weatherData.getValue().getWeather().getCurrentWeatherConditions().get(0)
                    viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditionsGet0 = viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditions.get(0);
                }


                // The maximum temperature comes from the same first current-conditions entry as
                // the icon code.
                if (viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditionsGet0 != null) {
                    // read viewModel.weatherData.getValue().getWeather().getCurrentWeatherConditions().get(0).getMaxTemperature()
                    viewModelShowTempInCelsiusGetValueGetMaxTemperature = viewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditionsGet0.getMaxTemperature();
                }


                // Only the string for the chosen unit is read; the other one stays null.
                if((dirtyFlags & 0x10L) != 0) {
                    if(viewModelShowTempInCelsiusGetValueGetMaxTemperature != null) {
                        // read viewModel.weatherData.getValue().getWeather().getCurrentWeatherConditions().get(0).getMaxTemperature().getFahrenheit()
                        viewModelShowTempInCelsiusGetValueViewModelGetMaxTemperatureValueGetCelsiusViewModelShowTempInCelsiusGetValueGetFahrenheitViewModelShowTempInCelsiusGetValue0Viewmodel0 = viewModelShowTempInCelsiusGetValueGetMaxTemperature.getFahrenheit();
                    }
                }


                if((dirtyFlags & 0x20L) != 0) {
                    if(viewModelShowTempInCelsiusGetValueGetMaxTemperature != null) {
                        // read viewModel.weatherData.getValue().getWeather().getCurrentWeatherConditions().get(0).getMaxTemperature().getCelsius()
                        viewModelShowTempInCelsiusGetValueViewModelGetMaxTemperatureValueGetCelsiusViewModelShowTempInCelsiusGetValueGetFahrenheitViewModelShowTempInCelsiusGetValue0Viewmodel = viewModelShowTempInCelsiusGetValueGetMaxTemperature.getCelsius();
                    }
                }
        }
        // Hands the chosen unit's string to the temperature view. With no view model the flag is
        // false, so the Fahrenheit string is used, and that string is itself null.
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelShowTempInCelsiusGetValue) {
                viewModelShowTempInCelsiusGetValueViewModelGetMaxTemperatureValueGetCelsiusViewModelShowTempInCelsiusGetValueGetFahrenheitViewModelShowTempInCelsiusGetValue0 = viewModelShowTempInCelsiusGetValueViewModelGetMaxTemperatureValueGetCelsiusViewModelShowTempInCelsiusGetValueGetFahrenheitViewModelShowTempInCelsiusGetValue0Viewmodel;
            }
            else {
                viewModelShowTempInCelsiusGetValueViewModelGetMaxTemperatureValueGetCelsiusViewModelShowTempInCelsiusGetValueGetFahrenheitViewModelShowTempInCelsiusGetValue0 = viewModelShowTempInCelsiusGetValueViewModelGetMaxTemperatureValueGetCelsiusViewModelShowTempInCelsiusGetValueGetFahrenheitViewModelShowTempInCelsiusGetValue0Viewmodel0;
            }
        }
        // These three custom setters run only for the 0xd bits, so a unit toggle leaves city,
        // description and icon untouched. The description and the icon both receive the weather
        // image code.
        if ((dirtyFlags & 0xdL) != 0) {

            com.sydeBex.meteoScope.view.utils.view.DataBinding.getStrByLocale(this.mainCity, viewModelWeatherDataStateFlowGetValueLocationDataGetLocationName);
            com.sydeBex.meteoScope.view.utils.view.DataBinding.getWeatherDescriptionMore(this.mainDescription, viewModelWeatherDataStateFlowGetValueLocationDataGetLocationNameViewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditionsGet0GetWeatherImgCode);
            com.sydeBex.meteoScope.view.utils.view.DataBinding.loadImage(this.mainIcon, viewModelWeatherDataStateFlowGetValueLocationDataGetLocationNameViewModelWeatherDataStateFlowGetValueWeatherGetCurrentWeatherConditionsGet0GetWeatherImgCode);
        }
        // The temperature text is set on every dirty pass, since both a data change and a unit
        // change can alter it.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTemperatureTextview, viewModelShowTempInCelsiusGetValueViewModelGetMaxTemperatureValueGetCelsiusViewModelShowTempInCelsiusGetValueGetFahrenheitViewModelShowTempInCelsiusGetValue0);
        }
    }
}
