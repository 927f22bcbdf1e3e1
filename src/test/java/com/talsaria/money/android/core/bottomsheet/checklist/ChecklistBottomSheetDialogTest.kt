package com.talsaria.money.android.core.bottomsheet.checklist

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.talsaria.money.android.core.bottomsheet.common.draggable.SearchValueLabel
import com.talsaria.money.customer.base.widget.SelectedItemsListener
import com.talsaria.money.customer.utility.ext.toJson
import com.truemoney.tmnphagentnegoapp.customer.R
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChecklistBottomSheetDialogTest {

    class HostFragment : Fragment()

    /** A plain activity that hands Hilt fragments the app's activity component. */
    class HiltHostActivity : FragmentActivity(), GeneratedComponentManagerHolder {
        private val manager by lazy { ActivityComponentManager(this) }
        override fun componentManager(): GeneratedComponentManager<*> = manager
        override fun generatedComponent(): Any = manager.generatedComponent()
    }

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun openChecklist(labels: List<SearchValueLabel>): Pair<NavController, Fragment> {
        val controller = Robolectric.buildActivity(HiltHostActivity::class.java)
        controller.get().setTheme(R.style.superapp_AppTheme)
        val activity = controller.setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost)
            .setPrimaryNavigationFragment(navHost).commitNow()
        val nav = navHost.navController
        nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(nav.navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination().apply {
                id = HOST
                setClassName(HostFragment::class.java.name)
            })
            addDestination(nav.navInflater.inflate(R.xml.core_nav_graph))
            setStartDestination(HOST)
        }
        idle()
        nav.navigate(Uri.parse("truemoneycx://common-checklist-bottom-sheet").buildUpon()
            .appendQueryParameter("title", "Type")
            .appendQueryParameter("dataSource", labels.toJson())
            .appendQueryParameter("noItemSelectedErrMsg", "Pick at least one type")
            .build())
        idle(2)
        return nav to navHost.childFragmentManager.primaryNavigationFragment!!
    }

    private fun sheet(host: Fragment) =
        host.parentFragmentManager.fragments.filterIsInstance<ChecklistBottomSheetDialog>().single()

    @Test
    fun deepLinkOpensTheInjectedChecklistAndSetHandsBackTheTickedItems() {
        val (nav, host) = openChecklist(listOf(
            SearchValueLabel("topup", "Top up", true), SearchValueLabel("bill", "Bill payment", false)))
        var picked: List<SearchValueLabel>? = null
        host.setFragmentResultListener("checklist_dialog_on_items_selected", SelectedItemsListener { picked = it })

        val sheet = sheet(host)
        assertEquals(R.id.core_common_checklist_bottom_sheet, nav.currentDestination?.id)
        assertEquals("Type", sheet.binding.tvTitle.text.toString())
        assertEquals(2, sheet.sheetViewModel.items?.size)

        sheet.binding.btnSetFilter.performClick()
        idle(1)

        assertEquals(listOf("topup"), picked?.map { it.value })
    }

    @Test
    fun setWithNothingTickedShowsTheErrorAndKeepsTheSheetOpen() {
        val (_, host) = openChecklist(listOf(SearchValueLabel("topup", "Top up", false)))
        var picked: List<SearchValueLabel>? = null
        host.setFragmentResultListener("checklist_dialog_on_items_selected", SelectedItemsListener { picked = it })

        val sheet = sheet(host)
        sheet.binding.btnSetFilter.performClick()
        idle(1)

        assertEquals(View.VISIBLE, sheet.binding.tvInlineChkListErrMsg.visibility)
        assertEquals("Pick at least one type", sheet.binding.tvInlineChkListErrMsg.text.toString())
        assertTrue(picked == null)
    }

    private companion object {
        const val HOST = 0x7f0f0002
    }
}
