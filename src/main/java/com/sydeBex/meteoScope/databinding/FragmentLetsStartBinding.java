/*
 * Declares the typed view references and the bindable view model for the lets-start layout,
 * together with static ways to obtain the binding. The inflate overloads inflate
 * R.layout.fragment_lets_start, and the bind overloads attach to an existing root of that layout.
 * The overloads without a component pass the default component. The concrete subclass supplies
 * setViewModel and the logic that updates the views.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.view.fragments.letsstart.LetsStartViewModel;

public abstract class FragmentLetsStartBinding extends ViewDataBinding {
  @NonNull
  public final Button findNearbyLocationBtn;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView letsSeeWeather;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ProgressBar locationsProgressbar;

  @NonNull
  public final LinearLayout locationsRecommendation;

  @NonNull
  public final RecyclerView nearbyLocationRecyclerView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final TextView warningNeedLocation;

  @NonNull
  public final LinearLayout warningNeedLocationWrapper;

  @NonNull
  public final TextView welcomeText;

  /**
   * Holds the view model for the subclass to read during binding. It is set only through
   * setViewModel.
   */
  @Bindable
  protected LetsStartViewModel mViewModel;

  /**
   * Receives views that the subclass has already pulled out of its mapped bindings array.
   * _localFieldCount is the number of observable slots the subclass uses.
   */
  protected FragmentLetsStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button findNearbyLocationBtn, ImageView imageView7, TextView letsSeeWeather,
      LinearLayout linearLayout9, ProgressBar locationsProgressbar,
      LinearLayout locationsRecommendation, RecyclerView nearbyLocationRecyclerView,
      Button searchBtn, TextView warningNeedLocation, LinearLayout warningNeedLocationWrapper,
      TextView welcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findNearbyLocationBtn = findNearbyLocationBtn;
    this.imageView7 = imageView7;
    this.letsSeeWeather = letsSeeWeather;
    this.linearLayout9 = linearLayout9;
    this.locationsProgressbar = locationsProgressbar;
    this.locationsRecommendation = locationsRecommendation;
    this.nearbyLocationRecyclerView = nearbyLocationRecyclerView;
    this.searchBtn = searchBtn;
    this.warningNeedLocation = warningNeedLocation;
    this.warningNeedLocationWrapper = warningNeedLocationWrapper;
    this.welcomeText = welcomeText;
  }

  /**
   * The implementation must store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable LetsStartViewModel viewModel);

  @Nullable
  public LetsStartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLetsStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLetsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLetsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_lets_start and returns the binding created for
    // it.
    return ViewDataBinding.<FragmentLetsStartBinding>inflateInternal(inflater, R.layout.fragment_lets_start, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLetsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back unattached.
    return ViewDataBinding.<FragmentLetsStartBinding>inflateInternal(inflater, R.layout.fragment_lets_start, null, false, component);
  }

  public static FragmentLetsStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLetsStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of R.layout.fragment_lets_start.
    return (FragmentLetsStartBinding)bind(component, view, R.layout.fragment_lets_start);
  }
}
