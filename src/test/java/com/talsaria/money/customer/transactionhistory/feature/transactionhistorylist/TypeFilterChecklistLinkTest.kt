/*
 * Builds the common checklist bottom sheet's deep link by hand and navigates to it from the
 * history list with navigateIfDeepLinkExists. The link carries a title, a JSON array of labels as
 * dataSource, an error text and both button texts as query parameters. The test checks that the
 * shared core sheet becomes the destination. It also checks that the generated args return
 * dataSource unchanged and map positive_button_text to positiveButtonText.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

import android.net.Uri
import androidx.navigation.NavOptions
import com.talsaria.money.android.core.bottomsheet.checklist.ChecklistBottomSheetDialogArgs
import com.talsaria.money.customer.transactionhistory.R
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.navigation.mainGraphNavController

@RunWith(RobolectricTestRunner::class)
class TypeFilterChecklistLinkTest {

    @Test
    fun typeFilterLinkOpensTheSharedChecklistSheetWithItsLabels() {
        val navController = mainGraphNavController()
        // Opening the history list first puts the sheet on top of it on the back stack.
        navController.navigate(Uri.parse("truemoneycx://transaction-history"))

        val labels = """[{"label":"Top up","checked":true}]"""
        val link = Uri.parse("truemoneycx://common-checklist-bottom-sheet").buildUpon()
            .appendQueryParameter("title", "Type")
            .appendQueryParameter("dataSource", labels)
            .appendQueryParameter("noItemSelectedErrMsg", "Pick one")
            .appendQueryParameter("positive_button_text", "Set filter")
            .appendQueryParameter("negative_button_text", "Clear filter")
            .build()
        // launchSingleTop keeps a repeated navigation to the sheet from stacking a second copy on
        // top of the first.
        navController.navigateIfDeepLinkExists(link, NavOptions.Builder().setLaunchSingleTop(true).build())

        assertEquals(R.id.core_common_checklist_bottom_sheet, navController.currentDestination?.id)
        val args = ChecklistBottomSheetDialogArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        assertEquals(labels, args.dataSource)
        assertEquals("Set filter", args.positiveButtonText)
    }
}
