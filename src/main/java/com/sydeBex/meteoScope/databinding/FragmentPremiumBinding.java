/*
 * Base binding for the premium screen. It holds final references to the toolbar, the headers, the
 * plan cards with their images, prices and texts, the subscription card and the plan container,
 * plus the bindable PremiumViewModel. A subclass supplies every view through the constructor and
 * implements setViewModel. The static inflate and bind overloads all go through ViewDataBinding
 * with R.layout.fragment_premium. The ones without a component use DataBindingUtil's default
 * component.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.view.fragments.settings.premium.PremiumViewModel;

public abstract class FragmentPremiumBinding extends ViewDataBinding {

    @NonNull
    public final MaterialToolbar homeAppBarToolbar;

    @NonNull
    public final TextView noadsHeader;

    @NonNull
    public final CardView onMonthCard;

    @NonNull
    public final ImageView onMonthImage;

    @NonNull
    public final TextView onMonthPrice;

    @NonNull
    public final TextView onMonthText;

    @NonNull
    public final ImageView onSixmonthImage;

    @NonNull
    public final TextView onSixmonthPrice;

    @NonNull
    public final TextView onSixmonthText;

    @NonNull
    public final CardView onThreemonthCard;

    @NonNull
    public final CardView onYearCard;

    @NonNull
    public final ImageView onYearImage;

    @NonNull
    public final TextView onYearPrice;

    @NonNull
    public final TextView onYearText;

    @NonNull
    public final TextView premiumTextHeader;

    @NonNull
    public final CardView subCard;

    @NonNull
    public final TextView subText;

    /**
     * Container of the plan cards. The subclass shows it together with noadsHeader when there is
     * no subscription.
     */
    @NonNull
    public final ConstraintLayout subscriptionsTypes;

    /**
     * Written only by the subclass's setViewModel and read through getViewModel. It is null until
     * a view model is set.
     */
    @Bindable
    protected PremiumViewModel mViewModel;

    /**
     * Arguments are taken in this fixed order and stored as given. A subclass must pass each view
     * in the position of the field it fills, or the casts and views end up swapped.
     */
    protected FragmentPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialToolbar homeAppBarToolbar, TextView noadsHeader, CardView onMonthCard,
            ImageView onMonthImage, TextView onMonthPrice, TextView onMonthText,
            ImageView onSixmonthImage, TextView onSixmonthPrice, TextView onSixmonthText,
            CardView onThreemonthCard, CardView onYearCard, ImageView onYearImage,
            TextView onYearPrice, TextView onYearText, TextView premiumTextHeader, CardView subCard,
            TextView subText, ConstraintLayout subscriptionsTypes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeAppBarToolbar = homeAppBarToolbar;
        this.noadsHeader = noadsHeader;
        this.onMonthCard = onMonthCard;
        this.onMonthImage = onMonthImage;
        this.onMonthPrice = onMonthPrice;
        this.onMonthText = onMonthText;
        this.onSixmonthImage = onSixmonthImage;
        this.onSixmonthPrice = onSixmonthPrice;
        this.onSixmonthText = onSixmonthText;
        this.onThreemonthCard = onThreemonthCard;
        this.onYearCard = onYearCard;
        this.onYearImage = onYearImage;
        this.onYearPrice = onYearPrice;
        this.onYearText = onYearText;
        this.premiumTextHeader = premiumTextHeader;
        this.subCard = subCard;
        this.subText = subText;
        this.subscriptionsTypes = subscriptionsTypes;
    }

    /**
     * Implementations store the view model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable PremiumViewModel viewModel);

    /**
     * Returns the last value given to setViewModel, or null if none has been set.
     */
    @Nullable
    public PremiumViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the result is left unattached.
        return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_premium, using the default component.
     */
    public static FragmentPremiumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPremiumBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the result of binding the view to this type.
        return (FragmentPremiumBinding)bind(component, view, R.layout.fragment_premium);
    }
}
