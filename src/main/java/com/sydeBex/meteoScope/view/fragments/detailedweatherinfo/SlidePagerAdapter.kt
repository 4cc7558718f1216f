/*
 * Supplies a ViewPager2 with one page per array element; the page count is the array length, and
 * each page is built from the element at its position.
 */
package com.sydeBex.meteoScope.view.fragments.detailedweatherinfo

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sydeBex.meteoScope.model.WeatherDayData
import com.sydeBex.meteoScope.view.fragments.detailedweatherinfo.nestedview.NestedDetailedFragment

/*
Return a NestedDetailedFragment into slide pager for each
WeatherDayData object
 */
class SlidePagerAdapter(fa: Fragment, private val weatherData: Array<WeatherDayData>) :
    FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = weatherData.size
    /**
     * ViewPager2 calls this when a page is needed, and it may call it again for a page it has
     * destroyed.
     */
    override fun createFragment(position: Int): Fragment =
        NestedDetailedFragment.newInstance(weatherData[position])
}
