/*
 * Walks forgot PIN from its link through to a fresh login. A customer with a date of birth is
 * created at the stub gateway, the graph is brought to the PIN screen, and the link opens the
 * birth-date form. pickDate lays out the form's list so its date row is bound, opens the row's
 * picker, turns each wheel and fires its change listener. A date one day off must open the info
 * bottom sheet. The right date leads to OTP, whose code comes from the stub's SMS record. After
 * confirming the new PIN, the test clears the token and logs in again.
 */
package com.talsaria.money.customer.auth.presentation.forgotpin

import java.util.concurrent.CopyOnWriteArrayList
import android.app.AlertDialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.android.core.widgets.PinEditText
import com.talsaria.money.customer.auth.R as AuthR
import com.talsaria.money.customer.auth.presentation.fingerprint.FaceTouchIDFragment
import com.talsaria.money.customer.auth.presentation.loginpin.LoginPinFragment
import com.talsaria.money.customer.auth.presentation.otp.OtpInputFragment
import com.talsaria.money.customer.base.presentation.profileinput.viewholder.DateInputViewHolder
import com.talsaria.money.customer.auth.presentation.registration.confirmpin.PinConfirmFragment
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher
import com.tsongkha.spinnerdatepicker.DatePicker
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.gateway.SignedInCustomer
import stubs.gateway.smsTo
import stubs.navigation.screen
import stubs.navigation.idleUntil
import stubs.navigation.SignInScreensRule
import stubs.navigation.welcomeToPin
import stubs.navigation.descendants

/** Forgot PIN by its link: the date of birth is checked against the profile (a wrong one refused), then the OTP, then the new PIN and its confirmation, which signs in; afterwards the login screen takes the new PIN and refuses the old one. */
@RunWith(RobolectricTestRunner::class)
class ForgotPinTest {

    private val mobile = "0911000986"
    /**
     * The stub configurations JSON is read from test resources; the !! fails the test if that
     * resource is missing.
     */
    @get:Rule val screens = SignInScreensRule(javaClass.getResource("/stubs/gateway/configurations.json")!!.readText(), "device-$mobile")
    private val events = CopyOnWriteArrayList<MainEvent>()
    /**
     * Starts collecting as the test object is built, before any screen runs, so no event is
     * missed.
     */
    private val listening = CoroutineScope(Dispatchers.Unconfined).launch { MainEventDispatcher.listener.collect { events += it } }

    @After
    fun tearDown() {
        listening.cancel()
    }

