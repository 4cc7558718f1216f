/*
 * Declares the view fields and factory methods for the navigation layout
 * `R.layout.layout_navigation_view`, and leaves binding logic to a subclass. Every `inflate` and
 * `bind` overload funnels into `ViewDataBinding.inflateInternal` or `bind` with that same layout
 * id. Callers get back an instance whose fields already reference the inflated views.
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

import com.google.android.material.navigation.NavigationView;
import com.sydeBex.meteoScope.R;

/**
 * The public fields are final and set once in the constructor, so they stay valid for the
 * binding's lifetime.
 */
public abstract class LayoutNavigationViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout12;

    /**
     * Binding for the included header layout, not a plain view. Its own bindings and lifecycle are
     * driven by the subclass.
     */
    @NonNull
    public final NavHeaderMainBinding incHeader;

    @NonNull
    public final RecyclerView navCitiesRecyclerView;

    @NonNull
    public final NavigationView navViewCustom;

    @NonNull
    public final View view;

    /**
     * `_localFieldCount` tells the base class how many observable fields the subclass will track.
     * Here it is the included header.
     */
    protected LayoutNavigationViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout12, NavHeaderMainBinding incHeader, RecyclerView navCitiesRecyclerView, NavigationView navViewCustom, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout12 = constraintLayout12;
        this.incHeader = incHeader;
        this.navCitiesRecyclerView = navCitiesRecyclerView;
        this.navViewCustom = navViewCustom;
        this.view = view;
    }

    /**
     * Convenience overload that uses the app-wide default binding component.
     */
    @NonNull
    public static LayoutNavigationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed here decides which binding class `inflateInternal` creates. It must
     * stay in step with the `bind` overloads.
     */
    @Deprecated
    @NonNull
    public static LayoutNavigationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutNavigationViewBinding>inflateInternal(inflater, R.layout.layout_navigation_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutNavigationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: no parent and no attach, so the caller must add the root to a view
        // tree itself.
        return ViewDataBinding.<LayoutNavigationViewBinding>inflateInternal(inflater, R.layout.layout_navigation_view, null, false, component);
    }

    /**
     * Wraps an already inflated view tree instead of inflating a new one.
     */
    public static LayoutNavigationViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNavigationViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutNavigationViewBinding)bind(component, view, R.layout.layout_navigation_view);
    }
}
