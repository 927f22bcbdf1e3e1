/*
 * Edit text drawn on a transparent GradientDrawable whose stroke and corner radius can be changed
 * at runtime.
 */
package co.solvilix.android.threeds.customization

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText

internal class BorderedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    private val border = GradientDrawable().apply { setColor(Color.TRANSPARENT) }
    private var strokeColor = Color.GRAY
    private var strokeWidth = 0

    init {
        background = border
    }

    /**
     * Both stroke setters store their value and re-apply color and width together, because
     * setStroke takes both; width starts at 0, so no border shows until it is set.
     */
    fun setStrokeColor(color: Int) {
        strokeColor = color
        border.setStroke(strokeWidth, strokeColor)
    }

    fun setStrokeWidth(width: Int) {
        strokeWidth = width
        border.setStroke(strokeWidth, strokeColor)
    }

    fun setCornerRadius(radius: Int) {
        // The radius is given in dp and scaled by density, so 8 becomes 24 px on a screen with
        // density 3.
        border.cornerRadius = radius * resources.displayMetrics.density
    }

    fun setTextSize(size: Int) {
        // A size of 0 or less leaves the text size unchanged; a positive size is read as sp.
        if (size > 0) setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }
}
