/*
 * Declares the views and the `WeatherDayData` variable for the expandable panel laid out by
 * `R.layout.layout_second_expandable`. A subclass supplies `setWeather` and the logic that writes
 * text into the views. The static `inflate` and `bind` overloads all resolve to that one layout
 * id. The constructor stores the twelve `TextView` references once, so callers can read them
 * directly.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.model.WeatherDayData;

/**
 * The panel's bound variable is `mWeather`, read back through `getWeather` and written only by the
 * subclass's `setWeather`.
 */
public abstract class LayoutSecondExpandableBinding extends ViewDataBinding {

    @NonNull
    public final TextView fazeMoon;

    @NonNull
    public final TextView moonriseTime;

    @NonNull
    public final TextView moonsetTime;

    @NonNull
    public final TextView sunriseTime;

    @NonNull
    public final TextView sunsetTime;

    @NonNull
    public final TextView topsheetMoonriseTextview;

    @NonNull
    public final TextView topsheetMoonsetTextview;

    @NonNull
    public final TextView topsheetPhaseMoonTextview;

    @NonNull
    public final TextView topsheetSunriseTextview;

    @NonNull
    public final TextView topsheetSunsetTextview;

    @NonNull
    public final TextView topsheetUvCoefTextview;

    @NonNull
    public final TextView uvKoef;

    @Bindable
    protected WeatherDayData mWeather;

    /**
     * The TextView parameters follow alphabetical field order. Callers must pass views in exactly
     * this order, or text lands in the wrong field.
     */
    protected LayoutSecondExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fazeMoon, TextView moonriseTime, TextView moonsetTime, TextView sunriseTime, TextView sunsetTime, TextView topsheetMoonriseTextview, TextView topsheetMoonsetTextview, TextView topsheetPhaseMoonTextview, TextView topsheetSunriseTextview, TextView topsheetSunsetTextview, TextView topsheetUvCoefTextview, TextView uvKoef) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fazeMoon = fazeMoon;
        this.moonriseTime = moonriseTime;
        this.moonsetTime = moonsetTime;
        this.sunriseTime = sunriseTime;
        this.sunsetTime = sunsetTime;
        this.topsheetMoonriseTextview = topsheetMoonriseTextview;
        this.topsheetMoonsetTextview = topsheetMoonsetTextview;
        this.topsheetPhaseMoonTextview = topsheetPhaseMoonTextview;
        this.topsheetSunriseTextview = topsheetSunriseTextview;
        this.topsheetSunsetTextview = topsheetSunsetTextview;
        this.topsheetUvCoefTextview = topsheetUvCoefTextview;
        this.uvKoef = uvKoef;
    }

    /**
     * Uses the default binding component, which is null unless the app sets one.
     */
    @NonNull
    public static LayoutSecondExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSecondExpandableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id here must match the one in the `bind` overloads, since both decide which
     * binding class is produced.
     */
    @Deprecated
    @NonNull
    public static LayoutSecondExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSecondExpandableBinding>inflateInternal(inflater, R.layout.layout_second_expandable, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutSecondExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root must be attached by the caller.
        return ViewDataBinding.<LayoutSecondExpandableBinding>inflateInternal(inflater, R.layout.layout_second_expandable, null, false, component);
    }

    /**
     * Binds an already inflated panel instead of inflating a new one.
     */
    public static LayoutSecondExpandableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSecondExpandableBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSecondExpandableBinding)bind(component, view, R.layout.layout_second_expandable);
    }

    /**
     * Implementations must store the value and schedule a rebind so the panel shows the new day.
     */
    public abstract void setWeather(@Nullable WeatherDayData Weather);

    @Nullable
    public WeatherDayData getWeather() {
        return mWeather;
    }
}
