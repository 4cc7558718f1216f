/*
 * Holds typed references to the two views of the fragment_vertical_day_weather layout, a
 * ConstraintLayout and a RecyclerView, and offers static helpers that create the binding. The
 * inflate and bind overloads without a component forward to the ones that take
 * DataBindingUtil.getDefaultComponent(). Those in turn pass the layout id to ViewDataBinding,
 * which builds the concrete binding for that layout.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydeBex.meteoScope.R;

public abstract class FragmentVerticalDayWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout verticalLayoutDay;

  @NonNull
  public final RecyclerView verticalRecyclerView;

  protected FragmentVerticalDayWeatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout verticalLayoutDay, RecyclerView verticalRecyclerView) {
    // _localFieldCount tells the base class how many observable fields the concrete subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.verticalLayoutDay = verticalLayoutDay;
    this.verticalRecyclerView = verticalRecyclerView;
  }

  @NonNull
  public static FragmentVerticalDayWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerticalDayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerticalDayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerticalDayWeatherBinding>inflateInternal(inflater, R.layout.fragment_vertical_day_weather, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVerticalDayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view is returned detached and the caller
    // adds it where needed.
    return ViewDataBinding.<FragmentVerticalDayWeatherBinding>inflateInternal(inflater, R.layout.fragment_vertical_day_weather, null, false, component);
  }

  public static FragmentVerticalDayWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerticalDayWeatherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on view. The cast relies on that id
    // belonging to this class.
    return (FragmentVerticalDayWeatherBinding)bind(component, view, R.layout.fragment_vertical_day_weather);
  }
}
