/*
 * Checks each edit of a text field against the current item's blacklist and validation regexes,
 * then writes the accepted text into that item. beforeTextChanged and onTextChanged record the
 * previous text and caret offsets. afterTextChanged uses them to fall back to the previous text
 * and caret when a rule fails. The editable itself is not rewritten: the accepted text goes to
 * onTextChangedCallback, and textModified says whether it differs from what was typed.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.text.Editable
import android.text.TextWatcher
import app.common.parseDate
import app.shared.model.FieldType
import com.talsaria.money.android.core.dialog.CrashReportingRegistrar
import com.talsaria.money.customer.base.util.MoneyFormatUtils
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.regex.Pattern

class InputTextWatcher(
    var items: List<TransInputCommon>,
    var hasFocus: Boolean = false
) : TextWatcher {

    /**
     * Index into items of the model being checked and updated; afterTextChanged reads
     * items[currentIndex] without a range check.
     */
    var currentIndex: Int = 0
    var previousText: String? = null
    var inputState: ItemChangeType = ItemChangeType.NONE
    var cursorPosition: Int = 0
    /**
     * Caret offset in the previous text just past the replaced range, used as the caret when an
     * edit is rejected.
     */
    var lastCursorPosition: Int = 0
    var callbackPending = false

    var textModified = false

    var onReadyCallback: (() -> Unit)? = null
    var onTextChangedCallback: ((String) -> Unit)? = null
    var onEditableChangedCallback: ((Editable) -> Unit)? = null
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Any edit that adds characters counts as inserting, including a replacement; pure
        // removals count as deleting.
        inputState = if (after > 0) ItemChangeType.INSERTING else ItemChangeType.DELETING
        previousText = s.toString()

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Example: typing one character at offset 2 of "12" gives start 2, count 1 and before 0,
        // so cursorPosition is 3 and lastCursorPosition is 2.
        cursorPosition = if (inputState == ItemChangeType.INSERTING) start + count else start
        lastCursorPosition = start + before
    }


    override fun afterTextChanged(editable: Editable) {
        editable.toString()
        onEditableChangedCallback?.invoke(editable)
        var validatedValue = editable.toString()

        val blackListRegex = items[currentIndex].blackListRegex()
        val displayType = items[currentIndex].displayType

        val regexList = items[currentIndex].validationsRegexList()
        var isValid = true

        // Blank text always passes. Otherwise the blacklist fails the edit if it matches anywhere
        // in the formatted text. A pattern that fails to compile is recorded and treated as
        // passing.
        isValid = if (!blackListRegex.isNullOrEmpty()) {
            try {
                val pattern = Pattern.compile(blackListRegex)
                editable.toString().isBlank() || !pattern.matcher(TextFormatter.format(editable.toString(), displayType)).find()
            } catch (e: Exception) {
                // Firebase Crashlytics รายงาน exception สำหรับ inputConfig.blackListRegex ที่ไม่ถูกต้อง
                FirebaseCrashlytics.getInstance().recordException(e)
                true
            }
        } else {
            true
        }

        // Each validation regex must match the whole formatted text, and one failure rejects the
        // edit. A pattern that fails to compile is recorded and skipped.
        for (regex in regexList) {

            try {
                val pattern = Pattern.compile(regex)
                if (!(editable.toString().isBlank() || pattern.matcher(TextFormatter.format(editable.toString(), displayType)).matches())) {
                    isValid = false
                }
            } catch (e: Exception) {
                // Firebase Crashlytics รายงาน exception สำหรับ inputConfig.validations ที่ไม่ถูกต้อง
                FirebaseCrashlytics.getInstance().recordException(e)
                e.toString()
            }
        }

        // A rejected edit falls back to the text and caret from before it. For example, a rejected
        // "12a" gives "12" with caret 2.
        if (!isValid) {
            validatedValue = previousText.toString()
            cursorPosition = lastCursorPosition
        }
        val afterCursorText =
            if (cursorPosition <= validatedValue.length) validatedValue.subSequence(
                cursorPosition,
                validatedValue.length
            ) else ""
        val beforeCursorText = validatedValue.subSequence(0, cursorPosition)

        val scrollDirection = if (displayType == FieldType.PHONE_NUMBER.type)
            ScrollDirection.BACKWARD
        else ScrollDirection.FORWARD

        // While the caret is within the text, both directions give the same offset.
        cursorPosition = when (scrollDirection) {
            ScrollDirection.FORWARD -> {
                // Keep the cursor at the same offset from the start of the text
                beforeCursorText.toString().length
            }

            ScrollDirection.BACKWARD -> {
                // Keep the cursor at the same offset from the end of the text
                validatedValue.length - afterCursorText.toString().length
            }
        }
        // For phone numbers, a caret right after a space steps back over it. For example, "081
        // 234" with caret 4 becomes caret 3.
        if (displayType == FieldType.PHONE_NUMBER.type) {
            if (cursorPosition > 0 && cursorPosition <= validatedValue.length && validatedValue.subSequence(
                    cursorPosition - 1,
                    cursorPosition
                ) == " "
            ) {
                cursorPosition--
            }
        }

        lastCursorPosition = cursorPosition
        textModified = validatedValue != editable.toString()
        // Models receive the trimmed text, while onTextChangedCallback gets the untrimmed
        // validatedValue.
        val data = validatedValue.trim()
        if (items[currentIndex] is ItemInputDetail) {
            val item = items[currentIndex] as ItemInputDetail
            item.displayValue = data
            // Keys containing additional_references or bill_references keep date input as text
            // rather than a parsed time.
            val isAdditionalOrBillReferences =
                Regex("(?:additional_references|bill_references)").containsMatchIn(item.key ?: "")
            // Dates become epoch milliseconds from parseDate, or null if it returns null; parse
            // errors are reported and the text is kept. Dropdowns keep their existing valueInput.
            when {
                (item.dataType == FieldType.DATE.type) && !isAdditionalOrBillReferences -> {
                    try {
                        val date = parseDate(data)
                        date?.time
                    } catch (e: Exception) {
                        CrashReportingRegistrar.reportException(e, e)
                        data
                    }
                }

                item.dataType == FieldType.DROPDOWN.type -> {
                    item.valueInput
                }

                else -> data
            }.also {
                item.valueInput = it
            }
        } else if (items[currentIndex] is InputConfigResponse) {
            val item = items[currentIndex] as InputConfigResponse
            item.displayValue = data
            val isAdditionalOrBillReferences =
                Regex("(?:additional_references|bill_references)").containsMatchIn(item.key ?: "")
            when {
                (item.dataType == FieldType.DATE.type) && !isAdditionalOrBillReferences -> {
                    try {
                        val date = parseDate(data)
                        date?.time
                    } catch (e: Exception) {
                        CrashReportingRegistrar.reportException(e, e)
                        data
                    }
                }

                // Unlike ItemInputDetail, a dropdown here takes item.value. value is then
                // rewritten from valueInput as a string, or empty when null.
                item.dataType == FieldType.DROPDOWN.type -> {
                    item.value
                }

                else -> data
            }.also {
                item.valueInput = it
            }
            item.value = item.valueInput?.toString() ?: ""
        } else if (items[currentIndex] is ItemAmountModel) {
            val item = items[currentIndex] as ItemAmountModel
            item.itemInputDetail?.displayValue = data
            var displayAmount = data
            // Numbers are parsed with the app locale's DecimalFormat into a BigDecimal. In a
            // comma-grouping locale, "1,234" becomes "1234", and parsing stops at the first bad
            // character, so "12abc" gives "12". Text with no leading number is kept as typed.
            val value: Any? = if (item.itemInputDetail?.dataType.equals(FieldType.NUMBER.type)) {
                try {
                    val numberFormat = NumberFormat.getInstance(MoneyFormatUtils.getAppLocale())
                    var amount: BigDecimal? = null
                    try {
                        amount =
                            (numberFormat as DecimalFormat).apply { isParseBigDecimal = true }
                                .parseObject(data) as BigDecimal
                    } catch (e: ParseException) {
                    }
                    if (amount == null) throw NumberFormatException()
                    displayAmount = amount.toString()
                    displayAmount
                } catch (_: NumberFormatException) {
                    data
                }
            } else {
                data
            }
            item.itemInputDetail?.valueInput = value
            item.itemInputDetail?.displayValue = displayAmount
        }
        // onReadyCallback fires only for edits made while focused or while callbackPending is set,
        // and the pending flag is consumed here.
        if (hasFocus||callbackPending) {
            callbackPending=false
            onReadyCallback?.invoke()
        }
        onTextChangedCallback?.invoke(validatedValue)
        inputState = ItemChangeType.NONE
    }

    internal object TextFormatter {
        fun format(text: String, displayType: String): String = when (displayType) {
            // Phone numbers are checked without their display spaces; every other type is checked
            // as typed.
            FieldType.PHONE_NUMBER.type -> text.replace(" ", "")
            FieldType.NUMBER.type -> text
            FieldType.TEXT.type -> text
            else -> text
        }
    }
}
