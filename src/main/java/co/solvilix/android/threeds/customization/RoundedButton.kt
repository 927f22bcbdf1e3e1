/*
 * Gives an AppCompat button a ripple background over a rounded rectangle filled with
 * buttonBackgroundColor. Changing either the color or the corner radius rebuilds the whole
 * background, and the dp radius is converted to pixels first. buttonType is read from the styled
 * attributes only once, at construction.
 */
package co.solvilix.android.threeds.customization

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.graphics.ColorUtils
import co.solvilix.android.threeds.R
import java.util.Arrays

/**
 * Material Design button with background color and rounded corners
 */
internal class RoundedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyle) {
    var buttonBackgroundColor = 0
        set(value) {
            // The background is rebuilt only on a real change, so assigning the current value,
            // including the initial 0, keeps whatever background the button already has.
            val changed = field != value
            field = value
            if (changed) {
                updateBackground()
            }
        }

    /**
     * Corner radius in DP
     */
    var cornerRadius = 0
        set(value) {
            val changed = field != value
            field = value
            if (changed) {
                updateBackground()
            }
        }

    var buttonType: ButtonType? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundedButton, defStyle, 0)
        val buttonType = array.getString(R.styleable.RoundedButton_buttonType)
        this.buttonType = buttonType?.let { ButtonType.buttonTypeOf(it) }
        array.recycle()
    }

    private fun getCornerRadiusPx(): Float {
        // Uses the system display density rather than the context's; for example, 8 dp at density
        // 2.0 gives 16 px.
        return cornerRadius * Resources.getSystem().displayMetrics.density
    }

    private fun createRoundDrawable(): Drawable {
        val outerR = FloatArray(8)
        // All eight entries, an x/y radius pair per corner, get the same value, and the null inset
        // makes the shape solid.
        Arrays.fill(outerR, 0, 8, getCornerRadiusPx())
        val r = RoundRectShape(outerR, null, null)
        val drawable = ShapeDrawable(r)
        drawable.paint.color = buttonBackgroundColor
        return drawable
    }

    private fun createSelectableRoundDrawable(): Drawable {
        // Darkens the color 40% toward opaque black; for example, white 0xFFFFFFFF becomes
        // 0xFF999999, since each channel is 255 × 0.6 = 153.
        val rippleColor = ColorUtils.blendARGB(buttonBackgroundColor, 0xFF000000.toInt(), 0.40f)
        val colorStateList = ColorStateList.valueOf(rippleColor)
        val drawable = createRoundDrawable()
        // The rounded drawable doubles as the mask, which keeps the ripple inside the corners.
        return RippleDrawable(colorStateList, drawable, drawable)
    }

    private fun updateBackground() {
        background = createSelectableRoundDrawable()
    }
}
