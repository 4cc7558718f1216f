/*
 * Declares the layout_main_middle views that callers reach by name, the bindable view model, and
 * static factories that inflate or bind that layout. Each factory passes the layout resource id to
 * the base class's inflateInternal or bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the constructor and
 * implements setViewModel.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMainMiddleBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.LinearLayout horizontalWeather;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView horizontalWeatherDaysRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView horizontalWeatherHoursRecyclerView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.LinearLayout verticalWeather;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
     * is set.
     */
    @Bindable
    protected com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class, which sizes its table of observed fields by it; the
     * views are stored exactly as passed.
     */
    protected LayoutMainMiddleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.LinearLayout horizontalWeather
        , androidx.recyclerview.widget.RecyclerView horizontalWeatherDaysRecyclerView
        , androidx.recyclerview.widget.RecyclerView horizontalWeatherHoursRecyclerView
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.LinearLayout verticalWeather
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.horizontalWeather = horizontalWeather;
        this.horizontalWeatherDaysRecyclerView = horizontalWeatherDaysRecyclerView;
        this.horizontalWeatherHoursRecyclerView = horizontalWeatherHoursRecyclerView;
        this.tabLayout = tabLayout;
        this.verticalWeather = verticalWeather;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the view model in mViewModel and schedule a rebind so views that
     * depend on it refresh.
     */
    public abstract void setViewModel(@Nullable com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel ViewModel);

    @Nullable
    public com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates layout_main_middle and attaches it to root when attachToRoot is true; otherwise
     * root only supplies layout params.
     */
    @Deprecated
    public static LayoutMainMiddleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.sydeBex.meteoScope.R.layout.layout_main_middle, root, attachToRoot, component);
    }

    /**
     * With no parent the inflated view is left detached and the root's XML layout params are not
     * applied.
     */
    @Deprecated
    public static LayoutMainMiddleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutMainMiddleBinding>inflateInternal(inflater, com.sydeBex.meteoScope.R.layout.layout_main_middle, null, false, component);
    }

    /**
     * Non-deprecated route: same as the four-argument form with the default component.
     */
    public static LayoutMainMiddleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMainMiddleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view of this layout using the default component.
     */
    public static LayoutMainMiddleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMainMiddleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind builds the binding for this layout id; the cast assumes the view was
        // inflated from layout_main_middle.
        return (LayoutMainMiddleBinding)bind(component, view, com.sydeBex.meteoScope.R.layout.layout_main_middle);
    }
}