    /** Picks [date] on the form's date row as a user turns the picker's wheels, then OK. */
    private fun pickDate(form: Fragment, date: LocalDate) {
        // The first RecyclerView under the form's view is taken as its input list.
        val list = form.requireView().descendants().filterIsInstance<RecyclerView>().first()
        // A forced measure and layout at 1080 by 4000 px binds the rows, so
        // findViewHolderForAdapterPosition can return them; the tall height keeps the date row
        // within the laid-out area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Positions with no bound holder or a holder of another kind are dropped; first() fails if
        // no date row was bound.
        val row = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it) }.filterIsInstance<DateInputViewHolder>().first()
        // The click action is invoked directly, and the dialog it shows is the one read next.
        row.binding.edtInput.onClickAction!!.invoke()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val picker = dialog.window!!.decorView.descendants().filterIsInstance<DatePicker>().first()
        // Wheel 2 is the year, 1 the month and 0 the day, and the month is zero-based: 3 November
        // 1987 sets 1987, 10 and 3.
        listOf(2 to date.year, 1 to date.monthValue - 1, 0 to date.dayOfMonth).forEach { (wheel, value) ->
            val spinner = picker.getChildAt(wheel) as NumberPicker
            val old = spinner.value
            spinner.value = value
            // Setting value does not notify the listener, so it is called by hand with the old and
            // new values.
            shadowOf(spinner).onValueChangeListener.onValueChange(spinner, old, value)
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theMatchingBirthDateLeadsThroughOtpToTheNewPinWhichThenLogsIn() {
        val born = LocalDate.of(1987, 11, 3)
        // The date of birth is sent as the epoch milliseconds of UTC midnight on that day.
        SignedInCustomer(screens.server, mobile, "135790",
            """[{"key":"date_of_birth","value":${born.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()}}]""")
        val navHost = welcomeToPin(mobile)
        val nav = navHost.navController
        val screen = { navHost.screen }

        nav.navigate(Uri.parse("truemoneycx://auth/forgot-pin?phone=$mobile&clear_stack=false"))
        // Waits until the form's list has rows; while the screen is not yet ForgotPinFragment, the
        // count is taken as 0.
        idleUntil { (screen() as? ForgotPinFragment)?.binding?.rvBasicInfo?.adapter?.itemCount ?: 0 > 0 }
        val form = screen() as ForgotPinFragment
        // Each StyleSpan's text is read in order, and only the policy's first and third parts may
        // be styled.
        val policy = form.binding.tvPolicy.text as Spanned
        assertEquals(listOf(form.getString(AuthR.string.base_top_policy_part1), form.getString(AuthR.string.base_top_policy_part3)),
            policy.getSpans(0, policy.length, StyleSpan::class.java).map { policy.substring(policy.getSpanStart(it), policy.getSpanEnd(it)) })
        // One day after the real date must be refused with the info bottom sheet.
        pickDate(form, born.plusDays(1))
        form.binding.btnContinue.performClick()
        idleUntil { nav.currentDestination?.id == R.id.core_common_info_bottom_sheet }
        assertEquals(R.id.core_common_info_bottom_sheet, nav.currentDestination?.id)
        // Popping the sheet returns to the same form, which is reused for the second try.
        nav.popBackStack()

        pickDate(form, born)
        // Lets 1100 ms of main-looper time pass, so work delayed by up to that much runs before
        // the second click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        form.binding.btnContinue.performClick()
        idleUntil { screen() is OtpInputFragment }
        // The OTP comes from the gateway's record of the SMS sent to this mobile, under otp_code.
        val sms = smsTo(screens.server, mobile)["otp_code"].asString
        (screen() as OtpInputFragment).binding.otpView.setOTP(sms)
        idleUntil { nav.currentDestination?.id == R.id.auth_pinsetupfragment }
        assertEquals(R.id.auth_pinsetupfragment, nav.currentDestination?.id)
        screen()!!.requireView().descendants().filterIsInstance<PinEditText>().first().setText("864209")
        idleUntil { nav.currentDestination?.id == R.id.auth_pinconfirmfragment }
        assertEquals(R.id.auth_pinconfirmfragment, nav.currentDestination?.id)
        idleUntil { screen() is PinConfirmFragment }
        val confirm = screen() as PinConfirmFragment
        confirm.requireView().descendants().filterIsInstance<PinEditText>().first().setText("864209")
        // Either outcome counts, home dispatched or the biometric offer shown, and a token must
        // exist in both cases.
        idleUntil { MainEvent.InitHomeScreen in events || screen() is FaceTouchIDFragment }
        assertNotNull(AppDataHolder.instance.accessToken)

        // Clearing the token and the event list makes the second login's token and events its own.
        AppDataHolder.instance.accessToken = null
        events.clear()
        nav.navigate(R.id.auth_loginpinfragment, android.os.Bundle().apply { putBoolean("isUserBounded", true) })
        idleUntil { screen() is LoginPinFragment }
        val login = screen() as LoginPinFragment
        login.binding.pinEditText.setText("135790")
        idleUntil { login.binding.tvPinError.text.isNotBlank() }
        // The old PIN must be refused with base_login_fail_2 formatted with "4".
        assertEquals(login.getString(AuthR.string.base_login_fail_2, "4"), login.binding.tvPinError.text.toString())
        // Emptied first so the new PIN is entered as a fresh input, not appended to the old one.
        login.binding.pinEditText.setText("")
        login.binding.pinEditText.setText("864209")
        idleUntil { MainEvent.InitHomeScreen in events || screen() is FaceTouchIDFragment }
        assertNotNull(AppDataHolder.instance.accessToken)
    }
}
