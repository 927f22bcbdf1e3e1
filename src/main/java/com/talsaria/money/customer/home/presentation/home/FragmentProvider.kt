/*
 * Hands back the same fragment on every call, acting as a fixed producer.
 */
package com.talsaria.money.customer.home.presentation.home

import androidx.fragment.app.Fragment

class FragmentProvider(private val thisViewModels: Fragment): Function0<Fragment> {

    override fun invoke() = thisViewModels

}
