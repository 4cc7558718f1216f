/*
 * Shows a vertical list of daily weather entries from the activity-scoped view model and opens a
 * detail screen when a day is tapped. The binding and adapter outlive view recreation:
 * onCreateView reuses the existing root, and onViewCreated builds the adapter and list setup only
 * once. Each new view starts a coroutine that passes non-null weather data and the current unit
 * settings to the adapter.
 */
package com.sydeBex.meteoScope.view.fragments.mainweatherinfo.vertical

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.sydeBex.meteoScope.R
import com.sydeBex.meteoScope.databinding.FragmentVerticalDayWeatherBinding
import com.sydeBex.meteoScope.view.fragments.BaseFragment
import com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoFragmentDirections
import com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel

import kotlinx.coroutines.launch

class MainMiddleDaysFragment : BaseFragment() {

    private var binding: FragmentVerticalDayWeatherBinding? = null

    /**
     * Scoped to the activity, so this fragment reads the same weather state as the other fragments
     * of that activity.
     */
    private val viewModel by activityViewModels<MainWeatherInfoViewModel>()

    private var weatherDayAdapter: WeatherDayAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning the kept root means the layout is inflated only once per fragment instance.
        binding?.let {
            return it.root
        }

        binding = FragmentVerticalDayWeatherBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // если это повторный вызов onViewCreated -> не трогаем:
        // инициализация объектов связанных с UI
        if (weatherDayAdapter == null){
            weatherDayAdapter =
                WeatherDayAdapter(::onClickDay)

            with(binding){
                this?.verticalRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                this?.verticalRecyclerView?.adapter = weatherDayAdapter
            }
        }
        // изменения данных в UI
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope, so collection stops when the view is destroyed and
            // restarts on the next onViewCreated.
            viewModel.weatherDataStateFlow.collect{weatherDTO ->
                if (weatherDTO != null){
                    // The unit flags are read once per emission, so changing them alone does not
                    // refresh the list until the weather flow emits again.
                    weatherDayAdapter?.setWeatherData(weatherDTO.weather.weatherDaysData,
                        viewModel.showTempInCelsius.value,
                        viewModel.showWindMPerSecond.value)
                }
            }
        }

    }

    private fun onClickDay (selectedDayId : Int){
        // Navigation runs only while the main screen is current, so a tap that arrives after
        // navigation has started is ignored.
        if(findNavController().currentDestination?.id == R.id.mainWeatherInfoFragment){
            findNavController().navigate(MainWeatherInfoFragmentDirections.
            detailedWeatherInfoFragmentAction(selectedDayId, viewModel.detailedWeatherData.toTypedArray()))
        }
    }
}
