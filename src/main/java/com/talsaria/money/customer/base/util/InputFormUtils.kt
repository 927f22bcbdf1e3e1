/*
 * Helpers for a dynamic input form built from TransInputCommon rows: placing reference and spacer
 * rows, deciding which conditional fields show, choosing keyboards and building submit strings.
 * filterQualifiedVisible and hasVisibleConditionChain follow a field's condition back through the
 * fields it depends on. updateDependentFields and updateBasicInfoDependents walk the other way:
 * they overwrite fields that a new selection hides and cascade through dropdowns.
 * toItemInputDetail lets ItemInputDetail, InputConfigResponse and ItemAmountModel rows be handled
 * alike. The object keeps no state, and the update methods change the lists and items passed in.
 */
package com.talsaria.money.customer.base.util

import android.text.InputType
import app.shared.model.FieldType
import app.shared.model.FormComponentType
import app.shared.model.SectionPosition
import com.talsaria.money.customer.base.extensions.orFalse
import com.talsaria.money.customer.constant.model.ItemAmountModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.ReferencesPolicyModel
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.ValueLabel
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.constant.model.response.toItemInputDetail
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import java.util.regex.Pattern

object InputFormUtils {

    /**
     * Two SPACE rows are inserted at the front only when the list starts with a reference row; an
     * empty list or any other first row leaves it unchanged.
     */
    fun prependSpaceItems(list: MutableList<TransInputCommon>) {
        if (list.getOrNull(0) !is ReferencesPolicyModel) return
        val spaceItems = ArrayList<ItemInputDetail>()
        repeat(2) {
            spaceItems.add(ItemInputDetail(FieldType.SPACE.type))
        }
        list.addAll(0, spaceItems)
    }

    /**
     * FOOTER refs of the section are appended after dest's rows, HEADER refs go in front, and refs
     * with any other location are dropped. For example, dest [A] with refs [F(footer), H(header)]
     * becomes [H, A, F]. A null refs leaves dest unchanged.
     */
    fun addSectionReferences(section: String, dest: MutableList<TransInputCommon>, refs: List<ReferencesPolicyModel>?) {
        val headers = ArrayList<ReferencesPolicyModel>()
        refs?.filter { it.section == section }?.forEach { ref ->
            when (ref.location) {
                SectionPosition.HEADER.value -> headers.add(ref)
                SectionPosition.FOOTER.value -> dest.add(ref)
            }
        }
        if (dest.isEmpty()) {
            dest.addAll(headers)
        } else {
            dest.addAll(0, headers)
        }
    }

    fun regexFind(pattern: String?, value: String): Boolean {
        val re = pattern ?: return false
        // An invalid pattern falls back to one that never matches
        val matcher = try {
            Pattern.compile(re)
        } catch (e: Exception) {
            Pattern.compile(".^")
        }
        // find() accepts a match anywhere in value, so the pattern "\\d" against "ab1" gives true.
        return matcher.matcher(value).find()
    }

    /**
     * Returns a new list without reference rows or SPACE rows, keeping the others in order.
     */
    fun filterDisplayable(items: List<TransInputCommon>): ArrayList<TransInputCommon> =
        items.filterTo(ArrayList()) { it !is ReferencesPolicyModel && it.viewType != FormComponentType.SPACE.value }

    fun filterQualifiedVisible(list: List<TransInputCommon>): List<TransInputCommon> {
        if (list.isEmpty()) return list
        val newList = ArrayList<TransInputCommon>()
        for (item in list) {
            val show = when {
                // Rows with no condition, and InputConfigResponse rows outside basic_information,
                // are always kept.
                item is ItemInputDetail && item.hasCondition != true -> true
                item is ItemAmountModel && item.itemInputDetail?.hasCondition != true -> true
                item is InputConfigResponse &&
                    (item.category != "basic_information" || item.hasCondition != true) -> true
                else -> {
                    // A conditional row is kept when no row is its condition target. Otherwise the
                    // target must be visible through its own condition chain, and it must satisfy
                    // this row's condition.
                    val conditionItem = list.firstOrNull { item.conditionIndexMatchedWith(it) }
                    if (conditionItem == null) {
                        true
                    } else {
                        // If the target can't be converted, conditionDetail is null, and
                        // hasVisibleConditionChain returns true for this non-empty list, so the
                        // choice rests on qualifiedToBeVisible.
                        val conditionDetail = toItemInputDetail(conditionItem)
                        if (hasVisibleConditionChain(list, conditionDetail, emptyList())) {
                            item.qualifiedToBeVisible(conditionItem)
                        } else {
                            false
                        }
                    }
                }
            }
            if (show) {
                newList.add(item)
            }
        }
        return newList
    }

