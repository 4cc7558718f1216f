/*
 * Holds typed references to the views of the fragment_vertical_hour_weather layout, two
 * RecyclerViews, a TextView and the root LinearLayout. It also holds two nullable Boolean
 * variables, todayShow and tomorrowShow. The getters return the stored values as they are, and the
 * setters are abstract; FragmentVerticalHourWeatherBindingImpl implements them by storing the
 * value, marking it dirty and requesting a rebind. The static inflate and bind overloads without a
 * component forward to the ones using DataBindingUtil.getDefaultComponent(), which pass the layout
 * id to ViewDataBinding.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydeBex.meteoScope.R;

public abstract class FragmentVerticalHourWeatherBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView todayVerticalRecyclerView;

  @NonNull
  public final TextView todayVerticalTextView;

  @NonNull
  public final RecyclerView tomorrowVerticalRecyclerView;

  @NonNull
  public final LinearLayout verticalLayoutHour;

  /**
   * Kept as a boxed Boolean so it can be null. The implementation turns it into a visibility, and
   * null counts as false.
   */
  @Bindable
  protected Boolean mTodayShow;

  @Bindable
  protected Boolean mTomorrowShow;

  protected FragmentVerticalHourWeatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView todayVerticalRecyclerView, TextView todayVerticalTextView,
      RecyclerView tomorrowVerticalRecyclerView, LinearLayout verticalLayoutHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.todayVerticalRecyclerView = todayVerticalRecyclerView;
    this.todayVerticalTextView = todayVerticalTextView;
    this.tomorrowVerticalRecyclerView = tomorrowVerticalRecyclerView;
    this.verticalLayoutHour = verticalLayoutHour;
  }

  /**
   * Writing the value alone is not enough; the implementation must also flag it dirty so the views
   * are refreshed.
   */
  public abstract void setTodayShow(@Nullable Boolean todayShow);

  @Nullable
  public Boolean getTodayShow() {
    // Returns null until a value has been set.
    return mTodayShow;
  }

  public abstract void setTomorrowShow(@Nullable Boolean tomorrowShow);

  @Nullable
  public Boolean getTomorrowShow() {
    return mTomorrowShow;
  }

  @NonNull
  public static FragmentVerticalHourWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerticalHourWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerticalHourWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and the caller's parent and attach choice straight to ViewDataBinding.
    return ViewDataBinding.<FragmentVerticalHourWeatherBinding>inflateInternal(inflater, R.layout.fragment_vertical_hour_weather, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVerticalHourWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerticalHourWeatherBinding>inflateInternal(inflater, R.layout.fragment_vertical_hour_weather, null, false, component);
  }

  public static FragmentVerticalHourWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerticalHourWeatherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding for this layout id on view, and the cast relies on the id
    // belonging to this class.
    return (FragmentVerticalHourWeatherBinding)bind(component, view, R.layout.fragment_vertical_hour_weather);
  }
}
