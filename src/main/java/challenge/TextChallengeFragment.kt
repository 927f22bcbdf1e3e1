/*
 * Provides a free-text challenge. A single-line bordered text field, styled by the text box
 * customization and requesting focus when built, is the entry view, and its text is the submitted
 * value. After the base submission the soft keyboard is hidden. Views are found through a
 * per-fragment cache cleared when the view is destroyed.
 */
package challenge

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import co.solvilix.android.threeds.customization.BorderedEditText

internal class TextChallengeFragment : ChallengeFragment() {

    private val viewsById = mutableMapOf<Int, View>()
    /**
     * Lazy, so every call returns the same field and the text typed into it.
     */
    private val textField by lazy {
        BorderedEditText(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            isSingleLine = true

            uiCustomization?.textBoxCustomization?.applyStyleToTextBox(this)

            requestFocus()
        }
    }

    override fun submitChallenge() {
        super.submitChallenge()

        val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Returns an empty string, not null, when nothing is typed.
     */
    override fun getDataEntryValue(): String? = textField.text.toString()
    override fun getDataEntryView(): View? = textField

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