    /**
     * The key is checked first, then dataType.
     */
    fun resolveSubmitValue(itemInputDetail: ItemInputDetail): String? {
        return when {
            // The amount is parsed with US separators into a BigDecimal, so "1,234.5" becomes
            // "1234.5"; a null or unparsable displayValue gives null.
            itemInputDetail.key.equals("amount", ignoreCase = true) ->
                itemInputDetail.displayValue?.let { it ->
                    (NumberFormat.getInstance(Locale.US) as DecimalFormat).let { nf ->
                        nf.isParseBigDecimal = true
                        val bd = try {
                            nf.parseObject(it) as BigDecimal
                        } catch (e: ParseException) {
                            null
                        }
                        bd?.toString()
                    }
                }
            // Spaces are removed, so "09 123 456" becomes "09123456"; a null displayValue gives an
            // empty string.
            itemInputDetail.dataType == FieldType.PHONE_NUMBER.type ->
                itemInputDetail.displayValue.orEmpty().replace(" ", "")
            itemInputDetail.dataType == FieldType.MM_NRC.type ->
                itemInputDetail.mergeMyanmarNationalID()
            // Gives the value of the option that equals the field's value, otherwise the raw value
            // as text.
            itemInputDetail.dataType == FieldType.DROPDOWN.type -> {
                val label = itemInputDetail.options?.firstOrNull {
                    it.value == itemInputDetail.value.toString()
                }
                label?.value ?: itemInputDetail.value?.toString()
            }
            else -> itemInputDetail.displayValue
        }
    }

    /**
     * Text fields turn off suggestions and capitalise each word; dropdowns, null and unknown types
     * get TYPE_NULL.
     */
    fun getKeyboardType(dataType: String?): Int =
        when (dataType) {
            FieldType.PHONE_NUMBER.type -> InputType.TYPE_CLASS_NUMBER
            FieldType.NUMBER.type -> InputType.TYPE_CLASS_NUMBER
            FieldType.TEXT.type -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            FieldType.DROPDOWN.type -> InputType.TYPE_NULL
            FieldType.DATE.type -> InputType.TYPE_CLASS_DATETIME
            else -> InputType.TYPE_NULL
        }

    /**
     * Exact, case-sensitive match against the ten current and permanent address keys.
     */
    fun isAddressField(model: InputConfigResponse): Boolean =
        model.key in listOf(
            "address.current_address.province",
            "address.permanent_address.province",
            "address.current_address.city",
            "address.permanent_address.city",
            "address.current_address.district",
            "address.permanent_address.district",
            "address.current_address.commune",
            "address.permanent_address.commune",
            "address.current_address.additional_field_1",
            "address.permanent_address.additional_field_1"
        )

    /**
     * After selected changes, each conditional row that depends on it and is now hidden by it
     * takes its error state, values and copied NRC lists from the passingList entry with the same
     * category and priority.
     */
    fun updateDependentFields(
        list: ArrayList<TransInputCommon>,
        selected: ItemInputDetail?,
        passingList: ArrayList<TransInputCommon>?
    ) {
        for (item in list) {
            val detail = toItemInputDetail(item) ?: continue
            if (detail.hasCondition != true) continue
            if (!detail.conditionIndexMatchedWith(selected)) continue
            if (detail.qualifiedToBeVisible(selected)) continue

            if (passingList != null) {
                val passing = passingList.firstOrNull {
                    val p = toItemInputDetail(it)
                    p?.category == detail.category && p?.priority == detail.priority
                }
                if (passing != null) {
                    val p = toItemInputDetail(passing)
                    detail.isShowError = p?.isShowError.orFalse()
                    detail.msgError = p?.msgError
                    detail.value = p?.value
                    detail.displayValue = p?.displayValue
                    detail.valueInput = p?.valueInput
                    detail.nrcCodes = p?.nrcCodes?.map { it.copy() }?.toMutableList()
                    detail.nrcTownships = p?.nrcTownships?.map { it.copy() }?.toMutableList()
                    detail.nrcTypes = p?.nrcTypes?.map { it.copy() }?.toMutableList()
                    // Clears the first selected option among this field's own options.
                    detail.options?.firstOrNull { it.isSelect == true }?.apply { isSelect = false }
                }
            }

            // A hidden dropdown can be another row's condition, so the walk recurses with it as
            // the new selection; this happens even when no passing entry was found.
            if (detail.dataType == FieldType.DROPDOWN.type) {
                updateDependentFields(list, detail, passingList)
            }
        }
    }

