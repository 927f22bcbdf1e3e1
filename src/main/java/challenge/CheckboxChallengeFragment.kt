/*
 * Renders a multi-select challenge. Each item of the response's select-info list becomes a styled
 * checkbox paired with its value, and the boxes are stacked in a vertical LinearLayout. The
 * submitted value joins the values of the checked boxes with commas. Views are found through a
 * per-fragment cache that is cleared when the view is destroyed.
 */
package challenge

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import co.solvilix.android.threeds.R
import co.solvilix.android.threeds.customization.applyStyleToTexts
import android.view.View

internal class CheckboxChallengeFragment : ChallengeFragment() {

    private val viewsById = mutableMapOf<Int, View>()
    /**
     * Built once on first use, so the response and an attached context must be present by then; a
     * null response or list gives no boxes.
     */
    private val checkboxes by lazy {
        challengeResponse?.challengeSelectInfoList?.map { item ->
            AppCompatCheckBox(requireContext()).apply {
                val defaultLinearLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val defaultMarginOffset = resources.getDimensionPixelSize(R.dimen.small_margin)
                val leftMarginOffset = resources.getDimensionPixelOffset(R.dimen.checkbox_start_margin)
                defaultLinearLayoutParams.setMargins(leftMarginOffset, defaultMarginOffset, 0, defaultMarginOffset)
                layoutParams = defaultLinearLayoutParams

                text = item.label
                uiCustomization?.labelCustomization?.applyStyleToTexts(this)
            } to item.value
        } ?: emptyList()
    }

    override fun getDataEntryView(): View? {
        return LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL

            checkboxes.forEach { item -> addView(item.first) }
        }
    }

    /**
     * Example: values a, b, c with a and c checked give "a,c"; none checked gives an empty string,
     * not null.
     */
    override fun getDataEntryValue(): String? = checkboxes.filter { it.first.isChecked }.map { it.second }.joinToString(",")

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
