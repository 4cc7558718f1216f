/*
 * Settings screen: four tab rows choose the main page layout and the wind, temperature and
 * pressure units, and buttons open notification settings, premium, the review flow or go back. The
 * stored settings are read once to select each row's starting tab; each later tab change writes
 * one field through the view model's updateSettings with a copy of the settings.
 */
package com.sydeBex.meteoScope.view.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.sydeBex.meteoScope.databinding.FragmentSettingsBinding
import com.sydeBex.meteoScope.preference.MainPageView
import com.sydeBex.meteoScope.preference.PressureUnit
import com.sydeBex.meteoScope.preference.TemperatureUnit
import com.sydeBex.meteoScope.preference.WindSpeedUnit
import com.sydeBex.meteoScope.view.activities.InAppUpdates
import com.sydeBex.meteoScope.view.fragments.BaseFragment

class SettingsFragment : BaseFragment() {

    private val viewModel: SettingsViewModel by viewModels()
    private lateinit var binding: FragmentSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A snapshot, used only to pick the initial tabs below.
        val settings = viewModel.settings()

        // TabItems are not views at run time: tabs are picked by position (first item = 0)
        setUpTabs(binding.tlFormatMainPage, if (settings.mainPageVertical()) 1 else 0) { position ->
            viewModel.updateSettings {
                // Here position 1 means vertical, whereas in the unit rows below position 0 is the
                // first unit; the initial-tab choice for each row mirrors its mapping.
                it.copy(mainPageView = if (position == 1) MainPageView.VERTICAL else MainPageView.HORIZONTAL)
            }
        }
        // Example: wind stored in metres per second selects tab 0; tapping tab 1 then stores
        // kilometres per hour.
        setUpTabs(binding.tlWindSpeed, if (settings.windMPerSecond()) 0 else 1) { position ->
            viewModel.updateSettings {
                it.copy(windSpeedUnit = if (position == 0) WindSpeedUnit.MPerSecond else WindSpeedUnit.KMPerHour)
            }
        }
        setUpTabs(binding.tlTemp, if (settings.tempInCelsius()) 0 else 1) { position ->
            viewModel.updateSettings {
                it.copy(temperatureUnit = if (position == 0) TemperatureUnit.CELSIUS else TemperatureUnit.FAHRENHEIT)
            }
        }
        setUpTabs(binding.tlPressure, if (settings.pressureInMM()) 0 else 1) { position ->
            viewModel.updateSettings {
                it.copy(pressureUnit = if (position == 0) PressureUnit.MM else PressureUnit.HPA)
            }
        }

        binding.notificationButton.setOnClickListener {
            findNavController().navigate(SettingsFragmentDirections.actionNotificationSettingsFragment())
        }
        binding.buyPremium.setOnClickListener {
            findNavController().navigate(SettingsFragmentDirections.actionPremiumSettingFragment())
        }
        binding.ratesBtn.setOnClickListener {
            // The review flow gets an empty completion callback, so nothing happens here after it
            // ends.
            InAppUpdates().showReviewFlow(requireActivity()) {}
        }
        binding.homeAppBarToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    private fun setUpTabs(tabLayout: TabLayout, selected: Int, onSelected: (Int) -> Unit) {
        // The tab is selected before the listener is added, so showing the stored value writes
        // nothing back. An index with no tab selects nothing.
        tabLayout.getTabAt(selected)?.select()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                onSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Tapping the tab already selected writes nothing.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
