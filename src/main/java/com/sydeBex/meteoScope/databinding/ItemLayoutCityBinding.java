/*
 * Declares the views and the two bindable variables of a city row in item_layout_city: a city item
 * and the city list view model. It also provides factories that inflate the layout or attach to an
 * existing view. Abstract setters leave the update logic to the concrete binding, and the getters
 * return the stored fields. Overloads without a component pass DataBindingUtil's default one.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.model.CityItem;
import com.sydeBex.meteoScope.view.fragments.citylist.CityListViewModel;

public abstract class ItemLayoutCityBinding extends ViewDataBinding {
  /**
   * This is written only through setItem, so the concrete binding can mark it dirty; getItem
   * returns it as stored, null included.
   */
  @Bindable
  protected CityItem mItem;

  @Bindable
  protected CityListViewModel mViewModel;

  public final TextView cityNameRowItem;

  public final AppCompatImageView deleteCityImg;

  public final LinearLayout linearLayout6;

  public final TextView regionNameRowItem;

  public final AppCompatImageView selectedCityImg;

  public final View view2;

  public final LinearLayout wrapperToTransition;

  /**
   * The view references are assigned once here and never change, since the fields are final.
   */
  protected ItemLayoutCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityNameRowItem, AppCompatImageView deleteCityImg, LinearLayout linearLayout6,
      TextView regionNameRowItem, AppCompatImageView selectedCityImg, View view2,
      LinearLayout wrapperToTransition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityNameRowItem = cityNameRowItem;
    this.deleteCityImg = deleteCityImg;
    this.linearLayout6 = linearLayout6;
    this.regionNameRowItem = regionNameRowItem;
    this.selectedCityImg = selectedCityImg;
    this.view2 = view2;
    this.wrapperToTransition = wrapperToTransition;
  }

  /**
   * Accepts null, in which case getItem returns null.
   */
  public abstract void setItem(@Nullable CityItem item);

  public CityItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable CityListViewModel viewModel);

  public CityListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLayoutCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_layout_city and returns its binding as this type.
    return ViewDataBinding.<ItemLayoutCityBinding>inflateInternal(inflater, R.layout.item_layout_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutCityBinding>inflateInternal(inflater, R.layout.item_layout_city, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_layout_city, using the default component.
   */
  public static ItemLayoutCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutCityBinding)bind(component, view, R.layout.item_layout_city);
  }
}
