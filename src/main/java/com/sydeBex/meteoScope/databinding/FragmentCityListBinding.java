/*
 * Declares the public view references and the view model slot for the city list fragment layout,
 * leaving the binding work to a generated subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_city_list. The binder mapper then
 * builds FragmentCityListBindingImpl, provided the root carries the tag
 * layout/fragment_city_list_0, and throws otherwise.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.view.fragments.citylist.CityListViewModel;
import com.sydeBex.meteoScope.view.utils.view.CityAutoCompleteTextView;

public abstract class FragmentCityListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar autoCompleteLoadingIndicator;

  @NonNull
  public final CityAutoCompleteTextView autocompleteCountry;

  @NonNull
  public final RecyclerView cityListRecyclerView;

  @NonNull
  public final FloatingActionButton fbLocation;

  @NonNull
  public final Toolbar homeAppBarToolbar;

  @NonNull
  public final ProgressBar locationsProgressbar;

  @NonNull
  public final ImageButton navviewSearchCityBtn1;

  @NonNull
  public final RecyclerView nearbyLocationRecyclerView;

  @NonNull
  public final TextView nearestCitiesTitle;

  @NonNull
  public final RelativeLayout relativeContainer;

  /**
   * Null until a subclass assigns it; getViewModel returns whatever is stored here.
   */
  @Bindable
  protected CityListViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sets up that many observed-field
   * slots. The view arguments arrive already found, and each one is stored in the public field of
   * the same name.
   */
  protected FragmentCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar autoCompleteLoadingIndicator, CityAutoCompleteTextView autocompleteCountry,
      RecyclerView cityListRecyclerView, FloatingActionButton fbLocation, Toolbar homeAppBarToolbar,
      ProgressBar locationsProgressbar, ImageButton navviewSearchCityBtn1,
      RecyclerView nearbyLocationRecyclerView, TextView nearestCitiesTitle,
      RelativeLayout relativeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteLoadingIndicator = autoCompleteLoadingIndicator;
    this.autocompleteCountry = autocompleteCountry;
    this.cityListRecyclerView = cityListRecyclerView;
    this.fbLocation = fbLocation;
    this.homeAppBarToolbar = homeAppBarToolbar;
    this.locationsProgressbar = locationsProgressbar;
    this.navviewSearchCityBtn1 = navviewSearchCityBtn1;
    this.nearbyLocationRecyclerView = nearbyLocationRecyclerView;
    this.nearestCitiesTitle = nearestCitiesTitle;
    this.relativeContainer = relativeContainer;
  }

  /**
   * Implemented by the generated subclass; the parameter is nullable, so passing null is allowed.
   */
  public abstract void setViewModel(@Nullable CityListViewModel viewModel);

  @Nullable
  public CityListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set globally through DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaches it only when attachToRoot is true, and binds the
    // result in the same call.
    return ViewDataBinding.<FragmentCityListBinding>inflateInternal(inflater, R.layout.fragment_city_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached, and the layout_ attributes on the layout's root
    // element are not applied against any container.
    return ViewDataBinding.<FragmentCityListBinding>inflateInternal(inflater, R.layout.fragment_city_list, null, false, component);
  }

  public static FragmentCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_city_list. The cast holds because, for this
    // layout id, the mapper either returns a FragmentCityListBindingImpl or throws.
    return (FragmentCityListBinding)bind(component, view, R.layout.fragment_city_list);
  }
}
