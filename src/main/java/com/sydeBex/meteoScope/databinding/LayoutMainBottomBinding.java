/*
 * Defines the typed binding for the layout_main_bottom layout. It holds two bindable inputs: an
 * hour of weather data and the main weather view model. Its static inflate and bind entry points
 * all resolve to R.layout.layout_main_bottom. Inputs are written through abstract setters, which a
 * subclass implements to record what changed and schedule a rebind, while the getters only read
 * back the stored field. The non-deprecated factories fill in DataBindingUtil's default component
 * and forward to the deprecated overloads that take one.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.model.WeatherHourData;
import com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel;

public abstract class LayoutMainBottomBinding extends ViewDataBinding {
  /**
   * View model whose three Boolean StateFlows decide which unit the subclasses show for pressure,
   * wind and temperature; written only through setViewModel.
   */
  @Bindable
  protected MainWeatherInfoViewModel mViewModel;

  /**
   * Hour of weather data whose fields fill the text views; when it is null the shown subclasses
   * leave every dependent text null.
   */
  @Bindable
  protected WeatherHourData mItem;

  /**
   * _localFieldCount is the number of observed fields a subclass tracks; both shown subclasses
   * pass 3, one per unit StateFlow.
   */
  protected LayoutMainBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MainWeatherInfoViewModel viewModel);

  @Nullable
  public MainWeatherInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable WeatherHourData item);

  @Nullable
  public WeatherHourData getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static LayoutMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainBottomBinding>inflateInternal(inflater, R.layout.layout_main_bottom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view stays detached and gets no parent layout params.
   */
  @NonNull
  public static LayoutMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMainBottomBinding>inflateInternal(inflater, R.layout.layout_main_bottom, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one; the cast assumes the view came
   * from layout_main_bottom.
   */
  public static LayoutMainBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMainBottomBinding)bind(component, view, R.layout.layout_main_bottom);
  }
}
