/*
 * A chip-shaped view that inflates its own layout, shows a text label and switches between a gray
 * unselected look and an orange selected look, optionally with a cross icon. Taps on the whole
 * chip go to onClickAction and taps on the cross go to onCrossClicked. The mode methods change the
 * styling only through applySelectedStyle or resetState, the only places that set isSelected, text
 * color and background. labelText keeps the last label so that resetState can write it back.
 */
package com.talsaria.money.customer.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.databinding.BaseChipButtonViewBinding

@SuppressLint("CustomViewStyleable")
class ChipButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot true, the layout's views become children of this ConstraintLayout during
     * construction, before the init block below registers listeners on them.
     */
    private val binding: BaseChipButtonViewBinding = BaseChipButtonViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var onClickAction: (() -> Unit)? = null
    /**
     * Seeded from the base_initialText attribute and overwritten by each setFilterMode or
     * setIdleMode call; the attribute value reaches the visible text only when resetState runs.
     */
    private var labelText: String? = null

    var onCrossClicked: (() -> Unit)? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseChipButton)
        labelText = typedArray.getString(R.styleable.BaseChipButton_base_initialText)
        typedArray.recycle()

        // The nullable callbacks are read at click time, so callbacks assigned after construction
        // still take effect, and a null callback makes the tap do nothing.
        binding.rootLayout.setOnClickListener { onClickAction?.invoke() }

        binding.crossIcon.setOnClickListener { onCrossClicked?.invoke() }
    }

    /**
     * Sets the button to FILTER mode (active/selected state with a cross icon).
     */
    fun setFilterMode(text: String) {
        labelText = text
        binding.btnChip.text = text
        binding.crossIcon.visibility = View.VISIBLE
        applySelectedStyle()
    }

    /**
     * Sets the button to IDLE mode with the given text; when [isFiltered] is true the
     * selected style is kept without the cross icon.
     */
    fun setIdleMode(text: String, isFiltered: Boolean = false) {
        labelText = text
        binding.btnChip.text = text

        if (isFiltered) {
            binding.crossIcon.visibility = View.GONE
            applySelectedStyle()
        } else {
            // labelText was just set to text, so resetState keeps the same visible label.
            resetState()
        }
    }


    fun resetState() {
        binding.btnChip.text = labelText
        isSelected = false
        binding.crossIcon.visibility = View.GONE
        binding.btnChip.setTextColor(ContextCompat.getColor(context, R.color.core_gray_10))
        binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.base_bg_filter_item_gray)
    }

    fun applySelectedStyle() {
        isSelected = true
        binding.btnChip.setTextColor(ContextCompat.getColor(context, R.color.base_white))
        binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.base_bg_filter_item_orange)
    }

    /**
     * Acts only on true; false leaves the current style and cross icon as they are.
     */
    fun updateButtonFlag(isFiltered: Boolean) {
        if (isFiltered) {
            binding.crossIcon.visibility = View.VISIBLE
            applySelectedStyle()
        }
    }
}