    /**
     * Same cascade as updateDependentFields, limited to InputConfigResponse rows, which are
     * changed in place, and run only for a basic_information selection.
     */
    fun updateBasicInfoDependents(
        list: ArrayList<TransInputCommon>,
        selected: InputConfigResponse?,
        passingList: ArrayList<TransInputCommon>?
    ) {
        if (selected == null || selected.category != "basic_information") return
        for (item in list) {
            if (item !is InputConfigResponse) continue
            if (item.hasCondition != true) continue
            if (!item.conditionIndexMatchedWith(selected)) continue
            if (item.qualifiedToBeVisible(selected)) continue

            if (passingList != null) {
                val passing = passingList.firstOrNull {
                    it is InputConfigResponse &&
                        it.priority == item.priority &&
                        it.category == item.category
                }
                if (passing != null && passing is InputConfigResponse) {
                    item.isShowError = passing.isShowError.orFalse()
                    item.msgError = passing.msgError
                    item.value = passing.value
                    item.displayValue = passing.displayValue
                    item.valueInput = passing.valueInput
                    item.nrcCodes = passing.nrcCodes?.map { it.copy() }?.toMutableList()
                    item.nrcTownships = passing.nrcTownships?.map { it.copy() }?.toMutableList()
                    item.nrcTypes = passing.nrcTypes?.map { it.copy() }?.toMutableList()
                    item.options?.firstOrNull { it.isSelect == true }?.apply { isSelect = false }
                }
            }

            if (item.dataType == FieldType.DROPDOWN.type) {
                // The recursive call returns at once unless this dropdown is also in
                // basic_information, because of the guard at the top.
                updateBasicInfoDependents(list, item, passingList)
            }
        }
    }

    /**
     * Any row type other than these three maps to null; the nested detail of an ItemAmountModel
     * may also be null.
     */
    fun toItemInputDetail(item: TransInputCommon): ItemInputDetail? =
        when (item) {
            is ItemInputDetail -> item
            is InputConfigResponse -> item.toItemInputDetail()
            is ItemAmountModel -> item.itemInputDetail
            else -> null
        }

    // True when some item of the list satisfies the condition of itemInputDetail,
    // following the chain of conditions and stopping at already visited details.
    fun hasVisibleConditionChain(
        list: List<TransInputCommon>,
        itemInputDetail: ItemInputDetail?,
        visited: List<ItemInputDetail>
    ): Boolean {
        for (item in list) {
            val detail = toItemInputDetail(item)
            // A detail with no condition, including a null one, is visible as soon as the list has
            // a row; an empty list always gives false.
            val conditionVisible = if (itemInputDetail?.hasCondition != true) {
                true
            } else {
                when {
                    !itemInputDetail.conditionIndexMatchedWith(detail) -> false
                    !itemInputDetail.qualifiedToBeVisible(detail) -> false
                    detail == null -> true
                    // A detail already on this path ends the walk as satisfied, so a cycle of
                    // conditions can't recurse endlessly.
                    visited.contains(itemInputDetail) -> true
                    else -> {
                        // Each branch gets its own copy of visited. For example, if A depends on
                        // B, B depends on C and C has no condition: A finds B and recurses with
                        // [A], B finds C and recurses with [A, B], and C returns true.
                        val nextVisited = visited.toMutableList().also { it.add(itemInputDetail) }
                        hasVisibleConditionChain(list, detail, nextVisited)
                    }
                }
            }
            if (conditionVisible) return true
        }
        return false
    }
}
