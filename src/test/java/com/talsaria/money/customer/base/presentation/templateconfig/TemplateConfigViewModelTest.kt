/*
 * Checks that TemplateConfigViewModel's form validation writes an error message onto each failing
 * input. It covers blank mandatory fields, regex mismatches, amounts over the balance or under a
 * minimum, and a zero remittance amount. Each test builds the input models directly and passes
 * them to validateAllInputs with three message strings. It then reads msgError or showError back
 * from those same objects. The remittance test drives a real adapter view holder, so the typed
 * text reaches the model the way a screen would deliver it.
 */
package com.talsaria.money.customer.base.presentation.templateconfig

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import app.pref.AppSharePreferences
import app.shared.model.FieldType
import com.talsaria.money.customer.base.presentation.baseinput.BaseInputAdapter
import com.talsaria.money.customer.base.presentation.baseinput.ExchangeRateViewHolder
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.Validation
import com.talsaria.money.customer.constant.model.ValidationData
import com.talsaria.money.customer.constant.model.response.ExchangeRateResponse
import com.talsaria.money.customer.constant.model.response.InputConfigExtra
import com.truemoney.tmnphagentnegoapp.customer.R
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TemplateConfigViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var viewModel: TemplateConfigViewModel

    @Before
    fun setUp() {
        // AppSharePreferences.instance is a process-wide singleton, so it is created only when
        // absent and later tests reuse the same one.
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        // The anonymous subclass needs TemplateConfigViewModel to be open or abstract, and it is
        // built with no arguments.
        viewModel = object : TemplateConfigViewModel() {}
    }

    /**
     * amountUser carries the available balance, valueInput the typed amount, and minAmount is set
     * only when min is given. For example, amount("20", 100, 50) means 20 typed against a balance
     * of 100 with a minimum of 50.
     */
    private fun amount(value: String, balance: Int, min: Int? = null) = ItemAmountModel(
        amountUser = BigDecimal(balance),
        itemInputDetail = ItemInputDetail(dataType = FieldType.NUMBER.type, key = "amount", isDisplay = true,
            valueInput = value, minAmount = min?.let(::BigDecimal)),
    )

    @Test
    fun formStopsOnABlankRequiredFieldAPatternMismatchAndAnAmountOverTheBalance() {
        val name = ItemInputDetail(dataType = FieldType.TEXT.type, key = "name", isDisplay = true, isMandatory = true)
        val account = ItemInputDetail(dataType = FieldType.TEXT.type, key = "account", isDisplay = true,
            validationExpress = "regex", valueInput = "12ab",
            validations = Validation(type = "regex", data = listOf(ValidationData("^[0-9]{10}$"))))
        val payment = amount("150", balance = 100)

        // A true result means at least one input failed. Here all three fail with separate
        // messages: the blank mandatory name gets the first string, and "12ab" does not match
        // ^[0-9]{10}$, so the account gets the second.
        assertTrue(viewModel.validateAllInputs("Required", "Not valid", "Self", listOf(name, account, payment)))

        assertEquals("Required", name.msgError)
        assertEquals("Not valid", account.msgError)
        // The over-balance message for 150 against 100 comes from a string resource, not from the
        // strings passed in.
        assertEquals(app.getString(R.string.base_amount_not_available), payment.itemInputDetail!!.msgError)
    }

    @Test
    fun amountWithinTheBalanceStillHasToReachTheMinimum() {
        val low = amount("20", balance = 100, min = 50)
        // 20 is within the balance of 100 but below the minimum of 50, so validation still fails
        // and showError is raised.
        assertTrue(viewModel.validateAllInputs("Required", "Not valid", "Self", listOf(low)))
        assertTrue(low.itemInputDetail!!.showError)

        val enough = amount("60", balance = 100, min = 50)
        // 60 is both within the balance and at least 50, so false means no input failed.
        assertFalse(viewModel.validateAllInputs("Required", "Not valid", "Self", listOf(enough)))
    }

    @Test
    fun remittanceAmountOfZeroTypedWithDecimalsIsNotValid() {
        val item = ItemInputDetail(dataType = FieldType.IR_AMOUNT.type, key = "amount", isDisplay = true,
            extra = InputConfigExtra(exchangeRate = ExchangeRateResponse(currency1 = "THB", currency2 = "MMK", sellRate = "0.25")))
        // Holding only the IR_AMOUNT item, the adapter's view type for position 0 yields the
        // exchange rate holder cast below.
        val adapter = BaseInputAdapter().apply { setItems(arrayListOf<TransInputCommon>(item), null) }
        val parent = FrameLayout(ContextThemeWrapper(app, R.style.superapp_AppTheme))
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)) as ExchangeRateViewHolder
        adapter.onBindViewHolder(holder, 0)
        val youSend = holder.binding.youSendInput.inputView
        // The field is focused before the text is set, matching how a user reaches it before
        // typing.
        youSend.onFocusChangeListener.onFocusChange(youSend, true)
        youSend.setText("0.00")

        // "0.00" is zero despite its decimals, so the item fails and the same message lands on
        // both the item and its exchange rate extra.
        assertTrue(viewModel.validateAllInputs("Required", "Not valid", "Self", listOf(item)))
        assertEquals("Not valid", item.msgError)
        assertEquals("Not valid", item.extra!!.msgError)
    }
}
