/*
 * Binds a notification-settings screen to a NotificationViewModel in both directions. Five
 * StateFlow properties of the view model set the checked state of three switches, the text of two
 * text views and the visibility of llTomorrowWeather. The three switches send user toggles back
 * through update methods on the view model. Pending work is kept as bits in mDirtyFlags:
 * setViewModel, invalidateAll and the per-flow change handlers set bits and request a rebind, and
 * executeBindings later reads and clears the mask and touches only the views whose bits are set.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydeBex.meteoScope.R;

public class FragmentSettingsNotificationsBindingImpl extends FragmentSettingsNotificationsBinding implements com.sydeBex.meteoScope.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7 to 13 in the bindings
        // array, so the constructor can pick them out by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_app_bar_toolbar, 7);
        sViewsWithIds.put(R.id.current_weather_notif_title, 8);
        sViewsWithIds.put(R.id.current_weather_notif_descr, 9);
        sViewsWithIds.put(R.id.notification_by_time_title, 10);
        sViewsWithIds.put(R.id.ll_today_weather, 11);
        sViewsWithIds.put(R.id.get_today_weather_notif_at, 12);
        sViewsWithIds.put(R.id.get_tomorrow_weather_notif_at, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    /**
     * Each listener wraps this binding with a source id: mCallback5 carries 1, mCallback6 carries
     * 2 and mCallback7 carries 3. _internalCallbackOnCheckedChanged switches on that id to find
     * which switch fired.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 14-entry array of views, and the private constructor then
     * unpacks that array into typed fields.
     */
    public FragmentSettingsNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching the StateFlow ids 0 to 4 used by
        // updateStateFlowRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view is now held in a field, so its tag is cleared.
        this.constNotification.setTag(null);
        this.llTomorrowWeather.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationOnToday.setTag(null);
        this.notificationOnTomorrow.setTag(null);
        this.todayText.setTag(null);
        this.tomorrowText.setTag(null);
        // Associates this binding with the root view so that a later bind on the same root can
        // find it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.sydeBex.meteoScope.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback7 = new com.sydeBex.meteoScope.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback5 = new com.sydeBex.meteoScope.generated.callback.OnCheckedChangeListener(this, 1);
        // Marks everything pending, so the first executeBindings pass reads every flow and
        // attaches the switch listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40, yet that bit is part of every mask executeBindings tests
                // (0x61, 0x62, 0x64, 0x68, 0x70 and the listener mask 0x40). So a full
                // invalidation reruns every block, and it also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set while a pass is running, means executeBindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the view model, the same id later given to notifyPropertyChanged. Any
        // other id returns false, so the caller learns the variable does not belong to this
        // layout.
        if (9 == variableId) {
            setViewModel((com.sydeBex.meteoScope.view.fragments.settings.notification.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydeBex.meteoScope.view.fragments.settings.notification.NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of each per-flow mask, so a new view model makes the next pass
            // re-read all five flows and move their registrations to the new model's flows.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        // Schedules executeBindings instead of updating views right away, so several setter calls
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateStateFlowRegistration for
        // that flow. Each case sets the dirty bit of its own flow, and an unknown id returns false
        // with no bit set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotificationWeatherForTomorrowText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNotificationWeatherForNow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNotificationWeatherForNowText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNotificationCurrentWeather((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNotificationWeatherForTomorrow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotificationWeatherForTomorrowText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelNotificationWeatherForTomorrowText, int fieldId) {
        // Only field id 0, a change of the flow's value, counts. Other ids return false and leave
        // the mask alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 is read through mask 0x61, which refreshes only the tomorrowText text view.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelNotificationWeatherForNow(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelNotificationWeatherForNow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 is read through mask 0x62, which re-sets the checked state of
            // notificationOnToday.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelNotificationWeatherForNowText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelNotificationWeatherForNowText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 is read through mask 0x64, which refreshes only todayText.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelNotificationCurrentWeather(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelNotificationCurrentWeather, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x8 is read through mask 0x68, which re-sets the checked state of
            // constNotification.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelNotificationWeatherForTomorrow(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelNotificationWeatherForTomorrow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x10 is read through mask 0x70, which drives both llTomorrowWeather visibility
            // and the notificationOnTomorrow checked state.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Copies the mask to a local and zeroes the field under the lock. A flow that emits during the
     * pass therefore sets a fresh bit and causes another pass rather than being lost. The first
     * half reads values by mask, and the second half applies them to views by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNotificationWeatherForTomorrowTextGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelNotificationWeatherForTomorrowText = null;
        boolean viewModelNotificationWeatherForNowGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelNotificationWeatherForNow = null;
        java.lang.String viewModelNotificationWeatherForNowTextGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelNotificationWeatherForNowText = null;
        boolean viewModelNotificationCurrentWeatherGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelNotificationCurrentWeather = null;
        boolean viewModelNotificationWeatherForTomorrowGetValue = false;
        int viewModelNotificationWeatherForTomorrowViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelNotificationWeatherForTomorrow = null;
        // The view model is read once into a local, so every read in this pass comes from the same
        // object even if setViewModel runs concurrently.
        com.sydeBex.meteoScope.view.fragments.settings.notification.NotificationViewModel viewModel = mViewModel;

        // 0x7f covers bits 0 to 6, which are all the bits that the field setters and handlers ever
        // set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, if only the tomorrow-text flow emitted, dirtyFlags is 0x1. Then 0x1 &
            // 0x61 is nonzero and this is the only read block that runs, and at the end only
            // tomorrowText is updated.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notificationWeatherForTomorrowText
                    viewModelNotificationWeatherForTomorrowText = viewModel.getNotificationWeatherForTomorrowText();
                }
                // Registers under local id 0, which ties this flow's emissions to case 0 of
                // onFieldChange. The call also runs when the flow is null, so the slot follows
                // whatever the current view model supplies.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNotificationWeatherForTomorrowText);


                // With no view model or no flow, the text stays null and setText receives null.
                if (viewModelNotificationWeatherForTomorrowText != null) {
                    // read viewModel.notificationWeatherForTomorrowText.getValue()
                    viewModelNotificationWeatherForTomorrowTextGetValue = viewModelNotificationWeatherForTomorrowText.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notificationWeatherForNow
                    viewModelNotificationWeatherForNow = viewModel.getNotificationWeatherForNow();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelNotificationWeatherForNow);


                // safeUnbox turns a null Boolean into false, so a flow holding null leaves the
                // switch unchecked.
                if (viewModelNotificationWeatherForNow != null) {
                    // read viewModel.notificationWeatherForNow.getValue()
                    viewModelNotificationWeatherForNowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificationWeatherForNow.getValue());
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notificationWeatherForNowText
                    viewModelNotificationWeatherForNowText = viewModel.getNotificationWeatherForNowText();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelNotificationWeatherForNowText);


                if (viewModelNotificationWeatherForNowText != null) {
                    // read viewModel.notificationWeatherForNowText.getValue()
                    viewModelNotificationWeatherForNowTextGetValue = viewModelNotificationWeatherForNowText.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notificationCurrentWeather
                    viewModelNotificationCurrentWeather = viewModel.getNotificationCurrentWeather();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelNotificationCurrentWeather);


                if (viewModelNotificationCurrentWeather != null) {
                    // read viewModel.notificationCurrentWeather.getValue()
                    viewModelNotificationCurrentWeatherGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificationCurrentWeather.getValue());
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notificationWeatherForTomorrow
                    viewModelNotificationWeatherForTomorrow = viewModel.getNotificationWeatherForTomorrow();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelNotificationWeatherForTomorrow);


                if (viewModelNotificationWeatherForTomorrow != null) {
                    // read viewModel.notificationWeatherForTomorrow.getValue()
                    viewModelNotificationWeatherForTomorrowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificationWeatherForTomorrow.getValue());
                }

                // Records in the local mask copy which branch the VISIBLE/GONE choice took: 0x100
                // for true and 0x80 for false. The visibility that follows is VISIBLE only for
                // true, and GONE for false, null or no view model.
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelNotificationWeatherForTomorrowGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.notificationWeatherForTomorrow.getValue() ? View.VISIBLE : View.GONE
                    viewModelNotificationWeatherForTomorrowViewVISIBLEViewGONE = ((viewModelNotificationWeatherForTomorrowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // constNotification's checked state follows notificationCurrentWeather.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.constNotification, viewModelNotificationCurrentWeatherGetValue);
        }
        // Listeners are attached only under bit 0x40, which only invalidateAll sets. A new view
        // model needs no re-attachment because each callback reads mViewModel when it fires.
        if ((dirtyFlags & 0x40L) != 0) {

            // The null InverseBindingListener means there is no two-way binding. A toggle reaches
            // the view model only through the callback, and the switch is re-set only when the
            // flow emits.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.constNotification, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback5, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.notificationOnToday, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback6, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.notificationOnTomorrow, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback7, (androidx.databinding.InverseBindingListener)null);
        }
        // The same Boolean drives both llTomorrowWeather visibility and the notificationOnTomorrow
        // switch, so hiding the row and unchecking happen together.
        if ((dirtyFlags & 0x70L) != 0) {

            this.llTomorrowWeather.setVisibility(viewModelNotificationWeatherForTomorrowViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationOnTomorrow, viewModelNotificationWeatherForTomorrowGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // notificationOnToday follows notificationWeatherForNow.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationOnToday, viewModelNotificationWeatherForNowGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // todayText shows notificationWeatherForNowText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayText, viewModelNotificationWeatherForNowTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // tomorrowText shows notificationWeatherForTomorrowText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tomorrowText, viewModelNotificationWeatherForTomorrowTextGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.updateNotificationCurrentWeather(isChecked)
        boolean viewModelUpdateNotificationCurrentWeatherIsChecked = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel.updateNotificationWeatherForNow(isChecked)
        boolean viewModelUpdateNotificationWeatherForNowIsChecked = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_2 = false;
        // viewModel.updateNotificationWeatherForTomorrow(isChecked)
        boolean viewModelUpdateNotificationWeatherForTomorrowIsChecked = false;
        // viewModel
        com.sydeBex.meteoScope.view.fragments.settings.notification.NotificationViewModel viewModel = mViewModel;



        // sourceId is the id each listener was created with. Id 1 (constNotification) calls
        // updateNotificationCurrentWeather, 2 (notificationOnToday) calls
        // updateNotificationWeatherForNow, and 3 (notificationOnTomorrow) calls
        // updateNotificationWeatherForTomorrow. callbackArg_1 is the new checked state.
        switch(sourceId) {
            case 1: {
                // With no view model set, the toggle is ignored and the switch keeps its visual
                // state until the next rebind.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelUpdateNotificationCurrentWeatherIsChecked = callbackArg_1;
                    // If the view model then updates its flow, onFieldChange sets bit 0x8 and the
                    // next pass writes the flow's value back onto this switch.
                    viewModel.updateNotificationCurrentWeather(viewModelUpdateNotificationCurrentWeatherIsChecked);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    viewModelUpdateNotificationWeatherForNowIsChecked = callbackArg_1;
                    viewModel.updateNotificationWeatherForNow(viewModelUpdateNotificationWeatherForNowIsChecked);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_2) {




                    viewModelUpdateNotificationWeatherForTomorrowIsChecked = callbackArg_1;
                    viewModel.updateNotificationWeatherForTomorrow(viewModelUpdateNotificationWeatherForTomorrowIsChecked);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.notificationWeatherForTomorrowText
        flag 1 (0x2L): viewModel.notificationWeatherForNow
        flag 2 (0x4L): viewModel.notificationWeatherForNowText
        flag 3 (0x8L): viewModel.notificationCurrentWeather
        flag 4 (0x10L): viewModel.notificationWeatherForTomorrow
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.notificationWeatherForTomorrow.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.notificationWeatherForTomorrow.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
