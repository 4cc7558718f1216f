/*
 * Serves a fixed, caller-supplied list of fragments as ViewPager2 pages: page n is fragments[n],
 * and the page count is the list size.
 */
package com.sydeBex.meteoScope.view.fragments.mainweatherinfo

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TicketPagerAdapter (
    fragment: Fragment,
    private val fragments: ArrayList<Fragment>
) : FragmentStateAdapter(fragment) {
    private fun getFragment(position: Int): Fragment = fragments[position]

    /**
     * Returns the stored instance rather than building a new fragment on each call.
     */
    override fun createFragment(position: Int): Fragment  = getFragment(position)
    override fun getItemCount(): Int = fragments.size
}
