/*
 * Supplies the two pages of the main screen's pager: the map first, then the agent list.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.contents.NearbyAgentListFragment
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.contents.ObvaTorMapFragment

internal class MainPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val fragments = listOf(ObvaTorMapFragment(), NearbyAgentListFragment())

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // A new fragment is created for each request; position 0 gives the map, any other position
        // the list.
        return if (position == 0) ObvaTorMapFragment() else NearbyAgentListFragment()
    }
}
