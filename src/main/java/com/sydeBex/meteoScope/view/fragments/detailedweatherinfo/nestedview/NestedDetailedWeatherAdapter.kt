/*
 * Lists hourly weather entries, one row each, and binds every row to a data-binding layout along
 * with five nullable display flags. The owner calls setData and setFlags before attaching the
 * adapter. Neither method notifies the RecyclerView, so changes made after attachment show only
 * when rows are rebound.
 */
package com.sydeBex.meteoScope.view.fragments.detailedweatherinfo.nestedview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sydeBex.meteoScope.databinding.ItemDetailedWeatherBinding
import com.sydeBex.meteoScope.model.WeatherHourData

class NestedDetailedWeatherAdapter :
    RecyclerView.Adapter<NestedDetailedWeatherAdapter.DetailedWeatherInfoViewHolder>() {
    /**
     * setData clears and refills this list, so later changes to the caller's list are not
     * reflected.
     */
    private var weatherData = mutableListOf<WeatherHourData>()
    /**
     * The flags are nullable because they come straight from view model values; a null is passed
     * through to the binding unchanged.
     */
    private var showTempInCelsius: Boolean? = false
    private var showWindInMS: Boolean? = false
    private var showPressureInMM: Boolean? = false
    private var showThunderstorm: Boolean? = false
    private var showCloudCovering: Boolean? = false

    override fun getItemCount(): Int = weatherData.size

    override fun onBindViewHolder(holder: DetailedWeatherInfoViewHolder, position: Int) =
        holder.bind(weatherData[position])

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailedWeatherInfoViewHolder =
        DetailedWeatherInfoViewHolder(ItemDetailedWeatherBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    fun setData(data: List<WeatherHourData>) {
        weatherData.clear()
        weatherData.addAll(data)
    }

    fun setFlags(
        temp: Boolean?,
        wind: Boolean?,
        pressure: Boolean?,
        thunderstorm: Boolean?,
        cloud: Boolean?
    ) {
        this.showTempInCelsius = temp
        this.showWindInMS = wind
        this.showPressureInMM = pressure
        this.showThunderstorm = thunderstorm
        this.showCloudCovering = cloud
    }

    /**
     * It is inner so that bind reads the adapter's flag values at bind time rather than when the
     * holder is created.
     */
    inner class DetailedWeatherInfoViewHolder(private val binding: ItemDetailedWeatherBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(detailedWeather: WeatherHourData) {
            binding.weatherData = detailedWeather
            binding.tempInCelsius = showTempInCelsius
            binding.windInMS = showWindInMS
            binding.pressureInMM = showPressureInMM
            binding.showThunderstorm = showThunderstorm
            binding.showCloudCovering = showCloudCovering
        }
    }
}
