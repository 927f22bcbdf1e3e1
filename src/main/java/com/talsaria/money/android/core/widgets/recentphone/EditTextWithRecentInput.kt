/*
 * Builds a compound input row from a data-bound layout: a text field, a right-side icon, a
 * horizontal list of recent entries, a divider view and an error label. The recent list is fed
 * through setRecentInput into a RecentInputAdapter created in init. Its tap callback scrolls the
 * list to the tapped item, writes that entry's data into the field and then notifies the listener
 * set with setOnRecentTapEventListener. setShowRightImage shows or hides the icon and adjusts the
 * field's right padding to match.
 */
package com.talsaria.money.android.core.widgets.recentphone

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.android.core.databinding.CoreInputViewWithRecentInputBinding
import com.talsaria.money.customer.constant.model.RecentInputProfile

class EditTextWithRecentInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var editText: EditText
    lateinit var rightImageView: ImageView
    lateinit var recentPhoneNumbersRcv: RecyclerView
    lateinit var viewClick: View
    lateinit var errorLabel: TextView
    /**
     * Created in init so it exists before onFinishInflate attaches it and before any
     * setRecentInput call.
     */
    private val recentInputAdapter: RecentInputAdapter

    /**
     * Optional; it is invoked after a recent entry has been copied into the field, so it sees the
     * new text.
     */
    private var recentTapListener: (() -> Unit)? = null

    init {
        val binding =
            DataBindingUtil.inflate<CoreInputViewWithRecentInputBinding>(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                com.talsaria.money.android.core.R.layout.core_input_view_with_recent_input,
                this,
                true
            )
        editText = binding.input
        rightImageView = binding.actionIcon
        recentPhoneNumbersRcv = binding.recentList
        viewClick = binding.divider
        errorLabel = binding.hintText
        recentInputAdapter = RecentInputAdapter { i, inputProfile ->
            recentPhoneScrollTo(i)
            // Spaces are dropped, so an entry whose data is "0812 3456" becomes "08123456" in the
            // field.
            editText.setText(inputProfile.data.replace(" ", ""))
            // Puts the cursor at the end of the inserted text.
            editText.setSelection(editText.text.toString().length)
            recentTapListener?.invoke()
        }
    }

    private fun recentPhoneScrollTo(position: Int) {
        // Skips positions at or past the item count; with 3 items, position 3 is ignored.
        if (recentInputAdapter.itemCount > position) {
            recentPhoneNumbersRcv.smoothScrollToPosition(position)
        }
    }

    /**
     * Runs after inflation from XML, and this is where the list gets its horizontal layout manager
     * and the adapter.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        recentPhoneNumbersRcv.layoutManager = linearLayoutManager
        recentPhoneNumbersRcv.adapter = recentInputAdapter

        // Starting with an empty list keeps the recent list GONE until entries arrive.
        setRecentInput(mutableListOf())
    }

    fun setRecentInput(list: List<RecentInputProfile>) {
        // Visibility follows the list passed in and is set at once, even though ListAdapter
        // applies the new items only after its diff.
        if (list.isEmpty()) {
            recentPhoneNumbersRcv.visibility = View.GONE
        } else {
            recentPhoneNumbersRcv.visibility = View.VISIBLE
        }

        recentInputAdapter.submitList(list)
    }

    fun setShowRightImage(drawable: Drawable?) {
        if (drawable != null) {
            rightImageView.setImageDrawable(drawable)
            // Right padding becomes _46sdp while the icon is visible and _13sdp when it is hidden,
            // and left, top and bottom padding are kept.
            editText.setPadding(
                editText.paddingLeft, editText.paddingTop,
                resources.getDimensionPixelSize(com.talsaria.money.android.core.R.dimen._46sdp),
                editText.paddingBottom
            )
            rightImageView.visibility = View.VISIBLE
        } else {
            rightImageView.setImageDrawable(null)
            editText.setPadding(
                editText.paddingLeft, editText.paddingTop,
                resources.getDimensionPixelSize(com.talsaria.money.android.core.R.dimen._13sdp),
                editText.paddingBottom
            )
            rightImageView.visibility = View.GONE
        }
    }

    /**
     * Passing null removes the listener.
     */
    fun setOnRecentTapEventListener(listener: (() -> Unit)?) {
        recentTapListener = listener
    }

}
