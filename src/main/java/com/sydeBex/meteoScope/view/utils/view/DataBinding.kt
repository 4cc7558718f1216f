/*
 * Supplies data-binding adapters that turn forecast values (dates, day names, wind, pressure,
 * localized place names, icon codes) into text, colors and drawables on TextView and ImageView.
 * Layouts set the "bind:" attributes, and the generated binding code calls the matching adapter
 * with the view and the current values. The date adapters parse "yyyy-MM-dd" strings and then
 * format them through convertDate or setDayOfWeekName. Theme-dependent choices come from private
 * helpers that resolve attributes on the view's theme. Most adapters do nothing on a null value,
 * which leaves the view's earlier text or image in place.
 */
package com.sydeBex.meteoScope.view.utils.view

import android.content.Context
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sydeBex.meteoScope.R
import com.sydeBex.meteoScope.model.Wind
import com.sydeBex.meteoScope.view.utils.LocaleContextUtils
import com.sydeBex.meteoScope.view.utils.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

object DataBinding {

    /**
     * Converts the parsed "yyyy-MM-dd" date string to "dd.MM" format.
     */
    private fun convertDate(date: String?): String {
        // Both formats use the default locale, and input that does not match "yyyy-MM-dd" makes
        // parse throw a ParseException. The year is dropped, so dates a year apart produce the
        // same text.
        val parsedDate = SimpleDateFormat("yyyy-MM-dd").parse(date)
        return SimpleDateFormat("dd.MM").format(parsedDate)
    }

    /**
     * Returns the name of day of week by parsed date [String], with the first letter capitalized.
     */
    fun setDayOfWeekName(date: String, format: String, context: Context): String {
        // Parsing uses the default locale, but formatting uses the app locale from
        // LocaleContextUtils, so the day name follows the app's language setting.
        val parsedDate = SimpleDateFormat("yyyy-MM-dd").parse(date)
        var result =
            SimpleDateFormat(
                format,
                LocaleContextUtils.getLocale(context)
            ).format(parsedDate)
        // The empty check guards result[0]: a pattern that formats to an empty string would
        // otherwise throw.
        if (result.isNotEmpty()) {
            // Only the first character is upper-cased, with Locale.ROOT. For example, "monday"
            // becomes "Monday", and the rest of the name stays as formatted.
            result = result[0].toString().uppercase(Locale.ROOT) + result.substring(1)
        }

        return result
    }


    /**
     * Binds the day name by [index]:
     * for today ([index] == 0) we show "today" text,
     * for tomorrow ([index] == 1) we show "tomorrow" text,
     * else we show name of day of the week in full form.
     */
    @JvmStatic
    @BindingAdapter(value = ["bind:dayOfWeekName", "bind:index"])
    fun dayOfWeekName(view: TextView, date: String?, index: Int) {
        date?.let {
            // For index 0 and 1 the date is never parsed, but a null date still skips the update
            // entirely. The full day name is produced only for index 2 and above, or for negative
            // indexes.
            view.text = when (index) {
                0 -> view.resources.getString(R.string.today_str)
                1 -> view.resources.getString(R.string.tomorrow_str)
                else -> setDayOfWeekName(date, "EEEE", view.context)
            }
        }
    }

    /**
     * Set city name according to the current locale.
     */
    @JvmStatic
    @BindingAdapter("bind:getStrByLocale")
    fun getStrByLocale(view: TextView, item: HashMap<String, String>?) {
        item?.let {
            // The map is resolved for the view's current locale. The result is shown, and when it
            // is not null it is also recorded as the crash-report custom key "city name".
            val cityNameTranslator = LocaleContextUtils.getLocationStrForCurrentLocale(view.context, item)
            view.text = LocaleContextUtils.getLocationStrForCurrentLocale(view.context, item)
            cityNameTranslator?.let {
                Firebase.crashlytics.setCustomKey("city name", it)
            }
        }
    }

    /**
     * Sets the extended weather description for an icon code, looked up in a JSON map stored as a
     * string resource.
     */
    @JvmStatic
    @BindingAdapter("bind:getStrByCode")
    fun getWeatherDescriptionMore(view: TextView, imgCode: String?) {
        imgCode?.let {
            // Each binding parses the resource again and replaces the shared Utils.weatherTypeMore
            // map, so other readers of that field see the map from the most recent binding.
            Utils.weatherTypeMore = Gson().fromJson(view.resources.getString(R.string.weatherTypeMore),
                object : TypeToken<HashMap<String?, String?>>() {}.type)

            // The lookup key is the three characters at indexes 1 to 3 of the code. A code shorter
            // than four characters throws StringIndexOutOfBoundsException, and a key missing from
            // the map sets the text to null.
            view.text = Utils.weatherTypeMore?.get(it.substring(1, 4))
        }
    }

