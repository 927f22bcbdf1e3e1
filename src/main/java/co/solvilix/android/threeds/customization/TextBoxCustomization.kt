/*
 * Applies the border color, width and corner radius, plus the font, text color and size, to a
 * bordered text box. Color and font are set only when they are given and resolve; width, radius
 * and size are always passed, so their 0 defaults reach the text box too.
 */
package co.solvilix.android.threeds.customization

data class TextBoxCustomization(
    override val textFontName: String? = null,
    override val textFontColor: String? = null,
    override val textFontSize: Int = 0,
    val borderWidth: Int = 0,
    val borderColor: String? = null,
    val cornerRadius: Int = 0
) : Customization {
    internal fun applyStyleToTextBox(textBox: BorderedEditText) {
        borderColor?.toColor()?.also {
            textBox.setStrokeColor(it)
        }
        textBox.setStrokeWidth(borderWidth)
        textBox.setCornerRadius(cornerRadius)
        textFontName?.also {
            getTypefaceInAssets(it, textBox.context.assets)?.also {
                textBox.typeface = it
            }
        }
        textFontColor?.also {
            it.toColor()?.also {
                textBox.setTextColor(it)
            }
        }
        textBox.setTextSize(textFontSize)
    }
}
