/*
 * Implements the settings binding. It finds the layout's views once, keeps the two switches and
 * the premium button in step with three StateFlows of SettingsViewModel, and sends switch toggles
 * back to the view model. Changes arrive through onFieldChange or setViewModel, which set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, recomputes only the values whose masks match, and writes them to the views. Listener
 * attachment depends on the initial-binding bit alone, while value updates repeat on every
 * matching change.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.sydeBex.meteoScope.R;

/**
 * Implementing the callback Listener lets both switch listeners forward to one method,
 * _internalCallbackOnCheckedChanged, which tells them apart by source id.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.sydeBex.meteoScope.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are absent because the
        // root, the two switches and the premium button are found by tag instead, which is why the
        // constructor clears exactly those four tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_app_bar_toolbar, 4);
        sViewsWithIds.put(R.id.scrollView3, 5);
        sViewsWithIds.put(R.id.notification_button, 6);
        sViewsWithIds.put(R.id.status_bar_settings, 7);
        sViewsWithIds.put(R.id.main_format, 8);
        sViewsWithIds.put(R.id.clMainPageFormat, 9);
        sViewsWithIds.put(R.id.tlFormatMainPage, 10);
        sViewsWithIds.put(R.id.tiHorizontal, 11);
        sViewsWithIds.put(R.id.tiVertical, 12);
        sViewsWithIds.put(R.id.data_to_display_header, 13);
        sViewsWithIds.put(R.id.units, 14);
        sViewsWithIds.put(R.id.wind_speed_settings_textview, 15);
        sViewsWithIds.put(R.id.clWindSpeed, 16);
        sViewsWithIds.put(R.id.tlWindSpeed, 17);
        sViewsWithIds.put(R.id.tiMPerSec, 18);
        sViewsWithIds.put(R.id.tiKmPerH, 19);
        sViewsWithIds.put(R.id.temperature_settings_textview, 20);
        sViewsWithIds.put(R.id.clTemp, 21);
        sViewsWithIds.put(R.id.tlTemp, 22);
        sViewsWithIds.put(R.id.tiCel, 23);
        sViewsWithIds.put(R.id.tiFah, 24);
        sViewsWithIds.put(R.id.pressure_settings_textview, 25);
        sViewsWithIds.put(R.id.clPressure, 26);
        sViewsWithIds.put(R.id.tlPressure, 27);
        sViewsWithIds.put(R.id.tiMm, 28);
        sViewsWithIds.put(R.id.tiHPa, 29);
        sViewsWithIds.put(R.id.ratesBtn, 30);
    }
    /**
     * Listener for the cloudCover switch, created with source id 1.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    /**
     * Listener for the thunder switch, created with source id 2.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count: the highest index used, 30, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed values, matching local field ids 0 to 2 in onFieldChange.
        // Each following argument casts one slot, for example slot 0 to the root LinearLayout and
        // slot 3 to buyPremium.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Button) bindings[30]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.tabs.TabItem) bindings[23]
            , (com.google.android.material.tabs.TabItem) bindings[24]
            , (com.google.android.material.tabs.TabItem) bindings[29]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (com.google.android.material.tabs.TabItem) bindings[19]
            , (com.google.android.material.tabs.TabItem) bindings[18]
            , (com.google.android.material.tabs.TabItem) bindings[28]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[27]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags used to locate these four views; setRootTag then records this binding on
        // the root.
        this.buyPremium.setTag(null);
        this.cloudCover.setTag(null);
        this.settings.setTag(null);
        this.thunder.setTag(null);
        setRootTag(root);
        // Both listeners must exist before invalidateAll, because the first executeBindings
        // attaches them to the switches.
        mCallback4 = new com.sydeBex.meteoScope.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback3 = new com.sydeBex.meteoScope.generated.callback.OnCheckedChangeListener(this, 1);
        // Marks the initial-binding bit, so the first executeBindings reads all three flows and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 alone suffices because every mask in
                // executeBindings (0x19, 0x1a, 0x1c and 0x1f) includes it, so every bound view is
                // refreshed.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable with id 9, the same id passed to notifyPropertyChanged in
        // setViewModel, belongs to this binding. Any other id returns false, so the caller knows
        // it was not applied.
        if (9 == variableId) {
            setViewModel((com.sydeBex.meteoScope.view.fragments.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sydeBex.meteoScope.view.fragments.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x8 makes executeBindings re-read all three flows from the new model,
            // because 0x8 is part of the 0x19, 0x1a and 0x1c masks.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of property 9 before the rebind is queued.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductDetails((kotlinx.coroutines.flow.StateFlow<java.util.List<com.android.billingclient.api.ProductDetails>>) object, fieldId);
            case 1 :
                return onChangeViewModelShowThunderstorm((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowCloudiness((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductDetails(kotlinx.coroutines.flow.StateFlow<java.util.List<com.android.billingclient.api.ProductDetails>> ViewModelProductDetails, int fieldId) {
        // Field id 0 means the flow's whole value changed. Bit 0x1 then sends only the
        // premium-button path through the next rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowThunderstorm(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowThunderstorm, int fieldId) {
        // Sets 0x2, so the next rebind refreshes only the thunder switch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCloudiness(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowCloudiness, int fieldId) {
        // Sets 0x4, so the next rebind refreshes only the cloudCover switch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during the rest of
        // this method sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowCloudinessGetValue = null;
        com.sydeBex.meteoScope.view.fragments.settings.SettingsViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowCloudiness = null;
        java.lang.Boolean viewModelShowThunderstormGetValue = null;
        boolean productsDetailsLoaded = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowCloudinessGetValue = false;
        java.util.List<com.android.billingclient.api.ProductDetails> viewModelProductDetailsValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowThunderstormGetValue = false;
        int productsDetailsSize = 0;
        boolean productsDetailsNotEmpty = false;
        boolean productsDetailsShown = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowThunderstorm = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.android.billingclient.api.ProductDetails>> viewModelProductDetails = null;
        // Starts at 0, but it is applied to the view only under mask 0x19, and in that case it has
        // been recomputed first.
        int productsDetailsVISIBLEViewVISIBLEGONE = 0;

        // 0x1f covers all five source bits; the derived bits below are set only after one of these
        // matched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is product details (0x1) plus new model (0x8) plus initial (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productDetails
                        viewModelProductDetails = viewModel.getProductDetails();
                    }
                    // Points observation slot 0 at the current flow, so later emissions call
                    // onFieldChange with id 0. Re-running this after a model change moves
                    // observation to the new model's flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelProductDetails);


                    if (viewModelProductDetails != null) {
                        // read viewModel.productDetails.getValue()
                        viewModelProductDetailsValue = viewModelProductDetails.getValue();
                    }


                    // read viewModel.productDetails.getValue() != null
                    productsDetailsLoaded = (viewModelProductDetailsValue) != (null);
                // Records in the local flags whether the list was null (0x20) or present (0x40);
                // 0x40 gates the size read below.
                if((dirtyFlags & 0x19L) != 0) {
                    if(productsDetailsLoaded) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

                // 0x1a is thunderstorm (0x2) plus model plus initial.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showThunderstorm
                            viewModelShowThunderstorm = viewModel.getShowThunderstorm();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelShowThunderstorm);


                        if (viewModelShowThunderstorm != null) {
                            // read viewModel.showThunderstorm.getValue()
                            viewModelShowThunderstormGetValue = viewModelShowThunderstorm.getValue();
                        }


                    // safeUnbox turns a null Boolean, from no model or no value yet, into false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowThunderstormGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowThunderstormGetValue);
                }
                // 0x1c is cloudiness (0x4) plus model plus initial.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showCloudiness
                            viewModelShowCloudiness = viewModel.getShowCloudiness();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelShowCloudiness);


                        if (viewModelShowCloudiness != null) {
                            // read viewModel.showCloudiness.getValue()
                            viewModelShowCloudinessGetValue = viewModelShowCloudiness.getValue();
                        }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowCloudinessGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCloudinessGetValue);
                }
        }

        // Reached only when the list was non-null. For example, a list of two products gives size
        // 2 and productsDetailsNotEmpty true.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelProductDetailsValue != null) {
                    // read viewModel.productDetails.getValue().size()
                    productsDetailsSize = viewModelProductDetailsValue.size();
                }


                // read viewModel.productDetails.getValue().size() > 0
                productsDetailsNotEmpty = (productsDetailsSize) > (0);
        }

        // A null list gives false without reading the size, and an empty list gives 0 > 0, which
        // is false. Both cases hide the button.
        if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.productDetails.getValue() != null ? viewModel.productDetails.getValue().size() > 0 : false
                productsDetailsShown = productsDetailsLoaded ? productsDetailsNotEmpty : false;
            if((dirtyFlags & 0x19L) != 0) {
                if(productsDetailsShown) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // premium button is only shown once products are available
                productsDetailsVISIBLEViewVISIBLEGONE = ((productsDetailsShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // GONE rather than INVISIBLE, so the hidden button takes no layout space.
            this.buyPremium.setVisibility(productsDetailsVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs whenever cloudiness, the model or the initial bit changed. For example, an
            // emission on showCloudiness alone sets only 0x4, so this line runs while the thunder
            // and button lines are skipped.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cloudCover, androidxDatabindingViewDataBindingSafeUnboxViewModelShowCloudinessGetValue);
        }
        // Listeners are attached only on the initial bit 0x10, not on later model changes. The
        // callbacks read mViewModel at toggle time, so they follow a new model without being
        // reattached. The null inverse listener means no two-way attribute is wired.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cloudCover, mCallback3, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.thunder, mCallback4, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Works the same way as the cloud switch, driven by 0x2, 0x8 or 0x10.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thunder, androidxDatabindingViewDataBindingSafeUnboxViewModelShowThunderstormGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch (sourceId) {
            case 1: {
                // cloudCover switch
                com.sydeBex.meteoScope.view.fragments.settings.SettingsViewModel viewModel = mViewModel;
                // mViewModel is read at toggle time, so a toggle before any model is set is
                // dropped. Otherwise the new checked state goes to the model, and if its flow then
                // emits, the value returns through onFieldChange to setChecked.
                if (viewModel != null) {
                    viewModel.updateShowCloudiness(callbackArg_1);
                }
                break;
            }
            case 2: {
                // thunder switch
                com.sydeBex.meteoScope.view.fragments.settings.SettingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Same as case 1, for the thunder switch and its flag.
                    viewModel.updateShowThunderstorm(callbackArg_1);
                }
                break;
            }
        }
    }

    /**
     * Dirty bits shared by every change source and by executeBindings, guarded by
     * synchronized(this). The all-ones start value is overwritten by invalidateAll in the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.productDetails
        0x2L: viewModel.showThunderstorm
        0x4L: viewModel.showCloudiness
        0x8L: viewModel
        0x10L: initial binding
        0x20L / 0x40L: viewModel.productDetails.getValue() is null / not null
        0x80L / 0x100L: premium button hidden / shown
    */
}
