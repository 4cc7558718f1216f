/*
 * Holds typed references to every view of the fragment_settings layout, plus the SettingsViewModel
 * variable that drives them. Each static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind, with the layout id fixed, so callers only
 * choose a parent, an attach mode and a component. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the concrete subclass
 * decides how a new view model marks bindings dirty, while getViewModel returns the stored field.
 * The view fields are final and set once in the constructor, so each view is located once and
 * never swapped.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.view.fragments.settings.SettingsViewModel;

/**
 * Callers hold this abstract type, but every object returned by the factories below is an instance
 * of a concrete subclass, because this class is abstract.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * FragmentSettingsBindingImpl shows or hides this button depending on whether the view model has
   * a non-empty product details list.
   */
  @NonNull
  public final Button buyPremium;

  @NonNull
  public final ConstraintLayout clMainPageFormat;

  @NonNull
  public final ConstraintLayout clPressure;

  @NonNull
  public final ConstraintLayout clTemp;

  @NonNull
  public final ConstraintLayout clWindSpeed;

  /**
   * Its checked state mirrors the view model's cloudiness flag, and toggling it reports back
   * through a checked-change callback.
   */
  @NonNull
  public final SwitchMaterial cloudCover;

  @NonNull
  public final TextView dataToDisplayHeader;

  @NonNull
  public final MaterialToolbar homeAppBarToolbar;

  @NonNull
  public final TextView mainFormat;

  @NonNull
  public final LinearLayout notificationButton;

  @NonNull
  public final TextView pressureSettingsTextview;

  @NonNull
  public final Button ratesBtn;

  @NonNull
  public final ScrollView scrollView3;

  /**
   * This is the layout's root: the concrete binding passes slot 0 of its bindings array here.
   */
  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final TextView statusBarSettings;

  @NonNull
  public final TextView temperatureSettingsTextview;

  /**
   * Like cloudCover, but tied to the thunderstorm flag and its own callback.
   */
  @NonNull
  public final SwitchMaterial thunder;

  @NonNull
  public final TabItem tiCel;

  @NonNull
  public final TabItem tiFah;

  @NonNull
  public final TabItem tiHPa;

  @NonNull
  public final TabItem tiHorizontal;

  @NonNull
  public final TabItem tiKmPerH;

  @NonNull
  public final TabItem tiMPerSec;

  @NonNull
  public final TabItem tiMm;

  @NonNull
  public final TabItem tiVertical;

  @NonNull
  public final TabLayout tlFormatMainPage;

  @NonNull
  public final TabLayout tlPressure;

  @NonNull
  public final TabLayout tlTemp;

  @NonNull
  public final TabLayout tlWindSpeed;

  @NonNull
  public final TextView units;

  @NonNull
  public final TextView windSpeedSettingsTextview;

  /**
   * Backing field for the bindable view model. The subclass's setViewModel writes it, and
   * getViewModel and the binding code read it. It is null until a view model is set.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Receives each view already located and cast by the subclass. _localFieldCount is the number of
   * observable values the subclass tracks, which is 3 in FragmentSettingsBindingImpl.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buyPremium, ConstraintLayout clMainPageFormat, ConstraintLayout clPressure,
      ConstraintLayout clTemp, ConstraintLayout clWindSpeed, SwitchMaterial cloudCover,
      TextView dataToDisplayHeader, MaterialToolbar homeAppBarToolbar, TextView mainFormat,
      LinearLayout notificationButton, TextView pressureSettingsTextview, Button ratesBtn,
      ScrollView scrollView3, LinearLayout settings, TextView statusBarSettings,
      TextView temperatureSettingsTextview, SwitchMaterial thunder, TabItem tiCel, TabItem tiFah,
      TabItem tiHPa, TabItem tiHorizontal, TabItem tiKmPerH, TabItem tiMPerSec, TabItem tiMm,
      TabItem tiVertical, TabLayout tlFormatMainPage, TabLayout tlPressure, TabLayout tlTemp,
      TabLayout tlWindSpeed, TextView units, TextView windSpeedSettingsTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyPremium = buyPremium;
    this.clMainPageFormat = clMainPageFormat;
    this.clPressure = clPressure;
    this.clTemp = clTemp;
    this.clWindSpeed = clWindSpeed;
    this.cloudCover = cloudCover;
    this.dataToDisplayHeader = dataToDisplayHeader;
    this.homeAppBarToolbar = homeAppBarToolbar;
    this.mainFormat = mainFormat;
    this.notificationButton = notificationButton;
    this.pressureSettingsTextview = pressureSettingsTextview;
    this.ratesBtn = ratesBtn;
    this.scrollView3 = scrollView3;
    this.settings = settings;
    this.statusBarSettings = statusBarSettings;
    this.temperatureSettingsTextview = temperatureSettingsTextview;
    this.thunder = thunder;
    this.tiCel = tiCel;
    this.tiFah = tiFah;
    this.tiHPa = tiHPa;
    this.tiHorizontal = tiHorizontal;
    this.tiKmPerH = tiKmPerH;
    this.tiMPerSec = tiMPerSec;
    this.tiMm = tiMm;
    this.tiVertical = tiVertical;
    this.tlFormatMainPage = tlFormatMainPage;
    this.tlPressure = tlPressure;
    this.tlTemp = tlTemp;
    this.tlWindSpeed = tlWindSpeed;
    this.units = units;
    this.windSpeedSettingsTextview = windSpeedSettingsTextview;
  }

  /**
   * Passing null is allowed: in FragmentSettingsBindingImpl a null model leaves both switches
   * unchecked and the premium button gone.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is fixed here, so the base class creates this binding type for the inflated
    // tree.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, which makes the
    // cast to this type hold.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
