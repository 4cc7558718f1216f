/*
 * Lets the user pick a city by typing into an autocomplete field or by choosing a place near the
 * device; each pick calls addCity with the current locale. A cityAdded event then navigates to the
 * main weather screen, and serverError events go to serverErrorCallback. When locationRequested
 * emits, permissions are requested, and on any grant the last known location or a fresh one loads
 * nearby places into the adapter.
 */
package com.sydeBex.meteoScope.view.fragments.citylist

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.sydeBex.meteoScope.databinding.FragmentCityListBinding
import com.sydeBex.meteoScope.view.fragments.BaseFragment
import com.sydeBex.meteoScope.view.fragments.letsstart.NearbyLocationAdapter
import com.sydeBex.meteoScope.view.utils.LocaleContextUtils
import kotlinx.coroutines.launch

class CityListFragment : BaseFragment() {

    private val viewModel: CityListViewModel by viewModels()
    private lateinit var binding: FragmentCityListBinding
    private val nearbyLocationAdapter = NearbyLocationAdapter()

    /**
     * Registered as a property initializer, since a launcher has to exist before the fragment is
     * started.
     */
    private val requestPermissions = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.any { it }) {
            getLastKnownLocation { location ->
                if (location != null) {
                    loadNearbyLocations(location)
                } else {
                    // Without a last known location, a fresh fix is requested; if that result is
                    // null, it is dropped and no list loads.
                    getLocation { it?.let { loadNearbyLocations(it) } }
                }
            }
        } else {
            viewModel.onLocationClick(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCityListBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets the layout's bindings to viewModel follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.nearbyLocationRecyclerView.adapter = nearbyLocationAdapter

        binding.autocompleteCountry.doAfterTextChanged { text ->
            if (binding.autocompleteCountry.isPerformingCompletion) return@doAfterTextChanged
            // Blank or cleared text starts no search.
            if (!text.isNullOrBlank()) {
                viewModel.searchCity(text.toString(), locale())
            }
        }
        binding.autocompleteCountry.setOnItemClickListener { _, _, position, _ ->
            viewModel.addCity(viewModel.cityAutoCompleteAdapter.value.getItem(position).id, locale())
        }
        binding.navviewSearchCityBtn1.setOnClickListener { viewModel.onEditClick() }
        binding.homeAppBarToolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns;
            // each flow gets its own launch because collect suspends.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.nearbyLocations.collect { locations ->
                        nearbyLocationAdapter.setLocations(locations) { cityId ->
                            viewModel.addCity(cityId, locale())
                        }
                    }
                }
                launch {
                    viewModel.locationRequested.collect { getLocationPermission(requestPermissions) }
                }
                launch {
                    viewModel.cityAdded.collect {
                        findNavController().navigate(CityListFragmentDirections.mainWeatherInfoFragmentAction())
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
