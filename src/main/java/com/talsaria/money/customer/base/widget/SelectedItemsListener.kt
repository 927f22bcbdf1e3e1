package com.talsaria.money.customer.base.widget

import android.os.Bundle
import com.talsaria.money.android.core.bottomsheet.common.draggable.SearchValueLabel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Fragment result listener for multiple item selection.
 *
 * It handles the JSON deserialization of selected items and uses a TypeToken subclass
 * to keep the generic List<SearchValueLabel> type at runtime.
 *
 * @param onSelectedItem Callback to handle the list of selected items
 */
class SelectedItemsListener(
    private val onSelectedItem: ((List<SearchValueLabel>) -> Unit)?
) : (String, Bundle) -> Unit {
    // subclass so the generic list type is available at runtime
    class SearchValueLabelListType : TypeToken<List<SearchValueLabel>>()

    /**
     * If the key is missing, the cast throws before the callback runs.
     */
    override fun invoke(requestKey: String, result: Bundle) {
        val selectedItemsJson = result.getString("checklist_multiple_item_selected") as String
        /**
         * The cast is unchecked. Element types rely on the TypeToken passed to Gson.
         */
        val selectedItems =
            Gson().fromJson<Any>(selectedItemsJson, SearchValueLabelListType().type) as List<SearchValueLabel>
        onSelectedItem?.invoke(selectedItems)
    }
}
