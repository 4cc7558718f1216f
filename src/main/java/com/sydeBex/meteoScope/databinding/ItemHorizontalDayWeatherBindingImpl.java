/*
 * Binds one day's weather to a horizontal list cell. The setters store the index, the day data or
 * the unit choice, set one dirty bit each and request a rebind; executeBindings later reads and
 * clears those bits and updates only the views that depend on them. Bits 0x1, 0x2 and 0x4 mark
 * index, day data and unit, while 0x8 comes from invalidateAll and is part of every mask, so a
 * full refresh reaches all views. During a pass the unit choice adds bit 0x20 or 0x10, so only the
 * Celsius or only the Fahrenheit strings get built.
 */
package com.sydeBex.meteoScope.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydeBex.meteoScope.R;

public class ItemHorizontalDayWeatherBindingImpl extends ItemHorizontalDayWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expressions are found by id and placed in fixed slots 5 and 6 of the
     * bindings array; these numbers must match the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
    }

    public ItemHorizontalDayWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, one for each view the private constructor casts; slots 5 and 6
        // are filled from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHorizontalDayWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable field is tracked, which is why onFieldChange
        // has nothing to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            );
        // After mapping, the five bound views have their tags reset to null, and setRootTag ties
        // the root view to this binding instance.
        this.dayblockDayDateTextview.setTag(null);
        this.dayblockDayNameTextview.setTag(null);
        this.dayblockTempTextview.setTag(null);
        this.dayblockWeatherImageview.setTag(null);
        this.horizontalWeatherForDayLayout.setTag(null);
        setRootTag(root);
        // The binding starts with a full refresh, so the first pass fills every view even if no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and every mask in executeBindings contains it. Replacing
                // the flags instead of OR-ing loses nothing, because a full pass covers any
                // pending variable bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the flags go back to 0 only when a
            // pass takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its variable id to the typed setter, and returns false for any id not
        // listed. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setWeatherForDay((com.sydeBex.meteoScope.model.WeatherDayData) variable);
        }
        else if (6 == variableId) {
            setTempInCelsius((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // The value is stored before its bit is set, so the pass that sees the bit reads the new
        // value; notifyPropertyChanged uses the same id as setVariable.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setWeatherForDay(@Nullable com.sydeBex.meteoScope.model.WeatherDayData WeatherForDay) {
        // Bit 0x2 is part of all three masks, so a new day object refreshes the date, weekend
        // colour, image, day name and temperature.
        this.mWeatherForDay = WeatherForDay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTempInCelsius(@Nullable java.lang.Boolean TempInCelsius) {
        // Only the temperature text depends on bit 0x4; a null value unboxes to false and selects
        // Fahrenheit.
        this.mTempInCelsius = TempInCelsius;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer index = mIndex;
        com.sydeBex.meteoScope.model.WeatherDayData weatherForDay = mWeatherForDay;
        // Locals left null stay null when weatherForDay is null, so the views are then bound with
        // null.
        java.lang.String weatherForDayWeatherImageCode = null;
        java.lang.Boolean tempInCelsius = mTempInCelsius;
        java.lang.String weatherForDayDate = null;
        int indexDataBindingValue0 = 0;
        java.lang.String StringTempTempInCelsiusFahrenheitCelsius = null;
        com.sydeBex.meteoScope.model.Temp weatherForDayMaxTemperature = null;
        boolean tempInCelsiusBoolean0 = false;
        java.lang.String weatherForDayMaxTemperatureCelsius = null;
        java.lang.String weatherForDayMinTemperatureCelsius = null;
        java.lang.String StringTempTempInCelsiusFahrenheit = null;
        java.lang.String weatherForDayMaxTemperatureFahrenheit = null;
        java.lang.String weatherForDayMinTemperatureFahrenheit = null;
        java.lang.String StringTempTempInCelsiusCelsius = null;
        com.sydeBex.meteoScope.model.Temp weatherForDayMinTemperature = null;

        // Mask 0xb means index, day data or full refresh. The day name needs both the index and
        // the date, so the date is read here as well. For example, setIndex(3) alone gives 0x1: it
        // reads 3 and the date, then skips the 0xa and 0xe updates.
        if ((dirtyFlags & 0xbL) != 0) {



                if (index != null) {
                    // read index.intValue()
                    indexDataBindingValue0 = index.intValue();
                }
                if (weatherForDay != null) {
                    // read weatherForDay.date
                    weatherForDayDate = weatherForDay.getDate();
                }
        }


        // The image code is needed only when the day data changed or on a full refresh (0xa).
        if ((dirtyFlags & 0xaL) != 0) {


                if (weatherForDay != null) {
                    // read weatherForDay.weatherImageCode
                    weatherForDayWeatherImageCode = weatherForDay.getWeatherImageCode();
                }
        }


        // Mask 0xe covers day data, unit or full refresh. The unit becomes bit 0x20 (true) or 0x10
        // (false) on the local copy only, and that bit decides which strings below are built.
        if ((dirtyFlags & 0xeL) != 0) {



                // read tempInCelsius
                tempInCelsiusBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(tempInCelsius);
                if(tempInCelsiusBoolean0) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
        }


        // One of the two unit bits was just set, so this block runs whenever the 0xe block ran.
        if ((dirtyFlags & 0x30L) != 0) {


                if (weatherForDay != null) {
                    // read weatherForDay.maxTemperature
                    weatherForDayMaxTemperature = weatherForDay.getMaxTemperature();
                    // read weatherForDay.minTemperature
                    weatherForDayMinTemperature = weatherForDay.getMinTemperature();
                }


                // In the Celsius case, either value may stay null if the day or its temperature is
                // missing; the pattern receives min first, then max.
                if ((dirtyFlags & 0x20L) != 0) {
                    if (weatherForDayMaxTemperature != null) {
                        // read weatherForDay.maxTemperature.celsius
                        weatherForDayMaxTemperatureCelsius = weatherForDayMaxTemperature.getCelsius();
                    }
                    if (weatherForDayMinTemperature != null) {
                        // read weatherForDay.minTemperature.celsius
                        weatherForDayMinTemperatureCelsius = weatherForDayMinTemperature.getCelsius();
                    }


                    StringTempTempInCelsiusCelsius = dayblockTempTextview.getResources().getString(R.string.horizontal_weather_temp_pattern, weatherForDayMinTemperatureCelsius, weatherForDayMaxTemperatureCelsius);
                }


                // The Fahrenheit case uses the same pattern in the same min-then-max order. Only
                // one of the two unit blocks runs in a pass.
                if ((dirtyFlags & 0x10L) != 0) {
                    if (weatherForDayMaxTemperature != null) {
                        // read weatherForDay.maxTemperature.fahrenheit
                        weatherForDayMaxTemperatureFahrenheit = weatherForDayMaxTemperature.getFahrenheit();
                    }
                    if (weatherForDayMinTemperature != null) {
                        // read weatherForDay.minTemperature.fahrenheit
                        weatherForDayMinTemperatureFahrenheit = weatherForDayMinTemperature.getFahrenheit();
                    }


                    StringTempTempInCelsiusFahrenheit = dayblockTempTextview.getResources().getString(R.string.horizontal_weather_temp_pattern, weatherForDayMinTemperatureFahrenheit, weatherForDayMaxTemperatureFahrenheit);
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {
                // read tempInCelsius ? celsius : fahrenheit
                StringTempTempInCelsiusFahrenheitCelsius = tempInCelsiusBoolean0 ? StringTempTempInCelsiusCelsius : StringTempTempInCelsiusFahrenheit;
        }

        // Date, weekend colour and image rebind on a day-data change or a full refresh, but not
        // when only the index or the unit changed.
        if ((dirtyFlags & 0xaL) != 0) {

            com.sydeBex.meteoScope.view.utils.view.DataBinding.showDate(this.dayblockDayDateTextview, weatherForDayDate);
            com.sydeBex.meteoScope.view.utils.view.DataBinding.setWeekendColor(this.dayblockDayNameTextview, weatherForDayDate);
            com.sydeBex.meteoScope.view.utils.view.DataBinding.loadImage(this.dayblockWeatherImageview, weatherForDayWeatherImageCode);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The day name also depends on the item's position, so it rebinds on index changes as
            // well as on day data.
            com.sydeBex.meteoScope.view.utils.view.DataBinding.dayOfWeekName(this.dayblockDayNameTextview, weatherForDayDate, indexDataBindingValue0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, setTempInCelsius(true) alone gives 0x4. The pass enters the 0xe block,
            // adds 0x20, formats the Celsius min and max, and updates only this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayblockTempTextview, StringTempTempInCelsiusFahrenheitCelsius);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): weatherForDay
        flag 2 (0x4L): tempInCelsius
        flag 3 (0x8L): null
        flag 4 (0x10L): tempInCelsius is false
        flag 5 (0x20L): tempInCelsius is true
    flag mapping end*/
}
