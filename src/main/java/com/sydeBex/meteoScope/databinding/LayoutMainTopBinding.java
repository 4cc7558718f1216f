/*
 * Declares the layout_main_top views that callers reach by name, together with the bindable view
 * model. These are two TextClock views, several TextViews and ImageViews, an ImageButton, a
 * separator View and four LinearLayout blocks. Static inflate and bind methods pass the layout
 * resource id to the base class's inflateInternal or bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sydeBex.meteoScope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMainTopBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.TextView mainCity;
    @NonNull
    public final android.widget.TextClock mainDateTextview;
    @NonNull
    public final android.widget.TextView mainDescription;
    @NonNull
    public final android.widget.ImageView mainIcon;
    @NonNull
    public final android.view.View mainSeparator;
    @NonNull
    public final android.widget.TextView mainTemperatureTextview;
    @NonNull
    public final android.widget.TextClock mainTimeTextview;
    @NonNull
    public final android.widget.LinearLayout mainTopBlock1;
    @NonNull
    public final android.widget.LinearLayout mainTopBlock2;
    @NonNull
    public final android.widget.LinearLayout mainTopBlock3;
    @NonNull
    public final android.widget.LinearLayout mainTopBlock4;
    @NonNull
    public final android.widget.ImageButton openNavdrawableButton;
    @NonNull
    public final android.widget.ImageView shareBtn;
    /**
     * Set by the subclass's setViewModel and read by getViewModel; null until a view model is set.
     */
    @Bindable
    protected com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel mViewModel;

    /**
     * Passes _localFieldCount to the base class, which sizes its table of observed fields by it,
     * and stores each view exactly as passed.
     */
    protected LayoutMainTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView2
        , android.widget.TextView mainCity
        , android.widget.TextClock mainDateTextview
        , android.widget.TextView mainDescription
        , android.widget.ImageView mainIcon
        , android.view.View mainSeparator
        , android.widget.TextView mainTemperatureTextview
        , android.widget.TextClock mainTimeTextview
        , android.widget.LinearLayout mainTopBlock1
        , android.widget.LinearLayout mainTopBlock2
        , android.widget.LinearLayout mainTopBlock3
        , android.widget.LinearLayout mainTopBlock4
        , android.widget.ImageButton openNavdrawableButton
        , android.widget.ImageView shareBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.mainCity = mainCity;
        this.mainDateTextview = mainDateTextview;
        this.mainDescription = mainDescription;
        this.mainIcon = mainIcon;
        this.mainSeparator = mainSeparator;
        this.mainTemperatureTextview = mainTemperatureTextview;
        this.mainTimeTextview = mainTimeTextview;
        this.mainTopBlock1 = mainTopBlock1;
        this.mainTopBlock2 = mainTopBlock2;
        this.mainTopBlock3 = mainTopBlock3;
        this.mainTopBlock4 = mainTopBlock4;
        this.openNavdrawableButton = openNavdrawableButton;
        this.shareBtn = shareBtn;
    }

    /**
     * Implementations must store the view model in mViewModel, since getViewModel returns that
     * field.
     */
    public abstract void setViewModel(@Nullable com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel ViewModel);

    @Nullable
    public com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates layout_main_top and attaches it to root when attachToRoot is true; otherwise root
     * only supplies layout params.
     */
    @Deprecated
    public static LayoutMainTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.sydeBex.meteoScope.R.layout.layout_main_top, root, attachToRoot, component);
    }

    /**
     * With no parent the inflated view is left detached and the root's XML layout params are not
     * applied.
     */
    @Deprecated
    public static LayoutMainTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutMainTopBinding>inflateInternal(inflater, com.sydeBex.meteoScope.R.layout.layout_main_top, null, false, component);
    }

    /**
     * Non-deprecated route: same as the four-argument form with the default component.
     */
    public static LayoutMainTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent through the default component.
     */
    public static LayoutMainTopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view of this layout using the default component.
     */
    public static LayoutMainTopBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMainTopBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind builds the binding for this layout id; the cast assumes the view was
        // inflated from layout_main_top.
        return (LayoutMainTopBinding)bind(component, view, com.sydeBex.meteoScope.R.layout.layout_main_top);
    }
}
