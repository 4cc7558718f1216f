/*
 * Pushes the six variables of ItemDetailedWeatherBinding into the detailed weather row's views.
 * What changed is tracked in one long of dirty bits, so each pass rewrites only the affected
 * views. Every setter stores its value, sets its own bit (0x1 temperature unit, 0x2 wind unit, 0x4
 * cloud visibility, 0x8 weather data, 0x10 pressure unit, 0x20 thunder visibility), reports the
 * change and requests a rebind. invalidateAll sets 0x40, which every view-writing mask contains.
 * executeBindings takes and clears the bits, adds branch bits from 0x80 upward for each chosen
 * unit or visibility, reads only the WeatherHourData values those branches need, then writes the
 * views.
 */
package com.sydeBex.meteoScope.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.model.Pressure;
import com.sydeBex.meteoScope.model.Temp;
import com.sydeBex.meteoScope.model.WeatherHourData;
import com.sydeBex.meteoScope.model.Wind;
import com.sydeBex.meteoScope.view.utils.view.DataBinding;

public class ItemDetailedWeatherBindingImpl extends ItemDetailedWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root LinearLayout from slot 0 of the bindings array; it is held only so its tag can be
     * cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ItemDetailedWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills an array of 13 slots: slot 0 is the root and slots 1 to 12 are the
        // row's bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemDetailedWeatherBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count is 0 because no observable fields are watched. The slots are reordered
        // into the superclass's parameter order, e.g. slot 7 becomes the cloud cover view and slot
        // 1 the time view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag each captured view carried in the layout to mark it for binding.
        this.cloudCoverTV.setTag(null);
        this.feelsLikeTV.setTag(null);
        this.humidityTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.precipitationTV.setTag(null);
        this.pressureTV.setTag(null);
        this.temperatureTV.setTag(null);
        this.thunderTV.setTag(null);
        this.timeTV.setTag(null);
        this.weatherDescriptionTV.setTag(null);
        this.weatherIV.setTag(null);
        this.windDirectionTV.setTag(null);
        this.windSpeedTV.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs after the field initializer has set every bit and narrows them to 0x40. Since every
        // view-writing mask includes 0x40, the first pass refreshes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it immediately, so several setter calls can
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps layout variable ids to the typed setters, using the same ids each setter sends to
        // notifyPropertyChanged; for example, 11 goes to setWeatherData. An unknown id returns
        // false and changes nothing, and a value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setTempInCelsius((Boolean) variable);
        }
        else if (14 == variableId) {
            setWindInMS((Boolean) variable);
        }
        else if (4 == variableId) {
            setShowCloudCovering((Boolean) variable);
        }
        else if (11 == variableId) {
            setWeatherData((com.sydeBex.meteoScope.model.WeatherHourData) variable);
        }
        else if (3 == variableId) {
            setPressureInMM((Boolean) variable);
        }
        else if (5 == variableId) {
            setShowThunderstorm((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTempInCelsius(@Nullable Boolean TempInCelsius) {
        // The value is stored before the bit is set under the lock, so a pass that takes the bit
        // also sees the new value. Every setter below follows this pattern with its own bit and
        // id.
        this.mTempInCelsius = TempInCelsius;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setWindInMS(@Nullable Boolean WindInMS) {
        this.mWindInMS = WindInMS;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setShowCloudCovering(@Nullable Boolean ShowCloudCovering) {
        this.mShowCloudCovering = ShowCloudCovering;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setWeatherData(@Nullable WeatherHourData WeatherData) {
        this.mWeatherData = WeatherData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPressureInMM(@Nullable Boolean PressureInMM) {
        this.mPressureInMM = PressureInMM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setShowThunderstorm(@Nullable Boolean ShowThunderstorm) {
        this.mShowThunderstorm = ShowThunderstorm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, so a setter running during this pass
        // leaves its bit for the next pass instead of having it lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean tempInCelsius = mTempInCelsius;
        Boolean windInMS = mWindInMS;
        Boolean showCloudCovering = mShowCloudCovering;
        WeatherHourData weatherData = mWeatherData;
        Boolean pressureInMM = mPressureInMM;
        Boolean showThunderstorm = mShowThunderstorm;
        // Defaults for skipped blocks; each view write below uses the same mask as the block that
        // computes its value, so these defaults never reach a view.
        boolean tempInCelsiusUnboxed = false;
        boolean windInMSUnboxed = false;
        boolean pressureInMMUnboxed = false;
        int cloudCoverVisibility = 0;
        int thunderVisibility = 0;
        String thunderText = null;
        String cloudCoverText = null;
        String precipitationText = null;
        String humidityText = null;
        String weatherDataWeatherImgCode = null;
        String weatherDataWindDirection = null;
        String weatherDataTime = null;
        String weatherDataPressureMillimeters = null;
        String weatherDataPressurePascals = null;
        String weatherDataFeelsLikeCelsius = null;
        String weatherDataFeelsLikeFahrenheit = null;
        String weatherDataMaxTemperatureCelsius = null;
        String weatherDataMaxTemperatureFahrenheit = null;
        Wind weatherDataWind = null;
        String feelsLikeText = null;
        String temperatureText = null;
        String pressureText = null;

        // each unit choice marks which of the dependent values must be read below
        if ((dirtyFlags & 0x49L) != 0) {
            // safeUnbox turns null into false, so an unset flag means Fahrenheit. The 0x8 bit in
            // 0x49 reruns this when only the weather data changes, because new data needs its
            // temperature strings read again.
            tempInCelsiusUnboxed = ViewDataBinding.safeUnbox(tempInCelsius);
            if (tempInCelsiusUnboxed) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Null means false, giving branch bit 0x80; true gives 0x100. Either bit later causes
            // the Wind object to be fetched.
            windInMSUnboxed = ViewDataBinding.safeUnbox(windInMS);
            if (windInMSUnboxed) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Null hides the cloud cover line using GONE, so it takes no space in the layout.
            boolean showCloudCoveringUnboxed = ViewDataBinding.safeUnbox(showCloudCovering);
            if (showCloudCoveringUnboxed) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            cloudCoverVisibility = showCloudCoveringUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            String weatherDataThunderstormProbability = null;
            String weatherDataCloudCover = null;
            String weatherDataPrecipitation = null;
            String weatherDataHumidity = null;
            // With no weather data, these getters stay null and the four patterns are formatted
            // with null arguments; the image code, wind direction and time also stay null for the
            // view writes below.
            if (weatherData != null) {
                weatherDataThunderstormProbability = weatherData.getThunderstormProbability();
                weatherDataWeatherImgCode = weatherData.getWeatherImgCode();
                weatherDataWindDirection = weatherData.getWindDirection();
                weatherDataCloudCover = weatherData.getCloudCover();
                weatherDataTime = weatherData.getTime();
                weatherDataPrecipitation = weatherData.getPrecipitation();
                weatherDataHumidity = weatherData.getHumidity();
            }
            // Formats with each view's own Resources, so the string patterns follow that view's
            // current configuration.
            thunderText = thunderTV.getResources().getString(R.string.thunder_probability_pattern, weatherDataThunderstormProbability);
            cloudCoverText = cloudCoverTV.getResources().getString(R.string.cloud_covering_pattern, weatherDataCloudCover);
            precipitationText = precipitationTV.getResources().getString(R.string.precipitation_pattern, weatherDataPrecipitation);
            humidityText = humidityTV.getResources().getString(R.string.humidity_pattern, weatherDataHumidity);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Null means false, selecting the pascals value through bit 0x20000; true selects
            // millimetres through 0x40000.
            pressureInMMUnboxed = ViewDataBinding.safeUnbox(pressureInMM);
            if (pressureInMMUnboxed) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Null hides the thunderstorm line.
            boolean showThunderstormUnboxed = ViewDataBinding.safeUnbox(showThunderstorm);
            if (showThunderstormUnboxed) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            thunderVisibility = showThunderstormUnboxed ? View.VISIBLE : View.GONE;
        }

        // 0x78780 combines the eight unit branch bits. Only the chosen unit's values are read; for
        // example, with Celsius only getCelsius is called on the two Temp objects.
        if ((dirtyFlags & 0x78780L) != 0) {
            if ((dirtyFlags & 0x60000L) != 0) {
                Pressure weatherDataPressure = null;
                if (weatherData != null) {
                    weatherDataPressure = weatherData.getPressure();
                }
                // Either pressure string stays null when the hour has no Pressure object.
                if ((dirtyFlags & 0x40000L) != 0 && weatherDataPressure != null) {
                    weatherDataPressureMillimeters = weatherDataPressure.getMillimeters();
                }
                if ((dirtyFlags & 0x20000L) != 0 && weatherDataPressure != null) {
                    weatherDataPressurePascals = weatherDataPressure.getPascals();
                }
            }
            if ((dirtyFlags & 0x18000L) != 0) {
                Temp weatherDataFeelsLike = null;
                if (weatherData != null) {
                    weatherDataFeelsLike = weatherData.getFeelsLike();
                }
                if ((dirtyFlags & 0x10000L) != 0 && weatherDataFeelsLike != null) {
                    weatherDataFeelsLikeCelsius = weatherDataFeelsLike.getCelsius();
                }
                if ((dirtyFlags & 0x8000L) != 0 && weatherDataFeelsLike != null) {
                    weatherDataFeelsLikeFahrenheit = weatherDataFeelsLike.getFahrenheit();
                }
            }
            if ((dirtyFlags & 0x600L) != 0) {
                Temp weatherDataMaxTemperature = null;
                if (weatherData != null) {
                    weatherDataMaxTemperature = weatherData.getMaxTemperature();
                }
                if ((dirtyFlags & 0x400L) != 0 && weatherDataMaxTemperature != null) {
                    weatherDataMaxTemperatureCelsius = weatherDataMaxTemperature.getCelsius();
                }
                if ((dirtyFlags & 0x200L) != 0 && weatherDataMaxTemperature != null) {
                    weatherDataMaxTemperatureFahrenheit = weatherDataMaxTemperature.getFahrenheit();
                }
            }
            // 0x180 is set whenever the wind block ran, whatever the unit, because the wind speed
            // view is given the Wind object and the unit flag rather than a ready string.
            if ((dirtyFlags & 0x180L) != 0 && weatherData != null) {
                weatherDataWind = weatherData.getWind();
            }
        }
        if ((dirtyFlags & 0x4aL) == 0) {
            weatherDataWind = null;
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Example: setTempInCelsius(true) alone leaves bit 0x1. Mask 0x49 matches, bits 0x400
            // and 0x10000 are added, and the max and feels-like Celsius strings are read. Only the
            // temperature and feels-like views are then rewritten.
            temperatureText = tempInCelsiusUnboxed ? weatherDataMaxTemperatureCelsius : weatherDataMaxTemperatureFahrenheit;
            feelsLikeText = feelsLikeTV.getResources().getString(R.string.feels_like_temperature_pattern, tempInCelsiusUnboxed ? weatherDataFeelsLikeCelsius : weatherDataFeelsLikeFahrenheit);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // If the hour has no pressure data, pressureText is null and is still passed on
            // together with the unit flag.
            pressureText = pressureInMMUnboxed ? weatherDataPressureMillimeters : weatherDataPressurePascals;
        }

        if ((dirtyFlags & 0x44L) != 0) {
            this.cloudCoverTV.setVisibility(cloudCoverVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.cloudCoverTV, cloudCoverText);
            TextViewBindingAdapter.setText(this.humidityTV, humidityText);
            TextViewBindingAdapter.setText(this.precipitationTV, precipitationText);
            TextViewBindingAdapter.setText(this.thunderTV, thunderText);
            TextViewBindingAdapter.setText(this.timeTV, weatherDataTime);
            // The image code drives both the description text and the icon, so both are refreshed
            // together whenever the weather data changes.
            DataBinding.getWeatherDescriptionMore(this.weatherDescriptionTV, weatherDataWeatherImgCode);
            DataBinding.loadImage(this.weatherIV, weatherDataWeatherImgCode);
            DataBinding.setTextForWind(this.windDirectionTV, weatherDataWindDirection);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.feelsLikeTV, feelsLikeText);
            TextViewBindingAdapter.setText(this.temperatureTV, temperatureText);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            DataBinding.pressureTextPattern(this.pressureTV, pressureText, pressureInMMUnboxed);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.thunderTV.setVisibility(thunderVisibility);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Runs when the wind unit or the weather data changes; weatherDataWind is null if no
            // weather data has been set.
            DataBinding.windSpeedText(this.windSpeedTV, weatherDataWind, windInMSUnboxed);
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x40.
     * After construction it is only read or written inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
