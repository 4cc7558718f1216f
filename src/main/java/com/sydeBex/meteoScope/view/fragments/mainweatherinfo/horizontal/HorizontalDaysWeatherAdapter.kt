/*
 * Shows one row per day of weather, binding the day, its position and the temperature-unit flag
 * into the item layout. setWeatherData replaces the list and the unit together and redraws every
 * row; before the first call the list is null and the count is 0. Tapping a row hands its position
 * to onClickDay.
 */
package com.sydeBex.meteoScope.view.fragments.mainweatherinfo.horizontal

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sydeBex.meteoScope.databinding.ItemHorizontalDayWeatherBinding
import com.sydeBex.meteoScope.model.WeatherDayData

class HorizontalDaysWeatherAdapter(
    private val onClickDay: (index: Int) -> Unit
) : RecyclerView.Adapter<HorizontalDaysWeatherAdapter.HorizontalViewHolder>() {


    private var weatherData: List<WeatherDayData>? = null
    private var showTempInCelsius = false

    override fun getItemCount(): Int {
        // Null and empty both give 0; otherwise this is the list size.
        return if (weatherData == null || weatherData!!.isEmpty()) 0
        else weatherData!!.size
    }

    class HorizontalViewHolder(
        private val binding: ItemHorizontalDayWeatherBinding,
        private val onClickDay: (index: Int) -> Unit
    )
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(positionId: Int, weatherForDay: WeatherDayData, showTempInCelsius: Boolean) {
            binding.index = positionId
            binding.weatherForDay = weatherForDay
            binding.tempInCelsius = showTempInCelsius
            // The position is captured at bind time; the full redraw in setWeatherData rebinds
            // every visible row, so each listener gets its current position again.
            binding.horizontalWeatherForDayLayout.setOnClickListener {onClickDay(positionId) }

            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: HorizontalViewHolder, position: Int) {
        // With a null list the count is 0, so no bind reaches this point.
        weatherData?.let { weatherData ->
            weatherData[position]?.let {
                holder.bind(position, it, showTempInCelsius)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalViewHolder {
        val binding = ItemHorizontalDayWeatherBinding
            .inflate(LayoutInflater.from(parent.context))

        return HorizontalViewHolder(binding, onClickDay)
    }

    /**
     * The unit flag is stored alongside the list and applies to every row at the next bind.
     */
    fun setWeatherData(weatherData: List<WeatherDayData>, showTempInCelsius: Boolean) {
        this.weatherData = weatherData
        this.showTempInCelsius = showTempInCelsius
        notifyDataSetChanged()
    }

}
