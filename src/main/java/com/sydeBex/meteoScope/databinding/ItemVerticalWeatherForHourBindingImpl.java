/*
 * Binds an hourly WeatherHourData and a unit flag to five views of the hour item and its root. It
 * tracks changes in a bit set so that a rebind touches only the affected views. Setters store the
 * value, raise bit 0x1 or 0x2 under the object lock and request a rebind. executeBindings
 * snapshots and clears the bits, derives a Celsius or Fahrenheit branch bit, reads only the needed
 * properties and writes them out. invalidateAll raises bit 0x4, which is part of both output
 * masks, so the first pass fills every bound view.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.model.WeatherHourData;

public class ItemVerticalWeatherForHourBindingImpl extends ItemVerticalWeatherForHourBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No included layouts are bound. Slots 6 to 12 are views located by id only, while slots 0 to
     * 5 are the root and the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.imageView4, 7);
        sViewsWithIds.put(R.id.imageView5, 8);
        sViewsWithIds.put(R.id.yestardayTextView, 9);
        sViewsWithIds.put(R.id.separator2, 10);
        sViewsWithIds.put(R.id.yesterdayText, 11);
        sViewsWithIds.put(R.id.vertical_hour_weather_view_separator, 12);
    }

    /**
     * mapBindings returns 13 slots, one for each view held by the superclass.
     */
    public ItemVerticalWeatherForHourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout. The casts follow the superclass parameter order, not slot
     * order; for example, slot 5 becomes hourblockHumidityTextview and slot 1
     * hourblockTimeTextview.
     */
    private ItemVerticalWeatherForHourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags used to locate the six bound views.
        this.horizontalWeatherForHourLayout.setTag(null);
        this.hourblockHumidityTextview.setTag(null);
        this.hourblockRainTextview.setTag(null);
        this.hourblockTempTextview.setTag(null);
        this.hourblockTimeTextview.setTag(null);
        this.hourblockWeatherImageview.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones after the super call; invalidateAll
        // resets it to 0x4 and schedules the first full binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks 0x5 and 0x7, so it alone drives every output.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the lock shared with the setters and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids are the ones the setters pass to notifyPropertyChanged. An unknown id returns false
     * with no effect, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setWeatherHourData((WeatherHourData) variable);
        }
        else if (6 == variableId) {
            setTempInCelsius((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies in both masks 0x5 and 0x7, so new hour data rewrites every bound view, the
     * temperature included.
     */
    @Override
    public void setWeatherHourData(@Nullable WeatherHourData WeatherHourData) {
        this.mWeatherHourData = WeatherHourData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies only in mask 0x7, so changing units rewrites only the temperature view.
     */
    @Override
    public void setTempInCelsius(@Nullable Boolean TempInCelsius) {
        this.mTempInCelsius = TempInCelsius;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no field is ever observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a setter running during the pass raises a new bit and
        // another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydeBex.meteoScope.model.WeatherHourData weatherHourData = mWeatherHourData;
        java.lang.Boolean tempInCelsius = mTempInCelsius;
        java.lang.String weatherHourDataHumidity = null;
        boolean javaLangBooleanUnboxTempInCelsius = false;
        com.sydeBex.meteoScope.model.Temp weatherHourDataMaxTemperature = null;
        java.lang.String weatherHourDataTimeTimeCelsiusTempFahrenheit = null;
        java.lang.String weatherHourDataWeatherImgCode = null;
        java.lang.String weatherHourDataPrecipitation = null;
        java.lang.String weatherHourDataTimeTimeCelsius = null;
        java.lang.String weatherHourDataMaxTemperatureFahrenheit = null;
        java.lang.String weatherHourDataMaxTemperatureCelsius = null;

        // The local weatherHourDataTimeTimeCelsius receives the time string. A null
        // weatherHourData leaves all four strings null.
        if ((dirtyFlags & 0x5L) != 0) {


                // read weatherHourData.time
                weatherHourDataTimeTimeCelsius = weatherHourData == null ? null : weatherHourData.getTime();
                // read weatherHourData.humidity
                weatherHourDataHumidity = weatherHourData == null ? null : weatherHourData.getHumidity();
                // read weatherHourData.precipitation
                weatherHourDataPrecipitation = weatherHourData == null ? null : weatherHourData.getPrecipitation();
                // read weatherHourData.weatherImgCode
                weatherHourDataWeatherImgCode = weatherHourData == null ? null : weatherHourData.getWeatherImgCode();
        }
        // Example: tempInCelsius true adds 0x10 to the local flags, while false or null adds 0x8;
        // that bit picks which reading of maxTemperature is fetched below.
        if ((dirtyFlags & 0x7L) != 0) {


                if (tempInCelsius != null) {
                    // read tempInCelsius.booleanValue()
                    javaLangBooleanUnboxTempInCelsius = androidx.databinding.ViewDataBinding.safeUnbox(tempInCelsius);
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(javaLangBooleanUnboxTempInCelsius) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // 0x18 is the union of both branch bits, so this runs whenever block 0x7 ran. A null hour
        // data or null Temp leaves both strings null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (weatherHourData != null) {
                    // read weatherHourData.maxTemperature
                    weatherHourDataMaxTemperature = weatherHourData.getMaxTemperature();
                }


                if (weatherHourDataMaxTemperature != null) {
                    if ((dirtyFlags & 0x10L) != 0) {
                        // read weatherHourDataMaxTemperature.celsius
                        weatherHourDataMaxTemperatureCelsius = weatherHourDataMaxTemperature.getCelsius();
                    }
                    if ((dirtyFlags & 0x8L) != 0) {
                        // read weatherHourDataMaxTemperature.fahrenheit
                        weatherHourDataMaxTemperatureFahrenheit = weatherHourDataMaxTemperature.getFahrenheit();
                    }
                }
        }

        // The local weatherHourDataTimeTimeCelsiusTempFahrenheit receives the maximum temperature
        // in the chosen unit, and it may be null.
        if ((dirtyFlags & 0x7L) != 0) {

                // read (tempInCelsius) ? (weatherHourDataMaxTemperatureCelsius) : (weatherHourDataMaxTemperatureFahrenheit)
                weatherHourDataTimeTimeCelsiusTempFahrenheit = ((javaLangBooleanUnboxTempInCelsius) ? (weatherHourDataMaxTemperatureCelsius) : (weatherHourDataMaxTemperatureFahrenheit));
        }
        // Humidity, precipitation, time and the image code are written only on a data change or
        // full invalidate, never on a unit change alone.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourblockHumidityTextview, weatherHourDataHumidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourblockRainTextview, weatherHourDataPrecipitation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourblockTimeTextview, weatherHourDataTimeTimeCelsius);
            com.sydeBex.meteoScope.view.utils.view.DataBinding.loadImage(this.hourblockWeatherImageview, weatherHourDataWeatherImgCode);
        }
        // The hour item shows only the maximum temperature, in the chosen unit.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourblockTempTextview, weatherHourDataTimeTimeCelsiusTempFahrenheit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weatherHourData
        flag 1 (0x2L): tempInCelsius
        flag 2 (0x4L): everything
        flag 3 (0x8L): tempInCelsius false, fahrenheit
        flag 4 (0x10L): tempInCelsius true, celsius
    flag mapping end*/
}
