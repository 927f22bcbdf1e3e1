/*
 * A no-argument function that, on each invoke, pops the back stack of the given fragment's
 * NavController.
 */
package com.talsaria.money.customer.kyc.feature.staticpage

import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Lambda

class PopBackStackAction(
    private val fragment: KycStaticPageFragment
): Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack();
    }
}
