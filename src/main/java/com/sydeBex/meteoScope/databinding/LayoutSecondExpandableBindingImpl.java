/*
 * Fills the six sun, moon and UV `TextView`s of the expandable panel from a `WeatherDayData`.
 * `setWeather` stores the day and sets dirty bit 0x1, and `invalidateAll` sets 0x2. A scheduled
 * `executeBindings` takes both bits and rewrites all six texts in one pass. Nothing is observed,
 * so a value inside an already set `WeatherDayData` is displayed again only after `setWeather` or
 * `invalidateAll` is called once more.
 */
package com.sydeBex.meteoScope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydeBex.meteoScope.R;

public class LayoutSecondExpandableBindingImpl extends LayoutSecondExpandableBinding  {

    /**
     * Null because the panel includes no nested layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The six fixed views fill slots 7 to 12, after the root (0) and the six bound views (1 to
        // 6), giving the 13 slots used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sunrise_time, 7);
        sViewsWithIds.put(R.id.moonrise_time, 8);
        sViewsWithIds.put(R.id.faze_moon, 9);
        sViewsWithIds.put(R.id.sunset_time, 10);
        sViewsWithIds.put(R.id.moonset_time, 11);
        sViewsWithIds.put(R.id.uv_koef, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSecondExpandableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutSecondExpandableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why `onFieldChange` always returns false. The casts
        // match the twelve-view parameter order of the superclass constructor; for example,
        // `topsheetSunriseTextview` is slot 1 and `topsheetUvCoefTextview` slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the six bound views served only to locate them during `mapBindings` and are
        // cleared afterwards.
        this.topsheetMoonriseTextview.setTag(null);
        this.topsheetMoonsetTextview.setTag(null);
        this.topsheetPhaseMoonTextview.setTag(null);
        this.topsheetSunriseTextview.setTag(null);
        this.topsheetSunsetTextview.setTag(null);
        this.topsheetUvCoefTextview.setTag(null);
        setRootTag(root);
        // Called last so that every field is set before the first refresh is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies in mask 0x3, so the next pass rewrites every bound text.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; other ids return false and leave the panel unchanged.
        if (10 == variableId) {
            setWeather((com.sydeBex.meteoScope.model.WeatherDayData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeather(@Nullable com.sydeBex.meteoScope.model.WeatherDayData Weather) {
        this.mWeather = Weather;
        synchronized(this) {
            // Bit 0x1 also falls in mask 0x3. Every day change rewrites all six texts, with no
            // per-field tracking.
            mDirtyFlags |= 0x1L;
        }
        // Same id 10 as `setVariable`, so property listeners on this binding are told the day
        // changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent `setWeather` from being lost;
            // its bit starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps all six values from the same `WeatherDayData` even if
        // `setWeather` runs during the pass.
        com.sydeBex.meteoScope.model.WeatherDayData mWeather = this.mWeather;
        java.lang.String mWeatherUvIndex = null;
        java.lang.String mWeatherSunset = null;
        java.lang.String mWeatherMoonrise = null;
        java.lang.String mWeatherMoonset = null;
        java.lang.String mWeatherMoonPhase = null;
        java.lang.String mWeatherSunrise = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null day the six strings stay null. For example, `setWeather(null)` gives
                // dirty 0x1 and then null text for every bound view.
                if (mWeather != null) {
                    // read weather.uvIndex
                    mWeatherUvIndex = mWeather.getUvIndex();
                    // read weather.sunset
                    mWeatherSunset = mWeather.getSunset();
                    // read weather.sunrise
                    mWeatherSunrise = mWeather.getSunrise();
                    // read weather.moonrise
                    mWeatherMoonrise = mWeather.getMoonrise();
                    // read weather.moonset
                    mWeatherMoonset = mWeather.getMoonset();
                    // read weather.moonPhase
                    mWeatherMoonPhase = mWeather.getMoonPhase();
                }
        }
        // Texts are written only after all values are read, so the six views are updated together
        // from one snapshot.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topsheetMoonriseTextview, mWeatherMoonrise);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topsheetMoonsetTextview, mWeatherMoonset);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topsheetPhaseMoonTextview, mWeatherMoonPhase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topsheetSunriseTextview, mWeatherSunrise);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topsheetSunsetTextview, mWeatherSunset);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topsheetUvCoefTextview, mWeatherUvIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weather
        flag 1 (0x2L): null
    flag mapping end*/
}
