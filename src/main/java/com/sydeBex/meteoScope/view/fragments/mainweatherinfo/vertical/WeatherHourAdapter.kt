/*
 * Shows a list of hourly weather rows, each drawn through data binding. setWeatherData replaces
 * the list and the temperature-unit flag together and redraws every row. onBindViewHolder hands
 * each item to its holder along with that flag and whether to show a separator. The holder writes
 * these into the binding and sends row clicks to the callback given at construction.
 */
package com.sydeBex.meteoScope.view.fragments.mainweatherinfo.vertical

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sydeBex.meteoScope.databinding.ItemVerticalWeatherForHourBinding
import com.sydeBex.meteoScope.model.WeatherHourData

class WeatherHourAdapter(private val onClickDay: (Int) -> Unit) :
    RecyclerView.Adapter<WeatherHourAdapter.VerticalForHourViewHolder>() {
    /**
     * Stays null until setWeatherData is first called, so the list shows no rows before then.
     */
    private var weatherDataForHour: List<WeatherHourData>? = null
    /**
     * Kept nullable and passed to the binding unchanged, so null reaches the layout as null rather
     * than false.
     */
    private var showTempInCelsius: Boolean? = false
    override fun getItemCount(): Int {
        // A null list and an empty list both give 0, so the !! is reached only when the list holds
        // items.
        return if (weatherDataForHour.isNullOrEmpty()) 0 else weatherDataForHour!!.size
    }

    override fun onBindViewHolder(holder: VerticalForHourViewHolder, position: Int) {
        // The separator is hidden only on the last row. With 3 items, positions 0 and 1 get true
        // and position 2 gets false.
        weatherDataForHour?.get(position)?.let { holder.bind(it, position != itemCount - 1, this.showTempInCelsius) }
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalForHourViewHolder {
        val binding = ItemVerticalWeatherForHourBinding.inflate(LayoutInflater.from(parent.context))
        return VerticalForHourViewHolder(binding, onClickDay)
    }

    fun setWeatherData(weatherDataForHour: List<WeatherHourData>, showTempInCelsius: Boolean?) {
        this.weatherDataForHour = weatherDataForHour
        this.showTempInCelsius = showTempInCelsius
        // Rebinds every visible row with no item diffing, which also picks up a change to the unit
        // flag alone.
        notifyDataSetChanged()
    }

    class VerticalForHourViewHolder(
        private val binding: ItemVerticalWeatherForHourBinding,
        private val onClickDay: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(weatherHourData: WeatherHourData, showSeparator: Boolean, showTempInCelsius: Boolean?) {
            // INVISIBLE rather than GONE keeps the separator's space, so the last row has the same
            // height as the others.
            binding.verticalHourWeatherViewSeparator.visibility = if (showSeparator) View.VISIBLE else View.INVISIBLE
            binding.weatherHourData = weatherHourData
            binding.tempInCelsius = showTempInCelsius
            // Every hour opens the first day of its list (the tomorrow list's callback makes it the next day)
            binding.horizontalWeatherForHourLayout.setOnClickListener { onClickDay(0) }
            // Applies the binding variables immediately, so a recycled row does not show the
            // previous item's values for a frame.
            binding.executePendingBindings()
        }
    }

}
