/*
 * Checks that a failed status posted on a screen's view model opens the shared information bottom
 * sheet, and that closing the sheet hands the error code back to the screen. The helper hosts one
 * screen class in a navigation host and sets a Status on the view model's statusLiveData. It then
 * checks that the sheet destination is current and shows the message, clicks the sheet's action
 * button, and checks that navigation is back on HOST. It returns the fragment, and each test reads
 * which callback recorded the code, so the two screens differ only in the hook they override.
 */
package com.talsaria.money.customer.base.common

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.talsaria.money.android.core.bottomsheet.ConfirmBottomSheetDialog
import com.talsaria.money.android.core.databinding.CoreCommonInformationBottomsheetBinding
import com.talsaria.money.customer.constant.model.response.Status
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resource.Resource
import stubs.navigation.startThemed
import stubs.navigation.hostBesideCore
import stubs.navigation.screenDestination
import stubs.navigation.screen

/** A failed status posted by a screen's view model shows the error sheet; closing it hands the code back to the screen. */
@RunWith(RobolectricTestRunner::class)
class StatusErrorDismissTest {

    /** A screen that reacts in onPhoneCancelled, as the login screens do for "login_max_device". */
    class CancelScreen : BaseViewModelFragment<BaseViewModel, ViewDataBinding>() {
        /**
         * Codes in the order the callback received them; the tests expect exactly one entry after
         * one close.
         */
        val codes = mutableListOf<String?>()
        override fun createViewModel() = BaseViewModel()
        override fun getLayoutId() = 0
        override fun setupViews() {}
        /**
         * Returning a bare FrameLayout means no layout resource is inflated for this screen.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
        override fun onPhoneCancelled(code: String?) { codes += code }
    }

    /** A screen that reacts in onAlertDismissed, as the face-verification upgrade does. */
    class DismissScreen : BaseViewModelFragment<BaseViewModel, ViewDataBinding>() {
        val codes = mutableListOf<String?>()
        override fun createViewModel() = BaseViewModel()
        override fun getLayoutId() = 0
        override fun setupViews() {}
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
        override fun onAlertDismissed(errorCode: String?) { codes += errorCode }
    }

    /**
     * Runs every task already due on the Robolectric main looper without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <F : BaseViewModelFragment<BaseViewModel, ViewDataBinding>> closeErrorOn(screen: Class<F>, code: String): F {
        val navHost = hostBesideCore(startThemed(FragmentActivity::class.java).get()) { it.screenDestination(HOST, screen) }
        val nav = navHost.navController
        // Idle so the fragment is created and attached before it is read from the host.
        idle()
        @Suppress("UNCHECKED_CAST")
        val fragment = navHost.screen as F

        // Setting value directly works because Robolectric tests run on the main thread; the
        // message text is what the sheet is expected to show below.
        fragment.viewModel.statusLiveData.value = Resource(Status(code = code, message = "The notice for $code"))
        idle()
        assertEquals(R.id.core_common_info_bottom_sheet, nav.currentDestination?.id)
        // single() fails the test if no sheet, or more than one sheet, is attached.
        val sheet = navHost.childFragmentManager.fragments.filterIsInstance<ConfirmBottomSheetDialog>().single()
        val binding = DataBindingUtil.getBinding<CoreCommonInformationBottomsheetBinding>(sheet.requireView())!!
        assertEquals("The notice for $code", binding.message.text.toString())
        // Lets two seconds of main-looper time pass so delayed work posted while the sheet opened
        // has run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        binding.btnAction.performClick()
        idle()
        // Being back on HOST shows the sheet was popped off the back stack.
        assertEquals(HOST, nav.currentDestination?.id)
        return fragment
    }

    @Test
    fun theDeviceLimitNoticeReachesTheScreenWhenClosed() {
        assertEquals(listOf<String?>("login_max_device"), closeErrorOn(CancelScreen::class.java, "login_max_device").codes)
    }

    @Test
    fun aScreenListeningForTheDismissStillHearsIt() {
        assertEquals(listOf<String?>("090055"), closeErrorOn(DismissScreen::class.java, "090055").codes)
    }

    private companion object {
        /**
         * Destination id the screen is registered under; the helper checks that navigation returns
         * to it after the sheet closes.
         */
        const val HOST = 0x7f0f0002
    }
}
