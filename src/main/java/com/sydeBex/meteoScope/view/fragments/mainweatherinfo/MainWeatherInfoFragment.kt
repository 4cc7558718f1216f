/*
 * Main weather screen, sharing its view model with the hosting activity. Users without a saved
 * city are sent to the first-run graph; otherwise stored weather is shown in horizontal hour and
 * day lists and a two-tab vertical pager, with pull-to-refresh, sharing and the navigation drawer.
 * Refresh results arrive through the view model's refreshResult flow, and taps on the lists open
 * the detail screen.
 */
package com.sydeBex.meteoScope.view.fragments.mainweatherinfo

import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.sydeBex.meteoScope.R
import com.sydeBex.meteoScope.databinding.FragmentMainWeatherInfoBinding
import com.sydeBex.meteoScope.network.ApiResult
import com.sydeBex.meteoScope.view.activities.homeScreenWidget.HomeScreenWidgetUtils
import com.sydeBex.meteoScope.view.fragments.BaseFragment
import com.sydeBex.meteoScope.view.fragments.mainweatherinfo.horizontal.HorizontalDaysWeatherAdapter
import com.sydeBex.meteoScope.view.fragments.mainweatherinfo.horizontal.HorizontalHourWeatherAdapter
import com.sydeBex.meteoScope.view.fragments.mainweatherinfo.vertical.MainMiddleDaysFragment
import com.sydeBex.meteoScope.view.fragments.mainweatherinfo.vertical.MainMiddleHoursFragment
import com.sydeBex.meteoScope.view.services.ServiceUtil
import com.sydeBex.meteoScope.view.utils.AnalyticsFields
import com.sydeBex.meteoScope.view.utils.ShareManager
import com.sydeBex.meteoScope.view.utils.view.CustomClassicsHeader
import java.util.Date
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class MainWeatherInfoFragment : BaseFragment() {

    /**
     * activityViewModels returns the instance owned by the activity, so its state and refresh
     * channel are shared with other users of that activity.
     */
    private val viewModel: MainWeatherInfoViewModel by activityViewModels()

    private lateinit var binding: FragmentMainWeatherInfoBinding

    /**
     * Any tap in the hours list opens the detail screen at day 0; taps in the days list pass their
     * own index.
     */
    private val hoursAdapter = HorizontalHourWeatherAdapter { onClickDay(0) }
    private val daysAdapter = HorizontalDaysWeatherAdapter(::onClickDay)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainWeatherInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Without a saved city the first run starts with the Let's-start screens
        viewLifecycleOwner.lifecycleScope.launch {
            // The destination check keeps this from navigating when another screen is already
            // current. popUpTo with inclusive removes the main screen from the back stack, so
            // going back from the first-run screens does not return to an empty main screen.
            if (viewModel.noCitySaved() &&
                findNavController().currentDestination?.id == R.id.mainWeatherInfoFragment
            ) {
                findNavController().navigate(
                    R.id.letsStartGraph,
                    null,
                    NavOptions.Builder().setPopUpTo(R.id.mainWeatherInfoFragment, true).build()
                )
            }
        }

        // The header receives lastUpdateText as a function, so it reads the stored update time
        // each time it needs text rather than once here.
        binding.refreshLayout.setRefreshHeader(CustomClassicsHeader(requireContext(), ::lastUpdateText))
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        viewLifecycleOwner.lifecycleScope.launch {
            // finishRefresh gets false for any result but Success, marking the refresh as failed.
            // This collection runs until the view is destroyed, also while the screen is stopped.
            viewModel.refreshResult.collect { result ->
                binding.refreshLayout.finishRefresh(result is ApiResult.Success)
                if (result is ApiResult.Error) {
                    serverErrorCallback(result.code, result.message)
                    // An error shows the server message and skips the widget and notification
                    // updates.
                    return@collect
                }
                // the widgets show the weather just stored
                HomeScreenWidgetUtils.updateAllWidgets(requireContext())
                if (viewModel.getSettings().notificationCurrentWeather) {
                    // the ongoing notification shows the weather just stored
                    ServiceUtil.refreshLockScreenPush(requireContext())
                }
            }
        }

        setUpVerticalView()
        setUpHorizontalView()

        binding.layoutMainTop.openNavdrawableButton.setOnClickListener {
            requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout)?.openDrawer(GravityCompat.START)
        }
        binding.layoutMainTop.shareBtn.setOnClickListener { shareWeather() }
    }

    private fun setUpVerticalView() {
        val middle = binding.layoutMainMiddle
        middle.viewPager.adapter =
            TicketPagerAdapter(this, arrayListOf<Fragment>(MainMiddleHoursFragment(), MainMiddleDaysFragment()))
        // Position 0 is the hours tab and any other position the days tab, matching the order of
        // the fragments in the adapter.
        TabLayoutMediator(middle.tabLayout, middle.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.main_tab_hours else R.string.main_tab_days)
        }.attach()
    }

    private fun setUpHorizontalView() {
        val middle = binding.layoutMainMiddle
        middle.horizontalWeatherHoursRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        middle.horizontalWeatherHoursRecyclerView.adapter = hoursAdapter
        middle.horizontalWeatherDaysRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        middle.horizontalWeatherDaysRecyclerView.adapter = daysAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits whenever either flow changes; both are StateFlows, so the first pair
            // arrives at once. A null weather value leaves the adapters with their previous data.
            viewModel.weatherDataStateFlow
                .combine(viewModel.showTempInCelsius) { weatherData, inCelsius -> weatherData to inCelsius }
                .collect { (weatherData, inCelsius) ->
                    weatherData?.let {
                        hoursAdapter.setWeatherData(it.weather.currentWeatherConditions, inCelsius)
                        daysAdapter.setWeatherData(it.weather.weatherDaysData, inCelsius)
                    }
                }
        }
    }

    private fun onClickDay(selectedDayIndex: Int) {
        // Navigating with an action that the current destination lacks throws, so a second quick
        // tap after the screen has changed is ignored. The day list is copied into an array at tap
        // time.
        if (findNavController().currentDestination?.id == R.id.mainWeatherInfoFragment) {
            findNavController().navigate(
                MainWeatherInfoFragmentDirections.detailedWeatherInfoFragmentAction(
                    selectedDayIndex,
                    viewModel.detailedWeatherData.toTypedArray()
                )
            )
        }
    }

    private fun shareWeather() {
        // Sharing does nothing without stored weather or when no image URI is produced; the
        // analytics flag is set only when a share is offered.
        val weatherData = viewModel.weatherDataStateFlow.value ?: return
        val uri = ShareManager.shareIntent(requireContext(), weatherData) ?: return
        AnalyticsFields.shareWeather = true
        // The read-URI grant lets the app picked in the chooser open the shared image.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, getString(R.string.share_weather_description)))
    }

    /**
     * Formats the stored last update time with the device's time format, which follows its 12- or
     * 24-hour setting.
     */
    private fun lastUpdateText(): String =
        getString(
            R.string.main_last_update_time,
            DateFormat.getTimeFormat(requireContext()).format(Date(viewModel.getSettings().lastUpdateTime))
        )
}
