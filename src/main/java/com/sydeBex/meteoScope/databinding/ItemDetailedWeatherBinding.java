/*
 * Declares the binding for one detailed hourly weather row: twelve view references plus six
 * bindable inputs. The inputs are one hour's WeatherHourData and five Boolean switches, which
 * choose the temperature, wind and pressure units and whether the cloud cover and thunderstorm
 * lines are shown. Setters are abstract, so a subclass decides how a new value reaches the views,
 * while the getters here simply return the protected fields. The static inflate and bind methods
 * fill in DataBindingUtil's default component when none is given. They pass
 * R.layout.item_detailed_weather to ViewDataBinding, which constructs the binding.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.model.WeatherHourData;

public abstract class ItemDetailedWeatherBinding extends ViewDataBinding {
    @NonNull
    public final TextView cloudCoverTV;
    @NonNull
    public final TextView feelsLikeTV;
    @NonNull
    public final TextView humidityTV;
    @NonNull
    public final TextView precipitationTV;
    @NonNull
    public final TextView pressureTV;
    @NonNull
    public final TextView temperatureTV;
    @NonNull
    public final TextView thunderTV;
    @NonNull
    public final TextView timeTV;
    @NonNull
    public final TextView weatherDescriptionTV;
    @NonNull
    public final ImageView weatherIV;
    @NonNull
    public final TextView windDirectionTV;
    @NonNull
    public final TextView windSpeedTV;
    @Bindable
    protected Boolean mPressureInMM;
    @Bindable
    protected Boolean mShowCloudCovering;
    @Bindable
    protected Boolean mShowThunderstorm;
    @Bindable
    protected Boolean mTempInCelsius;
    /**
     * The hour whose values fill the text views and the image; the Boolean flags only pick units
     * or visibility for those values.
     */
    @Bindable
    protected WeatherHourData mWeatherData;
    @Bindable
    protected Boolean mWindInMS;

    /**
     * Parameters follow the field declaration order, not the on-screen order; a subclass must pass
     * each view in its matching slot, since the final fields are assigned only here.
     */
    protected ItemDetailedWeatherBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView cloudCoverTV, TextView feelsLikeTV, TextView humidityTV,
        TextView precipitationTV, TextView pressureTV, TextView temperatureTV, TextView thunderTV,
        TextView timeTV, TextView weatherDescriptionTV, ImageView weatherIV,
        TextView windDirectionTV, TextView windSpeedTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cloudCoverTV = cloudCoverTV;
        this.feelsLikeTV = feelsLikeTV;
        this.humidityTV = humidityTV;
        this.precipitationTV = precipitationTV;
        this.pressureTV = pressureTV;
        this.temperatureTV = temperatureTV;
        this.thunderTV = thunderTV;
        this.timeTV = timeTV;
        this.weatherDescriptionTV = weatherDescriptionTV;
        this.weatherIV = weatherIV;
        this.windDirectionTV = windDirectionTV;
        this.windSpeedTV = windSpeedTV;
    }

    /**
     * Abstract so that the implementing class can also mark its own pending-rebind state whenever
     * a flag changes.
     */
    public abstract void setPressureInMM(@Nullable Boolean PressureInMM);

    @Nullable
    public Boolean getPressureInMM() {
        return mPressureInMM;
    }

    public abstract void setShowCloudCovering(@Nullable Boolean ShowCloudCovering);

    @Nullable
    public Boolean getShowCloudCovering() {
        return mShowCloudCovering;
    }

    public abstract void setShowThunderstorm(@Nullable Boolean ShowThunderstorm);

    @Nullable
    public Boolean getShowThunderstorm() {
        return mShowThunderstorm;
    }

    public abstract void setTempInCelsius(@Nullable Boolean TempInCelsius);

    @Nullable
    public Boolean getTempInCelsius() {
        return mTempInCelsius;
    }

    /**
     * Null is accepted; the row then has no hour values to draw from.
     */
    public abstract void setWeatherData(@Nullable WeatherHourData WeatherData);

    @Nullable
    public WeatherHourData getWeatherData() {
        return mWeatherData;
    }

    public abstract void setWindInMS(@Nullable Boolean WindInMS);

    @Nullable
    public Boolean getWindInMS() {
        return mWindInMS;
    }

    @NonNull
    public static ItemDetailedWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that supplies DataBindingUtil's default component; attachToRoot keeps
        // its LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailedWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailedWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailedWeatherBinding>inflateInternal(inflater, R.layout.item_detailed_weather, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemDetailedWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated row gets no parent layout parameters.
        return ViewDataBinding.<ItemDetailedWeatherBinding>inflateInternal(inflater, R.layout.item_detailed_weather, null, false, component);
    }

    public static ItemDetailedWeatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailedWeatherBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the library choose the binding class for view, and the result is cast
        // to this type.
        return (ItemDetailedWeatherBinding)bind(component, view, R.layout.item_detailed_weather);
    }
}
