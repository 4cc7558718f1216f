/*
 * Binds one city row to a CityItem and a CityListViewModel. The item's location maps fill the two
 * name texts, and its selected flag picks the check icon. The view model's edit-mode StateFlow,
 * together with that flag, decides whether the delete image or the check image shows. Setters and
 * the flow observer set bits in mDirtyFlags and request a rebind; executeBindings then takes and
 * clears those bits and refreshes only the views those bits cover. Tapping the row root calls the
 * view model with the item's id and selected flag.
 */
package com.sydeBex.meteoScope.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.model.CityItem;
import com.sydeBex.meteoScope.model.LocationData;
import com.sydeBex.meteoScope.view.fragments.citylist.CityListViewModel;
import com.sydeBex.meteoScope.view.utils.view.DataBinding;

import java.util.HashMap;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the click Listener so the row's single click callback, created with source id 1,
 * comes back into _internalCallbackOnClick.
 */
public class ItemLayoutCityBindingImpl extends ItemLayoutCityBinding implements com.sydeBex.meteoScope.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions get fixed slots 5 to 7 of the bindings array, after
        // the bound views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wrapper_to_transition, 5);
        sViewsWithIds.put(R.id.linearLayout6, 6);
        sViewsWithIds.put(R.id.view2, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemLayoutCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots from the inflated tree, and the private
        // constructor casts each slot to its view type by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLayoutCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the edit-mode flow, registered as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.cityNameRowItem.setTag(null);
        this.deleteCityImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.regionNameRowItem.setTag(null);
        this.selectedCityImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sydeBex.meteoScope.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but it is part of every mask in executeBindings (0xf, 0xa
                // and 0x8), so the next pass refreshes all views.
                mDirtyFlags = 0x8L;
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

    /**
     * Variable id 2 is the item and 9 the view model; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((com.sydeBex.meteoScope.model.CityItem) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.sydeBex.meteoScope.view.fragments.citylist.CityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sydeBex.meteoScope.model.CityItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xa, which covers the texts and icon, and in mask 0xf, which
            // covers both visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.sydeBex.meteoScope.view.fragments.citylist.CityListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xf, so a new view model recomputes the visibilities but not
            // the texts or icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditModeEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditModeEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEditModeEnabled, int fieldId) {
        // Only a whole-object notification marks bit 0x1, which falls in mask 0xf and recomputes
        // the two visibilities; returning true tells the base class to rebind.
        if (fieldId == com.sydeBex.meteoScope.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being set starts another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationData itemLocationData = null;
        HashMap<String, String> itemLocationDataLocationName = null;
        HashMap<String, String> itemLocationDataMinorRegion = null;
        Drawable itemSelectedCityImgDrawable = null;
        StateFlow<Boolean> viewModelEditModeEnabled = null;
        Boolean viewModelEditModeEnabledValue = null;
        boolean viewModelEditModeEnabledUnboxed = false;
        boolean itemSelected = false;
        int deleteCityImgVisibility = 0;
        int selectedCityImgVisibility = 0;
        CityItem item = mItem;
        CityListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    // read item.locationData
                    itemLocationData = item.getLocationData();
                }
                // A null item or null locationData leaves both maps null, and they are still
                // passed to the text helper.
                if (itemLocationData != null) {
                    // read item.locationData.locationName
                    itemLocationDataLocationName = itemLocationData.getLocationName();
                    // read item.locationData.minorRegion
                    itemLocationDataMinorRegion = itemLocationData.getMinorRegion();
                }
            }
            // selected is read for any dirty bit because both visibilities depend on it.
            if (item != null) {
                // read item.selected
                itemSelected = item.getSelected();
            }
            // A selected item gives ic_check_circle; an unselected or null item gives
            // ic_uncheck_circle.
            if ((dirtyFlags & 0xaL) != 0) {
                // read AppCompatResources.getDrawable(selectedCityImg.context, if (item.selected) R.drawable.ic_check_circle else R.drawable.ic_uncheck_circle)
                itemSelectedCityImgDrawable = AppCompatResources.getDrawable(selectedCityImg.getContext(),
                        itemSelected ? R.drawable.ic_check_circle : R.drawable.ic_uncheck_circle);
            }
            // the edit mode flow is only observed while the item is not selected
            if (!itemSelected) {
                if (viewModel != null) {
                    // read viewModel.editModeEnabled
                    viewModelEditModeEnabled = viewModel.getEditModeEnabled();
                }
                // Local field 0 matches the case in onFieldChange; with a null view model the flow
                // passed here is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEditModeEnabled);
                // A null flow or value unboxes to false. For example, an unselected item with edit
                // mode true shows delete and hides the check. An unselected item with edit mode
                // false, or a selected item in any mode, shows the check and hides delete.
                if (viewModelEditModeEnabled != null) {
                    // read viewModel.editModeEnabled.getValue()
                    viewModelEditModeEnabledValue = viewModelEditModeEnabled.getValue();
                }
                // read safeUnbox(viewModel.editModeEnabled.getValue())
                viewModelEditModeEnabledUnboxed = ViewDataBinding.safeUnbox(viewModelEditModeEnabledValue);
            }
            // read (!item.selected && editModeEnabled) ? View.VISIBLE : View.GONE
            deleteCityImgVisibility = (!itemSelected && viewModelEditModeEnabledUnboxed) ? View.VISIBLE : View.GONE;
            // read (item.selected || !editModeEnabled) ? View.VISIBLE : View.GONE
            selectedCityImgVisibility = (itemSelected || !viewModelEditModeEnabledUnboxed) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xaL) != 0) {
                DataBinding.getStrByLocale(cityNameRowItem, itemLocationDataLocationName);
                DataBinding.getStrByLocale(regionNameRowItem, itemLocationDataMinorRegion);
                ImageViewBindingAdapter.setImageDrawable(selectedCityImg, itemSelectedCityImgDrawable);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // These run on any dirty bit, because edit mode, item and view model all feed
                // them.
                this.deleteCityImg.setVisibility(deleteCityImgVisibility);

                this.selectedCityImg.setVisibility(selectedCityImgVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Set only on a full bind, so the listener stays across item changes and reads the
                // current fields when tapped.
                this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // com.sydeBex.meteoScope.model.CityItem item
        com.sydeBex.meteoScope.model.CityItem item = mItem;
        // com.sydeBex.meteoScope.view.fragments.citylist.CityListViewModel viewModel
        com.sydeBex.meteoScope.view.fragments.citylist.CityListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Both fields were read once into locals, so the null checks and the call use the same
        // references; sourceId is not checked because only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        itemJavaLangObjectNull = (item) != (null);
        // If either the item or the view model is null, the tap does nothing.
        if ((itemJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


            viewModel.onCityClick(item.getId(), item.getSelected());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editModeEnabled
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
