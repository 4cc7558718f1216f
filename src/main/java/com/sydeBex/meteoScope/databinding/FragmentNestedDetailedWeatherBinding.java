/*
 * Base binding for the nested detailed-weather layout, exposing its one RecyclerView,
 * hourlyDataRV. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_nested_detailed_weather. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydeBex.meteoScope.R;

public abstract class FragmentNestedDetailedWeatherBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView hourlyDataRV;

    /**
     * Receives the RecyclerView from a subclass that has already located it in the inflated tree.
     */
    protected FragmentNestedDetailedWeatherBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView hourlyDataRV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hourlyDataRV = hourlyDataRV;
    }

    @NonNull
    public static FragmentNestedDetailedWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNestedDetailedWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNestedDetailedWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<FragmentNestedDetailedWeatherBinding>inflateInternal(inflater, R.layout.fragment_nested_detailed_weather, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentNestedDetailedWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the result is left unattached.
        return ViewDataBinding.<FragmentNestedDetailedWeatherBinding>inflateInternal(inflater, R.layout.fragment_nested_detailed_weather, null, false, component);
    }

    public static FragmentNestedDetailedWeatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNestedDetailedWeatherBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the result of binding an inflated view to this type.
        return (FragmentNestedDetailedWeatherBinding)bind(component, view, R.layout.fragment_nested_detailed_weather);
    }
}
