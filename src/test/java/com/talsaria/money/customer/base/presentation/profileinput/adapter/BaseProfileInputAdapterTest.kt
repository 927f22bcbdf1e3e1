/*
 * Tests BaseProfileInputAdapter on profile fields built by the field helper. The tests cover the
 * order of row types produced by updateItems, the round trip between a text row and its config
 * value, and the request an NRC row sends through onInputChanged. Holders are created and bound
 * directly through the adapter's own calls inside a themed parent.
 */
package com.talsaria.money.customer.base.presentation.profileinput.adapter

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import app.pref.AppSharePreferences
import app.shared.model.FormComponentType
import com.talsaria.money.customer.base.presentation.baseinput.InputLayoutViewHolder
import com.talsaria.money.customer.base.presentation.profileinput.viewholder.NrcIdViewHolder
import com.talsaria.money.customer.constant.model.ValueLabel
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseProfileInputAdapterTest {

    private val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.superapp_AppTheme))

    @Before
    fun setUp() {
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
    }

    /**
     * Every field is displayed, sits in the basic_information category and uses its key as its
     * label, so only key, type and value differ between rows.
     */
    private fun field(key: String, type: String, value: String? = null) = InputConfigResponse().apply {
        this.key = key
        dataType = type
        label = key
        this.value = value
        isDisplay = true
        category = "basic_information"
    }

    @Test
    fun occupationFieldsMoveLastBehindASpacerAndTheirHeader() {
        val adapter = BaseProfileInputAdapter({ false }, { _, _ -> })

        adapter.updateItems(listOf(field("first_name", "text"), field("occupation", "text"), field("mobile", "phone_number")), null)

        // Occupation goes last: after first_name and mobile come a SPACE row and a
        // TITLE_HEADER_PROFILE header, then the occupation TEXT row.
        assertEquals(
            listOf(FormComponentType.TEXT, FormComponentType.PHONE_NUMBER, FormComponentType.SPACE,
                FormComponentType.TITLE_HEADER_PROFILE, FormComponentType.TEXT).map { it.value },
            (0 until adapter.itemCount).map { adapter.getItemViewType(it) }
        )
    }

    @Test
    fun aTextRowShowsItsValueAndTypingWritesItBack() {
        val name = field("first_name", "text", "Aung")
        val adapter = BaseProfileInputAdapter({ false }, { _, _ -> })
        adapter.updateItems(listOf(name), null)

        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)) as InputLayoutViewHolder
        adapter.onBindViewHolder(holder, 0)
        val edit = holder.binding.etInput.editText
        assertEquals("Aung", edit.text.toString())

        edit.setText("Mya")
        // Typing writes the new text straight onto the bound config's value.
        assertEquals("Mya", name.value)
    }

    @Test
    fun tappingTheNrcRegionCodeAsksTheFormForTheCodePicker() {
        val nrc = field("nrc", "mm_national_id").apply { nrcCodes = listOf(ValueLabel("12", "12")) }
        val adapter = BaseProfileInputAdapter({ false }, { _, _ -> })
        var asked: String? = null
        // The === check ties the callback to this exact config instance; the key argument is what
        // the test records.
        adapter.onInputChanged = { config, _, key, _ -> if (config === nrc) asked = key }
        adapter.updateItems(listOf(nrc), null)

        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)) as NrcIdViewHolder
        adapter.onBindViewHolder(holder, 0)
        // Invoking the code input's click action stands in for a tap on the region code.
        holder.binding.codeInput.onClickAction!!.invoke()

        assertEquals("code", asked)
    }
}
