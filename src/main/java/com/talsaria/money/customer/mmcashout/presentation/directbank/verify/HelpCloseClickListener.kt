/*
 * Click handler that pops the given fragment's navigation back stack, the same action as the back
 * handler.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.verify

import android.view.View
import androidx.navigation.fragment.findNavController

class HelpCloseClickListener constructor(private val helpFragment: MabAccountHelpFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        helpFragment.findNavController().popBackStack()
    }

}
