/*
 * First-run screen: it asks for location permission, gets a location and has the view model list
 * nearby cities. Picking one loads its weather, and once that succeeds the main weather screen
 * opens; the search button leads to the city list instead. Results come back from the view model
 * as a state flow of locations and two event flows, collected only while the view is started.
 */
package com.sydeBex.meteoScope.view.fragments.letsstart

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.sydeBex.meteoScope.LetsStartGraphDirections
import com.sydeBex.meteoScope.R
import com.sydeBex.meteoScope.databinding.FragmentLetsStartBinding
import com.sydeBex.meteoScope.view.fragments.BaseFragment
import com.sydeBex.meteoScope.view.utils.AnalyticsFields
import com.sydeBex.meteoScope.view.utils.LocaleContextUtils
import kotlinx.coroutines.launch

class LetsStartFragment : BaseFragment() {

    private val viewModel: LetsStartViewModel by viewModels()
    private lateinit var binding: FragmentLetsStartBinding
    private val nearbyLocationAdapter = NearbyLocationAdapter()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val requestPermissions = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        AnalyticsFields.locationPermissionGranted = permissions.values.any { it }
        // Any granted entry counts, e.g. coarse granted and fine denied still proceeds; an empty
        // result counts as denied and shows the warning.
        if (AnalyticsFields.locationPermissionGranted) {
            binding.warningNeedLocationWrapper.visibility = View.GONE
            // The last known location is tried first; only when it is null is a fresh location
            // asked for, and a null from that loads nothing.
            getLastKnownLocation { location ->
                if (location != null) {
                    loadNearbyLocations(location)
                } else {
                    getLocation { it?.let { loadNearbyLocations(it) } }
                }
            }
        } else {
            binding.warningNeedLocation.setText(R.string.warning_need_location)
            binding.warningNeedLocationWrapper.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLetsStartBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsFields.firstOpen = true

        binding.nearbyLocationRecyclerView.adapter = nearbyLocationAdapter

        binding.findNearbyLocationBtn.setOnClickListener {
            getLocationPermission(requestPermissions)
        }
        binding.searchBtn.setOnClickListener {
            AnalyticsFields.navigateToCityListFromLetsStart = true
            findNavController().navigate(LetsStartFragmentDirections.cityListFragmentAction())
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view is stopped and restarts on start: the StateFlow then
            // gives its latest list again, and channel events sent meanwhile wait in their
            // buffers. Each collector has its own launch because collect never returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The adapter gets a click handler with every list, and the locale is read at
                    // click time.
                    viewModel.nearbyLocations.collect { locations ->
                        nearbyLocationAdapter.setLocations(locations) { cityId ->
                            viewModel.loadWeather(cityId, locale())
                        }
                    }
                }
                launch {
                    viewModel.weatherLoaded.collect {
                        findNavController().navigate(LetsStartGraphDirections.mainWeatherInfoFragmentAction())
                    }
                }
                launch {
                    viewModel.serverError.collect { serverErrorCallback(it.code, it.message) }
                }
            }
        }
    }

    private fun loadNearbyLocations(location: Location) {
        viewModel.loadNearbyLocations(location.latitude, location.longitude, locale())
    }

    private fun locale() = LocaleContextUtils.getAvailibleLocale(requireContext())
}
