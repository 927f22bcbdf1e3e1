/*
 * Styles an action bar title and a cancel menu item through text spans built from font, color and
 * size strings, and tints the action bar background. Each span covers the whole text. A font is
 * applied only when it loads from the assets, and a color only when its string converts. Without
 * headerText or buttonText, the current title of the bar or item is restyled instead.
 */
package co.solvilix.android.threeds.customization

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import androidx.appcompat.app.ActionBar

data class ToolbarCustomization(
    override val textFontName: String? = null,
    override val textFontColor: String? = null,
    override val textFontSize: Int = 0,
    val backgroundColor: String? = null,

    // Optional field.
    // If this field is null, the existing text will be used instead.
    val headerText: String? = null,

    val buttonText: String? = null
) : Customization {

    internal fun applyStyleToActionBar(actionBar: ActionBar) {
        // A missing action bar title falls back to an empty string, so the spans cover nothing but
        // the title is still reassigned.
        val text = headerText ?: actionBar.title?.toString().orEmpty()
        val typeface = textFontName?.let {
            getTypefaceInAssets(it, actionBar.themedContext.assets)
        }
        val spannableString = SpannableStringBuilder(text).also { builder ->
            if (typeface != null) {
                builder.setSpan(
                    FontTypefaceSpan(typeface),
                    0, text.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            // The size is in dp because the span's second argument is true; 0 or a negative value
            // leaves the default size.
            if (textFontSize > 0) {
                builder.setSpan(
                    AbsoluteSizeSpan(textFontSize, true),
                    0, text.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            textFontColor?.also { color ->
                color.toColor()?.also {
                    it.toInt().also { intValue ->
                        builder.setSpan(
                            ForegroundColorSpan(intValue), 0, text.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
        actionBar.title = spannableString

        // Set background color
        backgroundColor?.let { color ->
            color.toColor()?.also {
                // An absent or unconvertible background color leaves the current background in
                // place.
                actionBar.setBackgroundDrawable(ColorDrawable(it.toInt()))
            }
        }
    }

    internal fun applyStyleToCancelMenu(context: Context, menu: MenuItem) {
        // Shared by both branches below; unlike the action bar styling, it never applies
        // textFontSize.
        fun formatFont(item: SpannableStringBuilder) {
            textFontName?.also {
                getTypefaceInAssets(it, context.assets)?.also {
                    item.setSpan(
                        FontTypefaceSpan(it),
                        0, item.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }

            textFontColor?.also { color ->
                color.toColor()?.also {
                    it.toInt().also { intValue ->
                        item.setSpan(
                            ForegroundColorSpan(intValue), 0, item.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }

        buttonText?.also {
            val spannableString = SpannableStringBuilder(it)
            formatFont(spannableString)
            menu.title = spannableString
            // Returns early so the new title is not overwritten by restyling the old one.
            return
        }

        // Without a button text the menu's current title is styled instead.
        val originalText = SpannableStringBuilder(menu.title)
        formatFont(originalText)
        menu.title = originalText
    }
}
