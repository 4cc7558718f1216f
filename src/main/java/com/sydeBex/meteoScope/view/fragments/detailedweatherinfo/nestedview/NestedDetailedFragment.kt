/*
 * Shows one day's hourly weather as a vertical list. newInstance stores the day in the fragment's
 * arguments. After the view is inflated, the day is read back and passed to the list adapter along
 * with five display flags from a view model owned by the parent fragment. The adapter is then
 * attached to the RecyclerView.
 */
package com.sydeBex.meteoScope.view.fragments.detailedweatherinfo.nestedview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.sydeBex.meteoScope.databinding.FragmentNestedDetailedWeatherBinding
import com.sydeBex.meteoScope.model.WeatherDayData

class NestedDetailedFragment : Fragment() {
    companion object {
        private const val WEATHER_KEY = "WEATHER"
        /**
         * Keeping the data in the arguments Bundle lets it survive when the framework recreates
         * the fragment through its no-argument constructor.
         */
        fun newInstance(weatherDayData: WeatherDayData) =
            NestedDetailedFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(WEATHER_KEY, weatherDayData)
                }
            }
    }

    lateinit var binding: FragmentNestedDetailedWeatherBinding
    // Shared with the parent fragment
    private val viewModel by viewModels<NestedDetailedWeatherViewModel>({ requireParentFragment() })
    private val weatherDayAdapter by lazy { NestedDetailedWeatherAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNestedDetailedWeatherBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the parcelable are missing, no data, flags or adapter are set up.
        arguments?.getParcelable<WeatherDayData>(WEATHER_KEY)?.let { weather ->
            weatherDayAdapter.run {
                setData(weather.hourlyWeatherInfo)
                // The flags are read only once, here, so later changes to the view model values do
                // not reach the adapter.
                setFlags(
                    viewModel.showTempInCelsius.value,
                    viewModel.showWindMPerSecond.value,
                    viewModel.showPressureInMM.value,
                    viewModel.showThunderstorm.value,
                    viewModel.showCloudiness.value
                )
            }
            binding.hourlyDataRV.run {
                layoutManager = LinearLayoutManager(this@NestedDetailedFragment.context, LinearLayoutManager.VERTICAL, false)
                adapter = weatherDayAdapter
            }
        }
    }
}