    /**
     * Places a drawable to the left of the text, chosen by resource name.
     */
    @JvmStatic
    @BindingAdapter("bind:loadImageForWind")
    fun loadImageForWind(view: TextView, imgCode: String?) {
        imgCode?.let {
            // The drawable is found by name at runtime, so imgCode must exactly match a drawable
            // resource name in the app package. getIdentifier returns 0 when nothing matches.
            view.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    view.context,
                    view.resources.getIdentifier(
                        imgCode,
                        "drawable",
                        view.context.packageName,
                    )
                ),
                null,
                null,
                null,
            )
        }
    }

    /**
     * Method to bind raw wind speed text with dynamic measurement, like: "5 m/s".
     */
    @JvmStatic
    @BindingAdapter(value = ["bind:windSpeedText", "bind:windInMS"])
    fun windSpeedText(view: TextView, wind: Wind?, windInMS: Boolean) {
        wind?.let {
            // The flag chooses both the value and its unit. With windInMS true and metersPerSecond
            // 5, the text is "5 " followed by the m_per_s_unit string.
            view.text = (if (windInMS) it.metersPerSecond else it.kilometersPerHour).toString() + " " +
            view.context.getString(if (windInMS) R.string.m_per_s_unit else R.string.km_per_h_unit)
        }
    }

    /**
     * Method to bind raw pressure text with dynamic measurement and added text with format "Pressure: *pressure* unit".
     */
    @JvmStatic
    @BindingAdapter(value = ["bind:pressureTextPattern", "bind:showInMM"])
    fun pressureTextPattern(view: TextView, pressure: String?, showInMM: Boolean) {
        pressure?.let {
            // The trailing if-expression is the last operand of the concatenation. With pressure
            // "745" and showInMM false, the text is the pressure_str label, ": 745 ", and then the
            // hPa_unit string. The adapter only adds a unit and does not convert the number.
            view.text = view.context.getString(R.string.pressure_str) +
                    ": " + pressure + " " +
                    if (showInMM) view.context.getString(R.string.mm_unit) else view.context.getString(R.string.hPa_unit)
        }
    }

    /**
     * Method to bind raw pressure text with dynamic measurement, like: "745 hPa".
     */
    @JvmStatic
    @BindingAdapter(value = ["bind:pressureText", "bind:showInMM"])
    fun pressureText(view: TextView, pressure: String?, showInMM: Boolean) {
        pressure?.let {
            // Same unit choice as pressureTextPattern, but without the label, so the caller must
            // pass a value already in the unit that showInMM selects.
            view.text = pressure + " " + if (showInMM) view.context.getString(R.string.mm_unit) else view.context.getString(R.string.hPa_unit)
        }
    }

    /**
     * Resolves weekend days text color from the theme.
     */
    private fun getWeekendDayTextColor(context: Context): Int {
        val typedValue = TypedValue()
        val theme = context.theme
        // resolveRefs is true, so a reference to a color resource is followed through to the final
        // value. If the attribute is missing, data keeps its default of 0.
        theme.resolveAttribute(R.attr.weekend_day_text_color, typedValue, true)

        return typedValue.data
    }

    /**
     * Resolves working days text color from the theme.
     */
    private fun getWorkingDayTextColor(context: Context): Int {
        val typedValue = TypedValue()
        val theme = context.theme
        // Working days use the theme's secondary content text color, so they match other secondary
        // text.
        theme.resolveAttribute(R.attr.secondary_content_text_color, typedValue, true)

        return typedValue.data
    }

    /**
     * Method to bind only date to view.
     */
    @JvmStatic
    @BindingAdapter("bind:showDate")
    fun showDate(view: TextView, date: String) {
        // The date parameter is non-null, so a null bound value fails here instead of being
        // skipped.
        view.text = convertDate(date)
    }

    /**
     * Method to bind name of day of week and date to view, e.g. Monday, 05.01.
     */
    @JvmStatic
    @BindingAdapter("bind:dayOfWeekNameAndDate")
    fun setDayOfWeekNameAndDate(view: TextView, date: String) {
        // Parses the same string twice, once per part. The result is the capitalized full day name
        // in the app locale, a comma and space, and then "dd.MM".
        view.text = setDayOfWeekName(date, "EEEE", view.context) + ", " + convertDate(date)
    }

    /**
     * Method to load text and appropriate drawable.
     */
    @JvmStatic
    @BindingAdapter("bind:setTextForWind")
    fun setTextForWind(view: TextView, windCode: String?) {
        windCode?.let {

            // Resolved once, then used to choose between each direction's normal icon and its "_w"
            // icon variant.
            val isNightModeOn = isNightMode(view.context)

            // lowercase() makes the match case-insensitive, so "NW" and "nw" give the same result.
            // Any code other than the eight listed leaves both the text and the drawable
            // unchanged.
            when (windCode.lowercase()) {
                "n" -> {
                view.text = view.context.getString(R.string.n)
                view.setCompoundDrawablesWithIntrinsicBounds(
                    AppCompatResources.getDrawable(
                        view.context, if (isNightModeOn) R.drawable.ic_n_w else R.drawable.ic_n
                    ), null, null, null)
                }

                "nw" -> {
                    view.text = view.context.getString(R.string.nw)
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            view.context, if (isNightModeOn) R.drawable.ic_nw_w else R.drawable.ic_nw
                        ), null, null, null)
                }

                "w" -> {
                    view.text = view.context.getString(R.string.w)
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            view.context, if (isNightModeOn) R.drawable.ic_w_w else R.drawable.ic_w
                        ), null, null, null)
                }

                "sw" -> {
                    view.text = view.context.getString(R.string.sw)
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            view.context, if (isNightModeOn) R.drawable.ic_sw_w else R.drawable.ic_sw
                        ), null, null, null)
                }

                "s" -> {
                    view.text = view.context.getString(R.string.s)
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            view.context, if (isNightModeOn) R.drawable.ic_s_w else R.drawable.ic_s
                        ), null, null, null)
                }

                "se" -> {
                    view.text = view.context.getString(R.string.se)
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            view.context, if (isNightModeOn) R.drawable.ic_se_w else R.drawable.ic_se
                        ), null, null, null)
                }

                "e" -> {
                    view.text = view.context.getString(R.string.e)
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            view.context, if (isNightModeOn) R.drawable.ic_e_w else R.drawable.ic_e
                        ), null, null, null)
                }

                "ne" -> {
                    view.text = view.context.getString(R.string.ne)
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            view.context, if (isNightModeOn) R.drawable.ic_ne_w else R.drawable.ic_ne
                        ), null, null, null)
                }
            }
        }
    }

    /**
     * Check if the app theme id is "dark".
     */
    private fun isNightMode(context: Context): Boolean {
        val typedValue = TypedValue()
        val theme = context.theme
        theme.resolveAttribute(R.attr.theme_id, typedValue, true)

        // The comparison is exact. An unset attribute leaves string null, and that gives false, so
        // the normal icons are used.
        return typedValue.string.equals("dark")
    }

    /**
     * Method to set different colors for text view
     * in order to distinguish between weekend days and working days.
     */
    @JvmStatic
    @BindingAdapter("bind:setWeekendColor")
    fun setWeekendColor(view: TextView, date: String?) {
        date?.let{
            val calendar = Calendar.getInstance()
            val dateFromString = SimpleDateFormat("yyyy-MM-dd").parse(date)

            // parse reports bad input by throwing, so the !! is only reached with a parsed value.
            calendar.time = dateFromString!!
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

            // Only Saturday and Sunday get the weekend color. Every other day explicitly gets the
            // working-day color, which resets views that are reused for a different date.
            if (dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY){
                view.setTextColor(getWeekendDayTextColor(view.context))
            }
            else{
                view.setTextColor(getWorkingDayTextColor(view.context))
            }
        }
    }

    /**
     * Method for binding image into imageview ([view]).
     */
    @JvmStatic
    @BindingAdapter("bind:imageBitmap")
    fun loadImage(view: ImageView, imgCode: String?) {
        imgCode?.let {
            // As in loadImageForWind, imgCode is used directly as a drawable resource name.
            view.setImageResource(
                view.resources.getIdentifier(
                    imgCode,
                    "drawable",
                    view.context.packageName,
                )
            )
        }

    }

}
