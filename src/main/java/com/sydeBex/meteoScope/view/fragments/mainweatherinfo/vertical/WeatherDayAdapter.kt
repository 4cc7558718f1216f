/*
 * A RecyclerView adapter that lists one row per forecast day. setWeatherData replaces the list and
 * the temperature and wind unit flags together, then redraws every row. Each holder pushes these
 * values into its data-binding item. The holder also hides the separator on the last row and
 * reports the row position when the row is tapped.
 */
package com.sydeBex.meteoScope.view.fragments.mainweatherinfo.vertical

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydeBex.meteoScope.databinding.ItemVerticalWeatherForDayBinding
import com.sydeBex.meteoScope.model.WeatherDayData

class WeatherDayAdapter(
    private val onClickDay: (Int) -> Unit
) : RecyclerView.Adapter<WeatherDayAdapter.VerticalForDayViewHolder>() {
    private var weatherData: List<WeatherDayData>? = null
    private var showTempInCelsius: Boolean? = false
    private var windInMS: Boolean? = false

    override fun getItemCount(): Int {
        // Until setWeatherData is called there are zero rows.
        return weatherData?.size ?: 0
    }

    override fun onBindViewHolder(holder: VerticalForDayViewHolder, position: Int) {
        weatherData?.get(position)?.also {
            holder.bind(
                position,
                position != itemCount - 1,
                it,
                showTempInCelsius,
                windInMS,
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalForDayViewHolder {
        return VerticalForDayViewHolder(
            ItemVerticalWeatherForDayBinding.inflate(LayoutInflater.from(parent.context)),
            onClickDay
        )
    }

    fun setWeatherData(
        weatherData: List<WeatherDayData>,
        showTempInCelsius: Boolean?,
        windInMS: Boolean?
    ) {
        this.weatherData = weatherData
        this.showTempInCelsius = showTempInCelsius
        this.windInMS = windInMS
        // There is no diffing here, so every visible row is rebound on each update.
        notifyDataSetChanged()
    }

    class VerticalForDayViewHolder(
        private val binding: ItemVerticalWeatherForDayBinding,
        private val onClickDay: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            positionId: Int,
            showSeparator: Boolean,
            weatherForDay: WeatherDayData,
            showTempInCelsius: Boolean?,
            showWindInMs: Boolean?,
        ) {
            binding.verticalDayWeatherViewSeparator.visibility =
                if (showSeparator) View.VISIBLE else View.INVISIBLE
            binding.setIndex(positionId)
            binding.setWeatherForDay(weatherForDay)
            binding.setTempInCelsius(showTempInCelsius)
            binding.setWindInMS(showWindInMs)

            // The listener is set again on each bind, so a recycled holder reports its current
            // position.
            binding.verticalWeatherForDayLayout.setOnClickListener {
                onClickDay(positionId)
            }

            // The bindings are applied right away, so the row shows the new day before it is
            // drawn.
            binding.executePendingBindings()
        }
    }
}
