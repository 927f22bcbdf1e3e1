/*
 * Text styling for challenge screens: label and button customizations hold an optional font file
 * name, a color string and a size, and apply them to TextViews. A value is applied only when it is
 * usable, so a missing font asset, an unparsable color or a size that is not positive leaves that
 * property of the view untouched.
 */
package co.solvilix.android.threeds.customization

import android.content.res.AssetManager
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.widget.TextView

interface Customization {
    val textFontName: String?
    val textFontColor: String?
    val textFontSize: Int
}

/**
 * Color.parseColor throws on bad input, and that becomes null here: "#FF0000" and "red" both give
 * red, while "#12" gives null.
 */
internal fun String.toColor(): Int? = try {
    Color.parseColor(this)
} catch (e: IllegalArgumentException) {
    null
}

/**
 * Loads a font from the app's assets by file name; a missing or unreadable file gives null instead
 * of throwing.
 */
internal fun getTypefaceInAssets(fontName: String, assets: AssetManager): Typeface? = try {
    Typeface.createFromAsset(assets, fontName)
} catch (e: RuntimeException) {
    null
}

/**
 * Span that sets the typeface for both drawing and measuring, so measured widths match the drawn
 * font.
 */
internal class FontTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}

internal fun Customization.applyStyleTo(text: TextView, fontName: String?, fontColor: String?, fontSize: Int) {
    fontName?.let { getTypefaceInAssets(it, text.context.assets) }?.let { text.typeface = it }
    fontColor?.toColor()?.let { text.setTextColor(it) }
    // The textSize setter takes sp, so 16 means 16sp.
    if (fontSize > 0) text.textSize = fontSize.toFloat()
}

/**
 * keepSize passes 0 as the size, which applyStyleTo skips, so each view keeps its own size.
 */
fun LabelCustomization.applyStyleToTexts(texts: Array<TextView>, keepSize: Boolean = false) {
    texts.forEach { applyStyleTo(it, textFontName, textFontColor, if (keepSize) 0 else textFontSize) }
}

fun LabelCustomization.applyStyleToTexts(text: TextView) = applyStyleToTexts(arrayOf(text))

data class LabelCustomization(
    override val textFontName: String? = null,
    override val textFontColor: String? = null,
    override val textFontSize: Int = 0,
    val headingTextFontName: String? = null,
    val headingTextColor: String? = null,
    val headingTextFontSize: Int = 0
) : Customization {
    internal fun applyStyleToHeaderTexts(texts: Array<TextView>, keepSize: Boolean = false) {
        texts.forEach { applyStyleTo(it, headingTextFontName, headingTextColor, if (keepSize) 0 else headingTextFontSize) }
    }
}

data class ButtonCustomization(
    override val textFontName: String? = null,
    override val textFontColor: String? = null,
    override val textFontSize: Int = 0,
    val backgroundColor: String? = null,
    val cornerRadius: Int = 0
) : Customization {
    internal fun applyStyleToButton(button: RoundedButton) {
        applyStyleTo(button, textFontName, textFontColor, textFontSize)
        backgroundColor?.toColor()?.let { button.buttonBackgroundColor = it }
        // The corner radius is always set, so the default 0 overwrites any radius the button had.
        button.cornerRadius = cornerRadius
    }
}
