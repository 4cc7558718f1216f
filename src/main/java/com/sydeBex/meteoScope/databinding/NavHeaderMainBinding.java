/*
 * Base binding type for a layout that exposes one MaterialButton, headerButton. The constructor
 * sets it once, and NavHeaderMainBindingImpl passes it in from its mapped views.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton headerButton;

  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton headerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerButton = headerButton;
  }
}
