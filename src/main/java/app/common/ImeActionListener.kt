/*
 * Handles keyboard action keys for text fields. Done closes the soft keyboard, and Next moves
 * focus forward to the following field. When there is no next field, or it is a RecyclerView, Next
 * closes the keyboard instead. The Boolean returned tells the TextView whether the action was
 * consumed.
 */
package app.common

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ImeActionListener : TextView.OnEditorActionListener {

    @SuppressLint("WrongConstant")
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?) = when (actionId) {
        EditorInfo.IME_ACTION_DONE -> {
            v?.let { textView ->
                (textView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(textView.windowToken, 0)
            }
            true
        }
        // If forward focus succeeds, false is returned and default handling still runs; if the
        // request is refused, true is returned. Any action other than Done or Next is consumed
        // with true and does nothing else.
        EditorInfo.IME_ACTION_NEXT -> {
            val nextView = v?.focusSearch(View.FOCUS_FORWARD)
            if (nextView != null && nextView !is RecyclerView) {
                if (nextView.requestFocus(View.FOCUS_FORWARD)) {
                    false
                } else {
                    true
                }
            } else {
                // No focusable field follows: close the keyboard instead
                v?.let { textView ->
                    (textView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(textView.windowToken, 0)
                }
                false
            }
        }
        else -> true
    }
}
