/*
 * Exercises BaseInputAdapter row by row. Each test gives the adapter one item, creates and binds
 * the holder for position 0, then drives its views and checks both the text shown and the value
 * written back onto the item. The rows cover a text field with a prevention regex, a phone field
 * with a contact icon and a recent-number strip, a date field with an adult limit, a title row and
 * an exchange-rate amount row. Because the views report changes straight into the item, the item
 * itself is the result most tests inspect.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import app.pref.AppSharePreferences
import app.shared.model.FieldType
import app.shared.model.FormComponentType
import com.talsaria.money.customer.base.presentation.templateconfig.adapter.TitleTextViewHolder
import app.shared.model.ServiceType
import com.talsaria.money.android.core.widgets.recentphone.RecentPhoneViewHolder
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.RecentInputProfile
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.Validation
import com.talsaria.money.customer.constant.model.response.ExchangeRateResponse
import com.talsaria.money.customer.constant.model.response.InputConfigExtra
import java.math.BigDecimal
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BaseInputAdapterTest {

    /**
     * Parent with the app theme, so row layouts that read theme attributes can inflate.
     */
    private val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.superapp_AppTheme))

    @Before
    fun setUp() {
        // Created only if no earlier test has set it, so all tests in the process share one
        // instance.
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
    }

    /**
     * Binds the single item at position 0 through the adapter's own create and bind calls. The
     * cast fails for rows whose holder is not a BaseInputViewHolder, which is why the title and
     * exchange-rate tests bind by hand.
     */
    private fun bindFirstRow(adapter: BaseInputAdapter, item: ItemInputDetail): BaseInputViewHolder {
        adapter.setItems(arrayListOf<TransInputCommon>(item), null)
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        return holder as BaseInputViewHolder
    }

    @Test
    fun typingThatHitsThePreventionRegexIsTakenBack() {
        val item = ItemInputDetail(dataType = FieldType.TEXT.type, key = "account_name", label = "Account name",
            validations = Validation(prevention = "[0-9]"))
        val editText = bindFirstRow(BaseInputAdapter(), item).binding.etInput.editText

        editText.setText("Ann")
        // The appended 7 matches [0-9], so the row takes it back and the item keeps "Ann".
        editText.append("7")

        assertEquals("Ann", editText.text.toString())
        assertEquals("Ann", item.valueInput)
    }

    @Test
    fun contactIconHandsTheRowPositionSoThePickedNumberFillsThatRow() {
        val item = ItemInputDetail(dataType = FieldType.PHONE_NUMBER.type, key = "mobile_number", readonly = false)
        // lateinit lets the click lambda call into the adapter it is passed to, updating the row
        // at the position the click reports.
        lateinit var adapter: BaseInputAdapter
        adapter = BaseInputAdapter(onItemClick = { position: Int, _: View -> adapter.updatePhoneNumber(position, "0912345678") })
        val holder = bindFirstRow(adapter, item)

        // Lets two seconds of main-looper time pass so delayed work from binding has run before
        // the icon is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        holder.binding.etInput.rightImageView.performClick()

        assertEquals("0912345678", item.valueInput)
    }

    @Test
    fun dateFieldForAnAdultPicksNoLaterThanEighteenYearsAgo() {
        val item = ItemInputDetail(dataType = FieldType.DATE.type, key = "date_of_birth", displayValue = "15/03/2020",
            validationCode = "GREATER_OR_EQUAL_18")
        val editText = bindFirstRow(BaseInputAdapter(), item).binding.etInput.editText

        // Calls the focus listener directly, since gaining focus opens the date dialog, then
        // confirms the dialog with its positive button.
        editText.onFocusChangeListener.onFocusChange(editText, true)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The start value 15/03/2020 is later than today minus 18 years, so the confirmed date is
        // expected to be that limit, formatted day/month/year.
        val adultLimit = GregorianCalendar().apply { add(Calendar.YEAR, -18) }.time
        assertEquals(SimpleDateFormat("dd/MM/yyyy", Locale("en")).format(adultLimit), editText.text.toString())
    }

    @Test
    fun topUpNumberFieldOffersTheRecentNumbersNewestFirstAndATapFillsIt() {
        // Starts from an empty top-up history so only the two numbers added here are offered.
        PreferenceStore.clearRecentInputProfiles(ServiceType.TOP_UP, 3)
        PreferenceStore.addRecentInputProfile(RecentInputProfile("091 200 0031", null), ServiceType.TOP_UP)
        PreferenceStore.addRecentInputProfile(RecentInputProfile("091 200 0032", "ma aye"), ServiceType.TOP_UP)
        val item = ItemInputDetail(dataType = FieldType.PHONE_NUMBER.type, key = "mobile_number", readonly = false)
        val adapter = BaseInputAdapter().apply { transactionType = ServiceType.TOP_UP }
        val input = bindFirstRow(adapter, item).binding.etInput
        val strip = input.recentPhoneNumbersRcv
        val end = System.currentTimeMillis() + 5_000
        // The strip fills asynchronously, so the loop sleeps 20 ms and drains the main looper
        // until items appear or five seconds pass.
        while (strip.adapter!!.itemCount == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Measuring and laying out the strip at 1080 by 200 makes RecyclerView create holders, so
        // findViewHolderForAdapterPosition can return them.
        strip.measure(0, 0)
        strip.layout(0, 0, 1080, 200)

        val chips = (0 until strip.adapter!!.itemCount).map { strip.findViewHolderForAdapterPosition(it) as RecentPhoneViewHolder }
        // The named profile, added last, comes first and shows "ma aye" as "Ma Aye"; the unnamed
        // one shows its number with the spaces removed.
        assertEquals(listOf("Ma Aye", "0912000031"), chips.map { it.binding.tvText.text.toString() })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        chips[1].binding.rootLayout.performClick()

        assertEquals("0912000031", input.editText.text.toString())
    }

    @Test
    fun titleRowOfTheFormShowsItsLabel() {
        val item = ItemInputDetail(key = "receiver_section", label = "Receiver").apply { viewType = FormComponentType.TITLE_TEXT_ONLY.value }
        val adapter = BaseInputAdapter()
        adapter.setItems(arrayListOf<TransInputCommon>(item), null)
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)) as TitleTextViewHolder
        adapter.onBindViewHolder(holder, 0)

        assertEquals("Receiver", holder.binding.titleText.text.toString())
    }

    @Test
    fun sentAmountIsConvertedAtTheRateAndBothAmountsAreKeptOnTheItem() {
        val item = ItemInputDetail(dataType = FieldType.IR_AMOUNT.type, key = "amount",
            extra = InputConfigExtra(exchangeRate = ExchangeRateResponse(currency1 = "THB", currency2 = "MMK", sellRate = "0.25")))
        val adapter = BaseInputAdapter()
        adapter.setItems(arrayListOf<TransInputCommon>(item), null)
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)) as ExchangeRateViewHolder
        adapter.onBindViewHolder(holder, 0)

        val youSend = holder.binding.youSendInput.inputView
        youSend.onFocusChangeListener.onFocusChange(youSend, true)
        youSend.setText("100")

        // A sent amount of 100 at a sellRate of 0.25 gives 100 × 0.25 = 25 on the extra; compareTo
        // ignores scale, so 25 and 25.00 both match.
        assertEquals(0, BigDecimal(100).compareTo(item.value as BigDecimal))
        assertEquals(0, BigDecimal(25).compareTo(item.extra!!.value as BigDecimal))
    }
}
