/*
 * Shows the hourly forecast as two vertical lists, one for the first date in the data ("today")
 * and one for every later hour ("tomorrow"). Both lists are fed from the activity-scoped view
 * model's weather flow, and each new emission splits the hours again. The binding and both
 * adapters live on the fragment, so they survive the view being recreated. Tapping an hour opens
 * the detailed screen for that day.
 */
package com.sydeBex.meteoScope.view.fragments.mainweatherinfo.vertical

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydeBex.meteoScope.R
import com.sydeBex.meteoScope.databinding.FragmentVerticalHourWeatherBinding
import com.sydeBex.meteoScope.model.WeatherHourData
import com.sydeBex.meteoScope.view.fragments.BaseFragment
import com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoFragmentDirections
import com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel
import kotlinx.coroutines.launch

class MainMiddleHoursFragment : BaseFragment() {

    private val viewModel: MainWeatherInfoViewModel by activityViewModels()

    /**
     * Setup runs only once, because onCreateView hands back the same binding when the view is
     * created again.
     */
    private var needInitialize = true
    private var binding: FragmentVerticalHourWeatherBinding? = null
    /**
     * The adapter's click argument is passed straight through as the day index.
     */
    private val todayWeatherHourAdapter: WeatherHourAdapter by lazy { WeatherHourAdapter(::onClickDay) }
    // Tomorrow's hours open the next day
    private val tomorrowWeatherHourAdapter: WeatherHourAdapter by lazy { WeatherHourAdapter { onClickDay(1) } }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // an already inflated binding is reused instead of inflating a new one
        if (binding != null) {
            // The earlier root is returned, so its recycler views keep their managers and
            // adapters.
            return binding?.root
        }

        binding = FragmentVerticalHourWeatherBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup is skipped on later view creations, but the flow below is collected again for each
        // new view lifecycle.
        if (needInitialize) {
            needInitialize = false

            // Both sections stay hidden until a non-empty split for that day arrives.
            binding?.setTodayShow(false)
            binding?.setTomorrowShow(false)

            binding?.todayVerticalRecyclerView?.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding?.todayVerticalRecyclerView?.adapter = todayWeatherHourAdapter

            binding?.tomorrowVerticalRecyclerView?.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding?.tomorrowVerticalRecyclerView?.adapter = tomorrowWeatherHourAdapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A null value is ignored, so the lists keep their last data. The temperature unit is
            // read at the time of each emission, so a unit change alone does not redraw these
            // lists.
            viewModel.weatherDataStateFlow.collect { weatherData ->
                weatherData?.also {
                    todayWeatherHourAdapter.setWeatherData(
                        getTodayHours(it.weather.currentWeatherConditions),
                        viewModel.showTempInCelsius.value
                    )
                    tomorrowWeatherHourAdapter.setWeatherData(
                        getTomorrowHours(it.weather.currentWeatherConditions),
                        viewModel.showTempInCelsius.value
                    )
                }
            }
        }
    }


    /**
     * Hours are kept if their date equals the first entry's date. For dates [D1, D1, D2], today
     * gets two hours and tomorrow gets one. On an empty list the filter never reads index 0 and
     * the section is hidden.
     */
    private fun getTodayHours(currentWeatherConditions: List<WeatherHourData>): List<WeatherHourData> {
        return currentWeatherConditions.filter { hourData ->
            hourData.date == currentWeatherConditions[0].date
        }.also {
            binding?.setTodayShow(it.isNotEmpty())
        }
    }
    /**
     * Every hour not on the first date is kept, so this can span more than one later date.
     */
    private fun getTomorrowHours(currentWeatherConditions: List<WeatherHourData>): List<WeatherHourData> {
        return currentWeatherConditions.filter { hourData ->
            hourData.date != currentWeatherConditions[0].date
        }.also {
            binding?.setTomorrowShow(it.isNotEmpty())
        }
    }

    private fun onClickDay(clickDayIndex: Int) {
        // The action is only valid from the main screen, so a tap arriving after navigation has
        // already left it is dropped.
        if (findNavController().currentDestination?.id == R.id.mainWeatherInfoFragment) {
            findNavController().navigate(
                MainWeatherInfoFragmentDirections.detailedWeatherInfoFragmentAction(
                    clickDayIndex,
                    viewModel.detailedWeatherData.toTypedArray()
                )
            )
        }
    }
}
