/*
 * Declares the binding for one day's weather item and exposes seven views: date, day name and
 * temperature text, the weather image, a ConstraintLayout, a LinearLayout and view2. It also
 * declares three bindable inputs: an Integer index, a Boolean temperature-unit flag and the day's
 * WeatherDayData. The setters are abstract, and the getters return the protected fields as they
 * stand. The static inflate and bind methods add DataBindingUtil's default component when none is
 * given. They hand R.layout.item_horizontal_day_weather to ViewDataBinding, which builds the
 * concrete binding.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.model.WeatherDayData;

public abstract class ItemHorizontalDayWeatherBinding extends ViewDataBinding {
    @NonNull
    public final TextView dayblockDayDateTextview;
    @NonNull
    public final TextView dayblockDayNameTextview;
    @NonNull
    public final TextView dayblockTempTextview;
    @NonNull
    public final ImageView dayblockWeatherImageview;
    @NonNull
    public final ConstraintLayout horizontalWeatherForDayLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final View view2;
    /**
     * Boxed and nullable, so anything reading these back through the getters must allow for null.
     */
    @Bindable
    protected Integer mIndex;
    @Bindable
    protected Boolean mTempInCelsius;
    @Bindable
    protected WeatherDayData mWeatherForDay;

    /**
     * Parameter order follows the field declarations; the final fields are assigned only here, so
     * a subclass must pass each view in its matching slot.
     */
    protected ItemHorizontalDayWeatherBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView dayblockDayDateTextview, TextView dayblockDayNameTextview,
        TextView dayblockTempTextview, ImageView dayblockWeatherImageview,
        ConstraintLayout horizontalWeatherForDayLayout, LinearLayout linearLayout, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayblockDayDateTextview = dayblockDayDateTextview;
        this.dayblockDayNameTextview = dayblockDayNameTextview;
        this.dayblockTempTextview = dayblockTempTextview;
        this.dayblockWeatherImageview = dayblockWeatherImageview;
        this.horizontalWeatherForDayLayout = horizontalWeatherForDayLayout;
        this.linearLayout = linearLayout;
        this.view2 = view2;
    }

    public abstract void setIndex(@Nullable Integer Index);

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    public abstract void setTempInCelsius(@Nullable Boolean TempInCelsius);

    @Nullable
    public Boolean getTempInCelsius() {
        return mTempInCelsius;
    }

    public abstract void setWeatherForDay(@Nullable WeatherDayData WeatherForDay);

    @Nullable
    public WeatherDayData getWeatherForDay() {
        return mWeatherForDay;
    }

    @NonNull
    public static ItemHorizontalDayWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot keeps its LayoutInflater meaning: true adds the day item to root, while
        // false only takes layout parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHorizontalDayWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHorizontalDayWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHorizontalDayWeatherBinding>inflateInternal(inflater, R.layout.item_horizontal_day_weather, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemHorizontalDayWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so no parent layout parameters are applied.
        return ViewDataBinding.<ItemHorizontalDayWeatherBinding>inflateInternal(inflater, R.layout.item_horizontal_day_weather, null, false, component);
    }

    public static ItemHorizontalDayWeatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHorizontalDayWeatherBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the library choose the binding class for view, and the result is cast
        // back to this type.
        return (ItemHorizontalDayWeatherBinding)bind(component, view, R.layout.item_horizontal_day_weather);
    }
}
