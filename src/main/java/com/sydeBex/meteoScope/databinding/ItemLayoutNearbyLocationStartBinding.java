/*
 * Declares typed references to the views of item_layout_nearby_location_start and a bindable
 * NearbyLocationItemModel. The static inflate and bind methods return a binding for that layout. A
 * subclass passes the views into the constructor and turns the item into text through its setItem.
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
import com.sydeBex.meteoScope.view.fragments.letsstart.NearbyLocationItemModel;

public abstract class ItemLayoutNearbyLocationStartBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.TextView cityNameRowItem;
  @NonNull
  public final android.widget.TextView distance;
  @NonNull
  public final android.widget.TextView distanceKm;
  @NonNull
  public final android.widget.LinearLayout linearLayout5;
  @NonNull
  public final android.widget.LinearLayout linearLayout7;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout locationItemLayout;
  @NonNull
  public final android.view.View nearbyCityViewSeparator;
  @NonNull
  public final android.widget.TextView regionNameRowItem;
  // variables
  @Bindable
  protected NearbyLocationItemModel mItem;

  /**
   * The subclass passes views already cast from its bindings array; _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected ItemLayoutNearbyLocationStartBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cityNameRowItem, android.widget.TextView distance, android.widget.TextView distanceKm, android.widget.LinearLayout linearLayout5, android.widget.LinearLayout linearLayout7, androidx.constraintlayout.widget.ConstraintLayout locationItemLayout, android.view.View nearbyCityViewSeparator, android.widget.TextView regionNameRowItem
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityNameRowItem = cityNameRowItem;
    this.distance = distance;
    this.distanceKm = distanceKm;
    this.linearLayout5 = linearLayout5;
    this.linearLayout7 = linearLayout7;
    this.locationItemLayout = locationItemLayout;
    this.nearbyCityViewSeparator = nearbyCityViewSeparator;
    this.regionNameRowItem = regionNameRowItem;
  }

  /**
   * Implementations store the item and schedule a rebind; getItem reads back the stored field.
   */
  public abstract void setItem(@Nullable NearbyLocationItemModel Item);

  @Nullable
  public NearbyLocationItemModel getItem() {
    return mItem;
  }

  public static ItemLayoutNearbyLocationStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated row is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutNearbyLocationStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutNearbyLocationStartBinding>inflateInternal(inflater, R.layout.item_layout_nearby_location_start, root, attachToRoot, component);
  }

  public static ItemLayoutNearbyLocationStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutNearbyLocationStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutNearbyLocationStartBinding>inflateInternal(inflater, R.layout.item_layout_nearby_location_start, null, false, component);
  }

  public static ItemLayoutNearbyLocationStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutNearbyLocationStartBinding bind(@NonNull View view
      , @Nullable Object component) {
    // The cast holds only for a view inflated from item_layout_nearby_location_start.
    return (ItemLayoutNearbyLocationStartBinding)bind(component, view, R.layout.item_layout_nearby_location_start);
  }

}
