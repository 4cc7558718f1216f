/*
 * Shows a CityItem's location name in a navigation row. setItem sets a dirty bit and requests a
 * rebind. executeBindings takes the bits and passes the name map to the DataBinding helper for
 * cityNameRowItem. No field is observed, so only a new item or a full invalidation refreshes the
 * text.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sydeBex.meteoScope.R;

public class ItemNavigationLayoutCityBindingImpl extends ItemNavigationLayoutCityBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 2 and 3 hold views without expressions; the 4-slot array has the root at 0 and the
    // name text at 1.
    sViewsWithIds.put(R.id.wrapper_to_transition, 2);
    sViewsWithIds.put(R.id.view2, 3);
  }

  public ItemNavigationLayoutCityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemNavigationLayoutCityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.cityNameRowItem.setTag(null);
    this.navigationItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-bind bit; with the item bit 0x1 it makes up mask 0x3 in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is handled; any other id returns false.
    if (2 == variableId) {
      setItem((com.sydeBex.meteoScope.model.CityItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.sydeBex.meteoScope.model.CityItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered under a local field id, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-and-clear under the lock means a setItem during binding leaves a bit for a fresh
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.HashMap<java.lang.String, java.lang.String> itemLocationDataLocationName = null;
    com.sydeBex.meteoScope.model.LocationData itemLocationData = null;
    com.sydeBex.meteoScope.model.CityItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.locationData
          itemLocationData = item.getLocationData();
        }


        // A null item or null locationData leaves the map null, and the helper still receives it.
        if (itemLocationData != null) {
          // read item.locationData.locationName
          itemLocationDataLocationName = itemLocationData.getLocationName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.sydeBex.meteoScope.view.utils.view.DataBinding.getStrByLocale(this.cityNameRowItem, itemLocationDataLocationName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
