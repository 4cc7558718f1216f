/*
 * Declares the typed views for the main weather layout, including three included sub-layout
 * bindings (top, middle and bottom), a pull-to-refresh container, a scroll view and a container
 * for ads, along with a bindable MainWeatherInfoViewModel. The static inflate overloads inflate
 * R.layout.fragment_main_weather_info, the bind overloads attach to an existing root of it, and
 * the overloads without a component use the default component. The concrete subclass supplies
 * setViewModel and the code that updates the views.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainWeatherInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsWrapContainer;

  @NonNull
  public final Guideline guideline;

  /**
   * These three fields are bindings for included layouts, not plain views, so each carries its own
   * variables and pending state.
   */
  @NonNull
  public final LayoutMainBottomBinding layoutMainBottom;

  @NonNull
  public final LayoutMainMiddleBinding layoutMainMiddle;

  @NonNull
  public final LayoutMainTopBinding layoutMainTop;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the view model that the subclass reads when binding. It is written only through
   * setViewModel.
   */
  @Bindable
  protected MainWeatherInfoViewModel mViewModel;

  /**
   * The subclass passes views it has already mapped from the layout. _localFieldCount sets how
   * many observable slots the base class reserves.
   */
  protected FragmentMainWeatherInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adsWrapContainer, Guideline guideline,
      LayoutMainBottomBinding layoutMainBottom, LayoutMainMiddleBinding layoutMainMiddle,
      LayoutMainTopBinding layoutMainTop, NestedScrollView mainScrollView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsWrapContainer = adsWrapContainer;
    this.guideline = guideline;
    this.layoutMainBottom = layoutMainBottom;
    this.layoutMainMiddle = layoutMainMiddle;
    this.layoutMainTop = layoutMainTop;
    this.mainScrollView = mainScrollView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation must store the model and request a rebind.
   */
  public abstract void setViewModel(@Nullable MainWeatherInfoViewModel viewModel);

  @Nullable
  public MainWeatherInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainWeatherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainWeatherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies the layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainWeatherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main_weather_info and returns the binding created
    // for it.
    return ViewDataBinding.<FragmentMainWeatherInfoBinding>inflateInternal(inflater, R.layout.fragment_main_weather_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainWeatherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<FragmentMainWeatherInfoBinding>inflateInternal(inflater, R.layout.fragment_main_weather_info, null, false, component);
  }

  public static FragmentMainWeatherInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainWeatherInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of R.layout.fragment_main_weather_info.
    return (FragmentMainWeatherInfoBinding)bind(component, view, R.layout.fragment_main_weather_info);
  }
}
