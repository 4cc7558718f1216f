/*
 * Shows one row per hourly weather entry, binding the entry and the temperature-unit flag into the
 * item layout. setWeatherData replaces the list and the unit together and redraws every row;
 * before the first call the list is null and the count is 0. Tapping a row hands its position in
 * this list to onClickDay.
 */
package com.sydeBex.meteoScope.view.fragments.mainweatherinfo.horizontal

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sydeBex.meteoScope.databinding.ItemHorizontalHourWeatherBinding
import com.sydeBex.meteoScope.model.WeatherHourData

class HorizontalHourWeatherAdapter(
    private val onClickDay: (index: Int) -> Unit
) : RecyclerView.Adapter<HorizontalHourWeatherAdapter.HorizontalViewHolder>() {


    private var weatherData: List<WeatherHourData>? = null
    private var showTempInCelsius = false
    override fun getItemCount(): Int {
        // Null and empty both give 0; otherwise this is the list size.
        return if (weatherData == null || weatherData!!.isEmpty()) 0 else weatherData!!.size
    }

    class HorizontalViewHolder(private val binding: ItemHorizontalHourWeatherBinding,
                          private val onClickDay: (index: Int) -> Unit
    )
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * Unlike the day row, the position is not bound into the layout; it is used only by the
         * click listener.
         */
        fun bind(positionId: Int, weatherForHour: WeatherHourData, showTempInCelsius: Boolean) {
            binding.weather = weatherForHour
            binding.tempInCelsius = showTempInCelsius
            // onClickDay receives the hour's position, captured at bind time and refreshed when
            // setWeatherData rebinds every row.
            binding.horizontalWeatherForDayLayout.setOnClickListener { onClickDay(positionId) }
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: HorizontalViewHolder, position: Int) {
        weatherData?.let { weatherData ->
            weatherData[position]?.let {
                holder.bind(position, it, showTempInCelsius)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HorizontalViewHolder {
        val binding = ItemHorizontalHourWeatherBinding
            .inflate(LayoutInflater.from(parent.context))
        return HorizontalViewHolder(binding, onClickDay)
    }

    /**
     * The unit flag is stored alongside the list and applies to every row at the next bind.
     */
    fun setWeatherData(weatherData: List<WeatherHourData>, showTempInCelsius: Boolean) {
        this.weatherData = weatherData
        this.showTempInCelsius = showTempInCelsius
        notifyDataSetChanged()
    }

}
