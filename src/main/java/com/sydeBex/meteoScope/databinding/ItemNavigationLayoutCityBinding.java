/*
 * Declares typed references to the views of item_navigation_layout_city and a bindable CityItem.
 * The static inflate and bind methods return a binding of this type. A subclass supplies the views
 * through the constructor and puts the item on screen through setItem.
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

public abstract class ItemNavigationLayoutCityBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.TextView cityNameRowItem;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout navigationItem;
  @NonNull
  public final android.view.View view2;
  @NonNull
  public final android.widget.LinearLayout wrapperToTransition;
  // variables
  @Bindable
  protected com.sydeBex.meteoScope.model.CityItem mItem;

  /**
   * Views arrive already cast by the subclass; _localFieldCount is the number of observed fields
   * the base class must track.
   */
  protected ItemNavigationLayoutCityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cityNameRowItem, androidx.constraintlayout.widget.ConstraintLayout navigationItem, android.view.View view2, android.widget.LinearLayout wrapperToTransition
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityNameRowItem = cityNameRowItem;
    this.navigationItem = navigationItem;
    this.view2 = view2;
    this.wrapperToTransition = wrapperToTransition;
  }

  /**
   * The subclass stores the item and schedules a rebind; getItem returns the stored field.
   */
  public abstract void setItem(@Nullable com.sydeBex.meteoScope.model.CityItem Item);

  @Nullable
  public com.sydeBex.meteoScope.model.CityItem getItem() {
    return mItem;
  }

  public static ItemNavigationLayoutCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNavigationLayoutCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNavigationLayoutCityBinding>inflateInternal(inflater, R.layout.item_navigation_layout_city, root, attachToRoot, component);
  }

  public static ItemNavigationLayoutCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNavigationLayoutCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNavigationLayoutCityBinding>inflateInternal(inflater, R.layout.item_navigation_layout_city, null, false, component);
  }

  public static ItemNavigationLayoutCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNavigationLayoutCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_navigation_layout_city inflation for this cast to hold.
    return (ItemNavigationLayoutCityBinding)bind(component, view, R.layout.item_navigation_layout_city);
  }

}
