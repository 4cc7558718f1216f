/*
 * Holds typed references to the three views of the city dropdown row layout: two text views and
 * view2. It creates them either by inflating that layout or by binding a view that is already
 * inflated. The overloads without a component argument forward to the ones that take one,
 * supplying DataBindingUtil's default component. Those in turn call ViewDataBinding with
 * R.layout.item_citylist_line_dropdown. No bindable variables are declared, so callers write text
 * to the exposed views directly.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydeBex.meteoScope.R;

public abstract class ItemCitylistLineDropdownBinding extends ViewDataBinding {
    @NonNull
    public final TextView regionNameListItem;
    @NonNull
    public final TextView sityNameListItem;
    @NonNull
    public final View view2;

    /**
     * Receives views that the concrete subclass has already looked up; the fields are final, so
     * the references stay fixed for the binding's lifetime.
     */
    protected ItemCitylistLineDropdownBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView regionNameListItem, TextView sityNameListItem, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.regionNameListItem = regionNameListItem;
        this.sityNameListItem = sityNameListItem;
        this.view2 = view2;
    }

    @NonNull
    public static ItemCitylistLineDropdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCitylistLineDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCitylistLineDropdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters, as in LayoutInflater.
        return ViewDataBinding.<ItemCitylistLineDropdownBinding>inflateInternal(inflater, R.layout.item_citylist_line_dropdown, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemCitylistLineDropdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the row gets no layout parameters from a
        // parent until it is added somewhere.
        return ViewDataBinding.<ItemCitylistLineDropdownBinding>inflateInternal(inflater, R.layout.item_citylist_line_dropdown, null, false, component);
    }

    public static ItemCitylistLineDropdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCitylistLineDropdownBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the data binding library choose which binding class to build for
        // view, and the result is cast back to this type.
        return (ItemCitylistLineDropdownBinding)bind(component, view, R.layout.item_citylist_line_dropdown);
    }
}
