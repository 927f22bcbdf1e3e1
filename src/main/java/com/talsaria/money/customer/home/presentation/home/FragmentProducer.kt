/*
 * Wraps a fragment as a no-argument function that returns that same instance on every call.
 */
package com.talsaria.money.customer.home.presentation.home

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProducer(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
