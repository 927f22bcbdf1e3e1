/*
 * Checks how BaseViewModelFragment reacts to its view model, using Screen, a minimal subclass that
 * counts back presses and records the codes passed to onAlertDismissed. One test hosts Screen in a
 * themed FragmentActivity and checks that the loading dialog follows showLoading and hideLoading
 * and that the fragment takes the back press. The other test starts Screen through CoreSheetHost,
 * posts a failed status and follows the error sheet to its button.
 */
package com.talsaria.money.customer.base.common

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.talsaria.money.android.core.bottomsheet.ConfirmBottomSheetDialog
import com.talsaria.money.android.core.bottomsheet.CoreSheetHost
import com.talsaria.money.android.core.databinding.CoreCommonInformationBottomsheetBinding
import com.talsaria.money.customer.constant.model.response.Status
import resource.Resource
import androidx.fragment.app.FragmentActivity
import com.talsaria.money.android.core.widgets.LoadingDialog
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.navigation.startThemed

@RunWith(RobolectricTestRunner::class)
class BaseViewModelFragmentTest {

    class Screen : BaseViewModelFragment<BaseViewModel, ViewDataBinding>() {
        var backPresses = 0
        val dismissedAlerts = mutableListOf<String?>()
        override fun onAlertDismissed(errorCode: String?) {
            dismissedAlerts += errorCode
        }
        override fun getLayoutId() = R.layout.core_layout_common_loading_button
        override fun createViewModel() = BaseViewModel()
        override fun setupViews() {}
        /**
         * Returning true takes the press, so the activity stays open, as the first test asserts.
         */
        override fun onBackPressed(): Boolean {
            backPresses++
            return true
        }
    }

    @Test
    fun screenShowsTheLoadingDialogWhileItsViewModelLoadsAndTakesTheBackPress() {
        val activity = startThemed(FragmentActivity::class.java).get()
        val screen = Screen()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        screen.viewModel.showLoading()
        // The main looper is idled so the loading update reaches the screen before the dialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(LoadingDialog.loadingDialog!!.isShowing)

        screen.viewModel.hideLoading()
        shadowOf(Looper.getMainLooper()).idle()
        // After hideLoading the shared LoadingDialog.loadingDialog is null, not just hidden.
        assertNull(LoadingDialog.loadingDialog)

        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, screen.backPresses)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun aFailedStatusFromTheViewModelOpensTheErrorSheetAndItsButtonReportsTheCode() {
        val (_, screen) = CoreSheetHost.start(Screen::class.java)
        screen as Screen

        screen.viewModel.statusLiveData.value = Resource(Status(code = "insufficient_balance", englishMessage = "Your balance is too low"))
        // Two idle passes let the status be observed and the sheet be added before it is looked
        // up.
        CoreSheetHost.idle(2)
        val sheet = screen.parentFragmentManager.fragments.filterIsInstance<ConfirmBottomSheetDialog>().single()
        val binding = DataBindingUtil.getBinding<CoreCommonInformationBottomsheetBinding>(sheet.requireView())!!
        assertEquals("Your balance is too low", binding.message.text.toString())
        binding.btnAction.performClick()
        CoreSheetHost.idle(1)

        assertEquals(listOf<String?>("insufficient_balance"), screen.dismissedAlerts)
    }
}
