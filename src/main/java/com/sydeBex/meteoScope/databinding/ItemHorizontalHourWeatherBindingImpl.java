/*
 * Binds one hour's weather to a horizontal list cell. setTempInCelsius and setWeather store their
 * value, set bit 0x1 or 0x2 and request a rebind; executeBindings reads and clears the bits and
 * updates only the views that depend on them. invalidateAll sets bit 0x4, which every mask
 * includes, to force a full pass. During a pass the unit becomes bit 0x10 (Celsius) or 0x8
 * (Fahrenheit), so only the matching maximum-temperature string is read.
 */
package com.sydeBex.meteoScope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydeBex.meteoScope.R;

public class ItemHorizontalHourWeatherBindingImpl extends ItemHorizontalHourWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three views without bindings get fixed slots 5, 6 and 7, which match the casts in
        // the private constructor.
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.imageView4, 7);
    }

    public ItemHorizontalHourWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, one for each view the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHorizontalHourWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            );
        // After mapping, the bound views have their tags reset to null, and setRootTag links the
        // root view to this binding.
        this.horizontalWeatherForDayLayout.setTag(null);
        this.hourblockRainTextview.setTag(null);
        this.hourblockTempTextview.setTag(null);
        this.hourblockTimeTextview.setTag(null);
        this.hourblockWeatherImageview.setTag(null);
        setRootTag(root);
        // A full refresh at creation fills every view even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x4 alone is enough, because every mask in
                // executeBindings contains that bit.
                mDirtyFlags = 0x4L;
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
        // Any id not handled here returns false; a value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (6 == variableId) {
            setTempInCelsius((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setWeather((com.sydeBex.meteoScope.model.WeatherHourData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTempInCelsius(@Nullable java.lang.Boolean TempInCelsius) {
        this.mTempInCelsius = TempInCelsius;
        synchronized(this) {
            // Bit 0x1 affects only the temperature text; time, rain and image keep their earlier
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setWeather(@Nullable com.sydeBex.meteoScope.model.WeatherHourData Weather) {
        this.mWeather = Weather;
        synchronized(this) {
            // Bit 0x2 is part of every mask, so a new hour object refreshes all four bound views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 in the constructor), so nothing reacts here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means setters that run during the pass queue
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean tempInCelsius = mTempInCelsius;
        com.sydeBex.meteoScope.model.WeatherHourData weather = mWeather;
        java.lang.String weatherTime = null;
        java.lang.String StringTempTempInCelsiusFahrenheitCelsius = null;
        java.lang.String weatherWeatherImgCode = null;
        java.lang.String weatherPrecipitation = null;
        java.lang.String StringTempTempInCelsiusCelsius = null;
        java.lang.String StringTempTempInCelsiusFahrenheit = null;
        com.sydeBex.meteoScope.model.Temp weatherMaxTemperature = null;
        boolean tempInCelsiusBoolean0 = false;

        // Both the unit and the hour data feed the temperature text, so any of the three bits
        // recomputes it; a null unit unboxes to false.
        if ((dirtyFlags & 0x7L) != 0) {



                // read tempInCelsius
                tempInCelsiusBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(tempInCelsius);
        }

        // The unit bit is added to the local copy only, so it never carries over into the next
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {
                if(tempInCelsiusBoolean0) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
        }


        // Time, image code and precipitation come straight from the hour object and stay null when
        // it is null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (weather != null) {
                    // read weather.time
                    weatherTime = weather.getTime();
                    // read weather.weatherImgCode
                    weatherWeatherImgCode = weather.getWeatherImgCode();
                    // read weather.precipitation
                    weatherPrecipitation = weather.getPrecipitation();
                }
        }


        // Only the maximum temperature is shown, and it is read whenever a unit bit was set.
        if ((dirtyFlags & 0x18L) != 0) {


                if (weather != null) {
                    // read weather.maxTemperature
                    weatherMaxTemperature = weather.getMaxTemperature();
                }
        }


        if ((dirtyFlags & 0x10L) != 0) {


                if (weatherMaxTemperature != null) {
                    // read weather.maxTemperature.celsius
                    StringTempTempInCelsiusCelsius = weatherMaxTemperature.getCelsius();
                }
        }


        if ((dirtyFlags & 0x8L) != 0) {


                if (weatherMaxTemperature != null) {
                    // read weather.maxTemperature.fahrenheit
                    StringTempTempInCelsiusFahrenheit = weatherMaxTemperature.getFahrenheit();
                }
        }
        // For example, setWeather(h) with a false unit gives 0x2, adds 0x8, reads h's maximum
        // Fahrenheit string and picks it here.
        if ((dirtyFlags & 0x7L) != 0) {
                // read tempInCelsius ? celsius : fahrenheit
                StringTempTempInCelsiusFahrenheitCelsius = tempInCelsiusBoolean0 ? StringTempTempInCelsiusCelsius : StringTempTempInCelsiusFahrenheit;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Rain, time and image rebind only on new hour data or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourblockRainTextview, weatherPrecipitation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourblockTimeTextview, weatherTime);
            com.sydeBex.meteoScope.view.utils.view.DataBinding.loadImage(this.hourblockWeatherImageview, weatherWeatherImgCode);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourblockTempTextview, StringTempTempInCelsiusFahrenheitCelsius);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tempInCelsius
        flag 1 (0x2L): weather
        flag 2 (0x4L): null
        flag 3 (0x8L): tempInCelsius is false
        flag 4 (0x10L): tempInCelsius is true
    flag mapping end*/
}
