/*
 * Fills the city, region and distance texts of a nearby-location row from a
 * NearbyLocationItemModel. setItem sets a dirty bit and requests a rebind; executeBindings takes
 * the bits, reads the three strings and sets them on their views. No observable field is
 * registered, so the texts change only when a new item is set or all bindings are invalidated.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.view.fragments.letsstart.NearbyLocationItemModel;

public class ItemLayoutNearbyLocationStartBindingImpl extends ItemLayoutNearbyLocationStartBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 4 to 7 hold views without expressions; distanceKm is one of them, so only distance
    // gets a value.
    sViewsWithIds.put(R.id.linearLayout5, 4);
    sViewsWithIds.put(R.id.linearLayout7, 5);
    sViewsWithIds.put(R.id.distanceKm, 6);
    sViewsWithIds.put(R.id.nearby_city_view_separator, 7);
  }

  public ItemLayoutNearbyLocationStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemLayoutNearbyLocationStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields; views are taken by index, with the root layout in slot 0.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    this.cityNameRowItem.setTag(null);
    this.distance.setTag(null);
    this.locationItemLayout.setTag(null);
    this.regionNameRowItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full bind and shares mask 0x3 with the item bit 0x1, so either one
        // reruns all three text bindings.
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
    // Only variable id 2 is used by this layout; other ids return false.
    if (2 == variableId) {
      setItem((NearbyLocationItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable NearbyLocationItemModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is registered, so no change can arrive here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copied and cleared under the lock, so a setItem during the pass leaves a bit for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDistance = null;
    java.lang.String itemCityName = null;
    java.lang.String itemCityMajorAndMinor = null;
    com.sydeBex.meteoScope.view.fragments.letsstart.NearbyLocationItemModel item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {





        // With a null item, all three strings stay null and are passed on as null.
        if (item != null) {
          // read item.cityMajorAndMinor
          itemCityMajorAndMinor = item.getCityMajorAndMinor();
          // read item.cityName
          itemCityName = item.getCityName();
          // read item.distance
          itemDistance = item.getDistance();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityNameRowItem, itemCityName);
      // The distance string goes only to distance; distanceKm is not touched by any binding.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, itemDistance);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionNameRowItem, itemCityMajorAndMinor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
