/*
 * Builds navigation directions from the cash-in menu list. One carries an instruction URL and
 * service menu type. The other carries the service array and the chosen group item for the
 * over-the-counter page.
 */
package com.talsaria.money.customer.mmcashin.presentation.menulist

import com.talsaria.money.customer.mmcashin.data.network.response.MmServiceGroupItemResponse
import com.talsaria.money.customer.mmcashin.data.network.response.MmServiceResponse

object SelteRioInMenuListFragmentDirections {
    fun actionMmcashinMenuToInstruction(instructionUrl: String?, serviceMenuType: String?) =
        MenuListToInstructionDirections(instructionUrl, serviceMenuType)

    fun actionMmcashinMenuToOtc(mmService: Array<MmServiceResponse>?, mmServiceGroupItem: MmServiceGroupItemResponse?) =
        MenuListToOverTheCounterDirections(mmService, mmServiceGroupItem)
}
