/*
 * Shows the weather days from the navigation arguments in a swipeable pager, starting at the
 * chosen day. A page-change callback keeps the binding's weather value in step with the pager and
 * counts swipes for analytics.
 */
package com.sydeBex.meteoScope.view.fragments.detailedweatherinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.sydeBex.meteoScope.databinding.FragmentDetailedWeatherInfoBinding
import com.sydeBex.meteoScope.view.fragments.BaseFragment
import com.sydeBex.meteoScope.view.utils.AnalyticsFields

class DetailedWeatherInfoFragment : BaseFragment() {

    private val viewModel: DetailedWeatherInfoViewModel by viewModels()
    private val args: DetailedWeatherInfoFragmentArgs by navArgs()
    private lateinit var binding: FragmentDetailedWeatherInfoBinding
    private var currentPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailedWeatherInfoBinding.inflate(inflater, container, false)
        // The first binding pass reads weather.date, so it is set before that pass
        currentPosition = args.selectedDayIndex
        // selectedDayIndex must be a valid index into weatherData, or this lookup throws. Each new
        // view starts again at the day in the arguments, not at the last page swiped to.
        binding.weather = args.weatherData[currentPosition]
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsFields.navigateToDetailedWeather = true
        // A negative count is raised to 0; a count of 0 or more is kept, so swipes add up across
        // visits.
        if (AnalyticsFields.detailedWeatherSwipeCount < 0) {
            AnalyticsFields.detailedWeatherSwipeCount = 0
        }

        val weatherData = args.weatherData
        binding.detailedWeatherViewPager.adapter = SlidePagerAdapter(this, weatherData)
        // The mediator makes one tab per page and sets no text or icon on them.
        TabLayoutMediator(binding.dotsTB, binding.detailedWeatherViewPager) { _, _ -> }.attach()
        binding.detailedWeatherViewPager.setCurrentItem(currentPosition, false)
        binding.detailedWeatherViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only a real page change counts: selecting the page already shown, such as the
                // start page, neither counts a swipe nor rebinds.
                if (position != currentPosition) {
                    currentPosition = position
                    AnalyticsFields.detailedWeatherSwipeCount++
                    binding.weather = weatherData[position]
                }
            }
        })

        binding.expandArrow.setOnClickListener { viewModel.changeExpand() }
        binding.homeAppBarToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }
}
