/*
 * Reads an optional font asset name from the core_font styleable attributes and applies it as this
 * text view's typeface, keeping the current style (bold, italic) when a typeface is already set.
 * The attribute value is a file name looked up under the assets fonts folder through Calligraphy's
 * TypefaceUtils. Without attrs or that attribute, the default typeface stays.
 */
package com.talsaria.money.android.core

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.use

import io.github.inflationx.calligraphy3.TypefaceUtils

/**
 * TypeFace Assets Views for demonstrate Label
 */
class LabelTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        attrs?.let { attributes ->
            context.obtainStyledAttributes(attributes, R.styleable.core_font, 0, 0).use {
                it.getString(R.styleable.core_font_core_fontTypeFaceAsset)?.let { fontToSet ->
                    TypefaceUtils.load(context.assets, String.format("fonts/%s", fontToSet))
                        .let { font ->
                            val style = if (typeface != null) typeface.style else Typeface.NORMAL
                            // If the font cannot be loaded, the existing typeface is left
                            // unchanged.
                            if (font != null) {
                                setTypeface(font, style)
                            }
                        }
                }

            }
        }
    }
}
