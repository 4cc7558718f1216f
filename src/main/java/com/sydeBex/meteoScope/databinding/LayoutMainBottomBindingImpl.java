/*
 * Binds the seven views of layout_main_bottom: a root LinearLayout and six TextViews for humidity,
 * precipitation, wind direction, pressure, feels-like temperature and wind speed. Setters and
 * StateFlow callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits in one step, reads only the item and
 * view-model values the bits call for, and rewrites just the affected views. Three Boolean
 * StateFlows on the view model choose the unit for pressure, wind speed and feels-like
 * temperature, and each is re-registered as an observed local field whenever its inputs are dirty.
 */
package com.sydeBex.meteoScope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutMainBottomBindingImpl extends LayoutMainBottomBinding {

    /**
     * Both tables are null, so mapBindings locates the seven views only through their binding tags
     * and no extra id-based views are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Asks mapBindings for a 7-slot array, slot i holding the view with binding index i, and hands
     * it to the private constructor.
     */
    public LayoutMainBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed as local field count matches the StateFlow slots 0, 1 and 2 used by
     * updateStateFlowRegistration and onFieldChange.
     */
    private LayoutMainBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            );
        // Each tag is cleared once its view is captured, so the binding marker no longer sits on
        // the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tagging the root lets bind(View) find this binding again from the same root.
        setRootTag(root);
        // Replaces the field's all-ones start value with 0x20, so the first executeBindings pass
        // fills every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20: every mask executeBindings tests (0x28, 0x39, 0x3a, 0x3c,
     * 0x3f) contains 0x20, so any other pending bit would add no work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed; executeBindings zeroes the field as it starts.
     */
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
     * Maps the numeric variable ids to the typed setters: 2 is item and 9 is viewModel, the same
     * ids those setters pass to notifyPropertyChanged. Any other id returns false so the caller
     * knows this layout lacks that variable; a value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((com.sydeBex.meteoScope.model.WeatherHourData) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every view mask (0x28, 0x39, 0x3a, 0x3c), so a new item redraws all six text
     * views.
     */
    @Override
    public void setItem(@Nullable com.sydeBex.meteoScope.model.WeatherHourData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in 0x39, 0x3a and 0x3c but not 0x28, so a new view model redoes pressure,
     * feels-like and wind speed and their flow registrations, while humidity, precipitation and
     * wind direction are left untouched.
     */
    @Override
    public void setViewModel(@Nullable com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered flow emits; localFieldId is the slot given to
     * updateStateFlowRegistration (0 pressure, 1 wind, 2 temperature). A true result tells the
     * base class a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPressureInMM((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowWindMPerSecond((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowTempInCelsius((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole value changed; bit 0x1 falls only in mask 0x39, so only the
     * pressure view is redone.
     */
    private boolean onChangeViewModelShowPressureInMM(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowPressureInMM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0x3a, so only the wind speed view is redone.
     */
    private boolean onChangeViewModelShowWindMPerSecond(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowWindMPerSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only in mask 0x3c, so only the feels-like view is redone.
     */
    private boolean onChangeViewModelShowTempInCelsius(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowTempInCelsius, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading both fields once keeps the whole pass on one item and one view model, even if a
        // setter runs meanwhile.
        com.sydeBex.meteoScope.model.WeatherHourData item = mItem;
        com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel viewModel = mViewModel;
        java.lang.String itemPressurePascals = null;
        java.lang.String itemPressureMillimeters = null;
        java.lang.String itemHumidity = null;
        boolean viewModelShowTempInCelsiusGetValue = false;
        boolean viewModelShowPressureInMMGetValue = false;
        java.lang.String itemWindDirection = null;
        java.lang.String itemFeelsLikeCelsius = null;
        java.lang.String itemFeelsLikeFahrenheit = null;
        com.sydeBex.meteoScope.model.Temp itemFeelsLike = null;
        com.sydeBex.meteoScope.model.Wind itemWind = null;
        java.lang.String itemPrecipitation = null;
        com.sydeBex.meteoScope.model.Pressure itemPressure = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowPressureInMM = null;
        boolean viewModelShowWindMPerSecondGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowWindMPerSecond = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowTempInCelsius = null;

        // Mask 0x28 is item or invalidateAll, because these three strings depend on nothing else;
        // a null item leaves them null and the views are cleared.
        if ((dirtyFlags & 0x28L) != 0) {
            if (item != null) {
                // read item.windDirection
                itemWindDirection = item.getWindDirection();
                // read item.precipitation
                itemPrecipitation = item.getPrecipitation();
                // read item.humidity
                itemHumidity = item.getHumidity();
            }
        }
        // 0x3f is any of the six input bits; each inner block tests its own subset and reads only
        // the flow it needs.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x39 is showPressureInMM 0x1, item 0x8, viewModel 0x10 and invalidateAll 0x20.
            if ((dirtyFlags & 0x39L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showPressureInMM
                    viewModelShowPressureInMM = viewModel.getShowPressureInMM();
                }
                // Observes the current flow in slot 0, or drops the old observer when viewModel is
                // null, so later emissions come back through onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelShowPressureInMM);


                // read viewModel.showPressureInMM.getValue()
                viewModelShowPressureInMMGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPressureInMM==null? null: viewModelShowPressureInMM.getValue());
                // The chosen unit goes into the local dirtyFlags only, as 0x80 (true) or 0x40
                // (false), to steer which pressure string is read below. A null view model or a
                // null flow value unboxes to false, so pascals are picked.
                if((dirtyFlags & 0x39L) != 0) {
                    if(viewModelShowPressureInMMGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // Same pattern for wind in slot 1 with mask 0x3a, recording 0x800 for true and 0x400
            // for false.
            if ((dirtyFlags & 0x3aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showWindMPerSecond
                    viewModelShowWindMPerSecond = viewModel.getShowWindMPerSecond();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelShowWindMPerSecond);


                // read viewModel.showWindMPerSecond.getValue()
                viewModelShowWindMPerSecondGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowWindMPerSecond==null? null: viewModelShowWindMPerSecond.getValue());
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelShowWindMPerSecondGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Same pattern for temperature in slot 2 with mask 0x3c, recording 0x200 for true and
            // 0x100 for false.
            if ((dirtyFlags & 0x3cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showTempInCelsius
                    viewModelShowTempInCelsius = viewModel.getShowTempInCelsius();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelShowTempInCelsius);


                // read viewModel.showTempInCelsius.getValue()
                viewModelShowTempInCelsiusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTempInCelsius==null? null: viewModelShowTempInCelsius.getValue());
                if((dirtyFlags & 0x3cL) != 0) {
                    if(viewModelShowTempInCelsiusGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // 0xfc0 covers the six unit bits 0x40 to 0x800. They are set only in the block above, so
        // this block runs only after at least one unit flow has been read.
        if ((dirtyFlags & 0xfc0L) != 0) {


                // 0x300 is either temperature bit. Example: if setItem alone produced 0x8 and the
                // temperature flow is true, 0x200 is added, so getCelsius runs and
                // itemFeelsLikeFahrenheit stays null but is never shown.
                if ((dirtyFlags & 0x300L) != 0) {
                        if (item != null) {
                            // read item.feelsLike
                            itemFeelsLike = item.getFeelsLike();
                        }
                }


                        if ((dirtyFlags & 0x200L) != 0) {
                            if (itemFeelsLike != null) {
                                    // read item.feelsLike.celsius
                                    itemFeelsLikeCelsius = itemFeelsLike.getCelsius();
                            }
                        }
                        if ((dirtyFlags & 0x100L) != 0) {
                            if (itemFeelsLike != null) {
                                    // read item.feelsLike.fahrenheit
                                    itemFeelsLikeFahrenheit = itemFeelsLike.getFahrenheit();
                            }
                        }
                // 0xc0 is either pressure bit; only the getter for the chosen unit then runs.
                if ((dirtyFlags & 0xc0L) != 0) {
                        if (item != null) {
                            // read item.pressure
                            itemPressure = item.getPressure();
                        }
                }


                        if ((dirtyFlags & 0x80L) != 0) {
                            if (itemPressure != null) {
                                    // read item.pressure.millimeters
                                    itemPressureMillimeters = itemPressure.getMillimeters();
                            }
                        }
                        if ((dirtyFlags & 0x40L) != 0) {
                            if (itemPressure != null) {
                                    // read item.pressure.pascals
                                    itemPressurePascals = itemPressure.getPascals();
                            }
                        }
                // Only the Wind object is fetched, because windSpeedText receives it together with
                // the flag rather than a finished string.
                if ((dirtyFlags & 0xc00L) != 0) {
                        if (item != null) {
                            // read item.wind
                            itemWind = item.getWind();
                        }
                }
        }

        if ((dirtyFlags & 0x39L) != 0) {
            // The ternary shows the string read for the active unit, and pressureText also
            // receives the flag itself.
            com.sydeBex.meteoScope.view.utils.view.DataBinding.pressureText(this.mboundView4, viewModelShowPressureInMMGetValue ? itemPressureMillimeters : itemPressurePascals, viewModelShowPressureInMMGetValue);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelShowTempInCelsiusGetValue ? itemFeelsLikeCelsius : itemFeelsLikeFahrenheit);
        }
        // Humidity, precipitation and wind direction are rewritten only when the item changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemHumidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPrecipitation);
            com.sydeBex.meteoScope.view.utils.view.DataBinding.setTextForWind(this.mboundView3, itemWindDirection);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Runs on mask 0x3a, so a new item, a new view model or a wind flow emission redraws
            // wind speed.
            com.sydeBex.meteoScope.view.utils.view.DataBinding.windSpeedText(this.mboundView6, itemWind, viewModelShowWindMPerSecondGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPressureInMM
        flag 1 (0x2L): viewModel.showWindMPerSecond
        flag 2 (0x4L): viewModel.showTempInCelsius
        flag 3 (0x8L): item
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.showPressureInMM.getValue() is false
        flag 7 (0x80L): viewModel.showPressureInMM.getValue() is true
        flag 8 (0x100L): viewModel.showTempInCelsius.getValue() is false
        flag 9 (0x200L): viewModel.showTempInCelsius.getValue() is true
        flag 10 (0x400L): viewModel.showWindMPerSecond.getValue() is false
        flag 11 (0x800L): viewModel.showWindMPerSecond.getValue() is true
    flag mapping end*/
}
