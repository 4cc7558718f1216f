/*
 * Binds the four inputs of the day item to its views, tracking which inputs changed in a bit set
 * so that each rebind recomputes and writes only the affected values. Each setter stores its
 * value, raises one bit in mDirtyFlags under the object lock, notifies listeners and requests a
 * rebind. executeBindings then snapshots and clears the bits, derives extra branch bits from the
 * two Boolean inputs, and reads only the WeatherDayData properties those bits need. It writes the
 * results through TextViewBindingAdapter and the app's DataBinding helpers. invalidateAll raises
 * the bit that every output mask contains, so the first pass after construction fills every bound
 * view.
 */
package com.sydeBex.meteoScope.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydeBex.meteoScope.R;
import com.sydeBex.meteoScope.model.WeatherDayData;

public class ItemVerticalWeatherForDayBindingImpl extends ItemVerticalWeatherForDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No included layouts are bound. This table maps ids of views that carry an id but no bound
     * value to their slot in the array mapBindings fills, here slots 8 and 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.vertical_day_weather_view_separator, 9);
    }

    /**
     * mapBindings walks the inflated tree and returns an array of 10 view references indexed by
     * slot; the private constructor then casts each slot to its declared type.
     */
    public ItemVerticalWeatherForDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout, slots 1 to 7 the bound views and 8 and 9 the id-only views.
     * The arguments follow the superclass parameter order, not slot order; for example, slot 2
     * becomes dayblockDayDateTextview and slot 1 dayblockDayNameTextview.
     */
    private ItemVerticalWeatherForDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.dayblockDayDateTextview.setTag(null);
        this.dayblockDayNameTextview.setTag(null);
        this.dayblockTempMaxTextview.setTag(null);
        this.dayblockTempMinTextview.setTag(null);
        this.dayblockWeatherImageview.setTag(null);
        this.sunriseTime.setTag(null);
        this.sunsetTime.setTag(null);
        this.verticalWeatherForDayLayout.setTag(null);
        // Records this binding on the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // The field initializer has just set mDirtyFlags to all ones after the super call;
        // invalidateAll narrows it to 0x10 and schedules the first executeBindings, which binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask tested in executeBindings
                // (0x14, 0x15, 0x16, 0x1c), so it alone forces a full rebind and earlier bits add
                // nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use, so a bit raised by a
        // setter on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by variable id to the matching setter; the ids are the ones each setter
     * passes to notifyPropertyChanged. An unknown id returns false without touching state, while a
     * value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setWindInMS((Boolean) variable);
        }
        else if (1 == variableId) {
            setIndex((Integer) variable);
        }
        else if (12 == variableId) {
            setWeatherForDay((WeatherDayData) variable);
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
     * The value is written before the lock is taken, so the executeBindings pass that sees bit 0x1
     * also sees the new value. Setting the same value again still triggers a rebind, since old and
     * new are never compared.
     */
    @Override
    public void setWindInMS(@Nullable Boolean WindInMS) {
        this.mWindInMS = WindInMS;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies only in mask 0x16, so an index change rebinds the day name alone.
     */
    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies in every output mask, so a new WeatherForDay rebinds every bound view.
     */
    @Override
    public void setWeatherForDay(@Nullable WeatherDayData WeatherForDay) {
        this.mWeatherForDay = WeatherForDay;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies only in mask 0x1c, so switching units rewrites the two temperature views and
     * nothing else.
     */
    @Override
    public void setTempInCelsius(@Nullable Boolean TempInCelsius) {
        this.mTempInCelsius = TempInCelsius;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no field is ever observed and there is no change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears mDirtyFlags under the lock, so a setter called while the views are
        // being updated raises a fresh bit and a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read into a local once, so all outputs of one pass use the same values
        // even if a setter runs meanwhile.
        java.lang.Boolean windInMS = mWindInMS;
        java.lang.Integer index = mIndex;
        com.sydeBex.meteoScope.model.WeatherDayData weatherForDay = mWeatherForDay;
        java.lang.Boolean tempInCelsius = mTempInCelsius;
        java.lang.String weatherForDayDate = null;
        java.lang.String weatherForDayProbabilityOfPrecipitation = null;
        java.lang.String weatherForDayTempMaxCelsius = null;
        java.lang.String weatherForDayTempMinCelsius = null;
        java.lang.String weatherForDayTempMaxFahrenheit = null;
        java.lang.String weatherForDayTempMinFahrenheit = null;
        java.lang.String tempCelsiusTempFahrenheit = null;
        boolean javaLangBooleanUnboxTempInCelsius = false;
        com.sydeBex.meteoScope.model.Temp weatherForDayMaxTemperature = null;
        com.sydeBex.meteoScope.model.Wind weatherForDayWind = null;
        int indexUnbox = 0;
        boolean javaLangBooleanUnboxWindInMS = false;
        java.lang.String weatherForDayWeatherImageCode = null;
        com.sydeBex.meteoScope.model.Temp weatherForDayMinTemperature = null;
        java.lang.String tempFahrenheit = null;

        // A null windInMS stays false. The branch bits 0x100 (true) and 0x80 (false) are added
        // only to the local copy, and either one makes the wind block below read
        // weatherForDay.wind.
        if ((dirtyFlags & 0x15L) != 0) {



                if (windInMS != null) {
                    // read windInMS.booleanValue()
                    javaLangBooleanUnboxWindInMS = androidx.databinding.ViewDataBinding.safeUnbox(windInMS);
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(javaLangBooleanUnboxWindInMS) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // Entered for index or weatherForDay changes, and safeUnbox turns a null index into 0. The
        // nested 0x14 test keeps an index-only change from re-reading precipitation and image
        // code, which no index-dependent output uses.
        if ((dirtyFlags & 0x16L) != 0) {



                // read index.intValue()
                indexUnbox = androidx.databinding.ViewDataBinding.safeUnbox(index);
                // read weatherForDay.date
                weatherForDayDate = weatherForDay == null ? null : weatherForDay.getDate();
                if ((dirtyFlags & 0x14L) != 0) {



                        // read weatherForDay.probabilityOfPrecipitation
                        weatherForDayProbabilityOfPrecipitation = weatherForDay == null ? null : weatherForDay.getProbabilityOfPrecipitation();
                        // read weatherForDay.weatherImageCode
                        weatherForDayWeatherImageCode = weatherForDay == null ? null : weatherForDay.getWeatherImageCode();
                }
        }
        // Example: with tempInCelsius true, bits 0x40 and 0x400 are added, so only the Celsius
        // readings of min and max are fetched below. Null or false adds 0x20 and 0x200 for the
        // Fahrenheit ones.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (tempInCelsius != null) {
                    // read tempInCelsius.booleanValue()
                    javaLangBooleanUnboxTempInCelsius = androidx.databinding.ViewDataBinding.safeUnbox(tempInCelsius);
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(javaLangBooleanUnboxTempInCelsius) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // 0x180 is the union of the two wind branch bits, so the wind is read whenever block 0x15
        // ran; with weatherForDay null it stays null.
        if ((dirtyFlags & 0x180L) != 0) {

                if (weatherForDay != null) {
                    // read weatherForDay.wind
                    weatherForDayWind = weatherForDay.getWind();
                }
        }
        // 0x600 covers both max branch bits. The Temp object is read once and only the unit whose
        // bit is set is fetched, so a null Temp leaves both strings null.
        if ((dirtyFlags & 0x600L) != 0) {


                // read weatherForDay.maxTemperature
                weatherForDayMaxTemperature = weatherForDay == null ? null : weatherForDay.getMaxTemperature();

                if (weatherForDayMaxTemperature != null) {
                    if ((dirtyFlags & 0x200L) != 0) {
                        // read weatherForDayMaxTemperature.fahrenheit
                        weatherForDayTempMaxFahrenheit = weatherForDayMaxTemperature.getFahrenheit();
                    }
                    if ((dirtyFlags & 0x400L) != 0) {
                        // read weatherForDayMaxTemperature.celsius
                        weatherForDayTempMaxCelsius = weatherForDayMaxTemperature.getCelsius();
                    }
                }
        }
        // Mirrors the max block for the minimum, keyed by 0x40 for Celsius and 0x20 for
        // Fahrenheit.
        if ((dirtyFlags & 0x60L) != 0) {


                // read weatherForDay.minTemperature
                weatherForDayMinTemperature = weatherForDay == null ? null : weatherForDay.getMinTemperature();

                if (weatherForDayMinTemperature != null) {
                    if ((dirtyFlags & 0x40L) != 0) {
                        // read weatherForDayMinTemperature.celsius
                        weatherForDayTempMinCelsius = weatherForDayMinTemperature.getCelsius();
                    }
                    if ((dirtyFlags & 0x20L) != 0) {
                        // read weatherForDayMinTemperature.fahrenheit
                        weatherForDayTempMinFahrenheit = weatherForDayMinTemperature.getFahrenheit();
                    }
                }
        }

        // Trace: true yields the Celsius min and max strings, while false or null yields
        // Fahrenheit. Either may be null when weatherForDay or its Temp is null, and that null is
        // what setText receives.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read (tempInCelsius) ? (weatherForDayTempMinCelsius) : (weatherForDayTempMinFahrenheit)
                tempCelsiusTempFahrenheit = ((javaLangBooleanUnboxTempInCelsius) ? (weatherForDayTempMinCelsius) : (weatherForDayTempMinFahrenheit));
                // read (tempInCelsius) ? (weatherForDayTempMaxCelsius) : (weatherForDayTempMaxFahrenheit)
                tempFahrenheit = ((javaLangBooleanUnboxTempInCelsius) ? (weatherForDayTempMaxCelsius) : (weatherForDayTempMaxFahrenheit));
        }
        if ((dirtyFlags & 0x15L) == 0) {
                // the wind is only bound when windInMS or weatherForDay changed
                weatherForDayWind = null;
        }
        // Runs only for a weatherForDay change or a full invalidate. The date string feeds the
        // date text and the weekend colouring, and the probability of precipitation is written to
        // the view held in sunriseTime.
        if ((dirtyFlags & 0x14L) != 0) {
            com.sydeBex.meteoScope.view.utils.view.DataBinding.showDate(this.dayblockDayDateTextview, weatherForDayDate);
            com.sydeBex.meteoScope.view.utils.view.DataBinding.setWeekendColor(this.dayblockDayNameTextview, weatherForDayDate);
            com.sydeBex.meteoScope.view.utils.view.DataBinding.loadImage(this.dayblockWeatherImageview, weatherForDayWeatherImageCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sunriseTime, weatherForDayProbabilityOfPrecipitation);
        }
        // Also runs on an index change alone, passing the date with the unboxed index;
        // setWeekendColor above is not re-run in that case.
        if ((dirtyFlags & 0x16L) != 0) {
            com.sydeBex.meteoScope.view.utils.view.DataBinding.dayOfWeekName(this.dayblockDayNameTextview, weatherForDayDate, indexUnbox);
        }
        // tempFahrenheit holds the chosen maximum and tempCelsiusTempFahrenheit the chosen
        // minimum, in whichever unit was picked.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayblockTempMaxTextview, tempFahrenheit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayblockTempMinTextview, tempCelsiusTempFahrenheit);
        }
        // Passes the wind object and the unboxed unit flag to windSpeedText, which writes into the
        // view held in sunsetTime; a null windInMS arrives as false.
        if ((dirtyFlags & 0x15L) != 0) {
            com.sydeBex.meteoScope.view.utils.view.DataBinding.windSpeedText(this.sunsetTime, weatherForDayWind, javaLangBooleanUnboxWindInMS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): windInMS
        flag 1 (0x2L): index
        flag 2 (0x4L): weatherForDay
        flag 3 (0x8L): tempInCelsius
        flag 4 (0x10L): everything
        flag 5 (0x20L): tempInCelsius false, min fahrenheit
        flag 6 (0x40L): tempInCelsius true, min celsius
        flag 7 (0x80L): windInMS false
        flag 8 (0x100L): windInMS true
        flag 9 (0x200L): tempInCelsius false, max fahrenheit
        flag 10 (0x400L): tempInCelsius true, max celsius
    flag mapping end*/
}
