/*
 * Renders a single-select challenge. Each item of the response's select-info list becomes a styled
 * radio button paired with its value, placed in a vertical RadioGroup that lets only one of its
 * direct radio buttons be checked. The submitted value is the checked button's value, or null when
 * none is checked. Views are found through a per-fragment cache cleared when the view is
 * destroyed.
 */
package challenge

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import co.solvilix.android.threeds.R
import co.solvilix.android.threeds.customization.applyStyleToTexts

internal class RadioChallengeFragment : ChallengeFragment() {

    private val viewsById = mutableMapOf<Int, View>()
    /**
     * Built once on first use from the fragment's context; a null response or list gives an empty
     * list, so the group is empty and the value null.
     */
    private val checkboxes by lazy {
        challengeResponse?.challengeSelectInfoList?.map { item ->
            AppCompatRadioButton(context).apply {
                val defaultLinearLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val defaultMarginOffset = resources.getDimensionPixelSize(R.dimen.small_margin)
                val leftMarginOffset = resources.getDimensionPixelOffset(R.dimen.radio_button_start_margin)
                defaultLinearLayoutParams.setMargins(leftMarginOffset, defaultMarginOffset, 0, defaultMarginOffset)
                layoutParams = defaultLinearLayoutParams

                text = item.label
                uiCustomization?.labelCustomization?.applyStyleToTexts(this)
            } to item.value
        } ?: emptyList()
    }

    override fun getDataEntryView(): View? {
        return RadioGroup(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL

            checkboxes.forEach { item -> addView(item.first) }
        }
    }

    /**
     * firstOrNull picks the single checked value; with values x, y and y checked, the result is
     * "y".
     */
    override fun getDataEntryValue(): String? = checkboxes.filter { it.first.isChecked }.map { it.second }.firstOrNull()

    override fun onDestroyView() {
        super.onDestroyView()

        clearViewCache()
    }

    override fun findViewCached(id: Int): View? {
        var targetView: View? = viewsById[id]
        if (targetView == null && view != null) {
            targetView = view!!.findViewById(id)
            if (targetView != null) {
                viewsById[id] = targetView
            }
        }

        return targetView
    }

    override fun clearViewCache() {
        viewsById.clear()
    }

}
