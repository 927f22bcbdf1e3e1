package com.talsaria.money.android.obvator.presentation.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talsaria.money.android.obvator.presentation.ObvaTorFragment
import com.talsaria.money.android.obvator.presentation.ObvaTorMainFragment
import com.talsaria.money.android.obvator.presentation.ObvaTorMainViewModel
import com.talsaria.money.android.obvator.presentation.ObvaTorMapFragment
import com.talsaria.money.customer.base.common.BaseViewModelFragment

class ObvaTorPagerAdapter(parent: ObvaTorMainFragment) :
    FragmentStateAdapter(parent) {
    /**
     * Position 0 is the map page and position 1 is the list page. createFragment builds a new
     * instance of the matching page on every call.
     */
    private val fragments = listOf<BaseViewModelFragment<ObvaTorMainViewModel, out ViewDataBinding>>(
        ObvaTorMapFragment(),
        ObvaTorFragment()
    )

    /**
     * The page count always equals the number of fragments listed above.
     */
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ObvaTorMapFragment()
        else -> ObvaTorFragment()
    }
}
