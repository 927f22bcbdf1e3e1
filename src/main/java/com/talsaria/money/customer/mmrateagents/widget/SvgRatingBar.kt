package com.talsaria.money.customer.mmrateagents.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.VectorDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.talsaria.money.customer.mmrateagents.R

/**
 * SvgRatingBar is a [RatingBar] which can display SVG's.
 *
 * The class takes the user's layer-list drawable and replaces any existing bitmap
 * drawables with tiled shapeDrawables, which have a [BitmapShader]
 * applied to them.
 */
class SvgRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ratingBarStyle
) : AppCompatRatingBar(context, attrs, defStyleAttr) {
    /**
     * One shape shared by every tiled ShapeDrawable this view builds.
     */
    private val cornerShape: RoundRectShape
    /**
     * First bitmap met during conversion; onMeasure sizes the width from it. It stays null if no
     * layer holds a bitmap or vector.
     */
    private var bitmap: Bitmap? = null

    // Set Shape with Rounded Corners
    init {
        // Eight values are x/y radius pairs for the four corners, each CORNER (5 px).
        val cornerRadius = floatArrayOf(CORNER, CORNER, CORNER, CORNER, CORNER, CORNER, CORNER, CORNER)
        cornerShape = RoundRectShape(cornerRadius, null, null)

        // cornerShape must be set before this call, because the bitmap branch uses it. The cast
        // throws ClassCastException if the converted drawable is not a LayerDrawable.
        progressDrawable = toTiledDrawable(progressDrawable, false) as LayerDrawable
    }

    /**
     * Turns the input [Drawable] into the form that the [SvgRatingBar]
     * holds internally.
     *
     * @param drawable The user's layer-list drawable.
     *
     * @return A [LayerDrawable], with the input drawable's bitmaps replaced
     * with tiled counterparts.
     */
    private fun toTiledDrawable(drawable: Drawable, mustClip: Boolean): Drawable? {
        // Drawables of any other type are returned unchanged.
        when (drawable) {
            // A DrawableWrapper gets its wrapped drawable converted in place.
            is DrawableWrapperCompat -> {
                val wrappedDrawable = drawable.drawable
                if (wrappedDrawable != null) {
                    drawable.drawable = toTiledDrawable(wrappedDrawable, mustClip)
                }
            }

            // A LayerDrawable is a layer-list of other Drawables.
            is LayerDrawable -> {
                // mustClip is true only for the progress and secondaryProgress layers, so other
                // layers draw in full.
                val layers: Array<Drawable?> = kotlin.arrayOfNulls<Drawable>(drawable.numberOfLayers)
                // Convert all of the constituent drawables.
                for (g in 0..<layers.size) {
                    val id = drawable.getId(g)

                    // Recursively converting each layered Drawable.
                    layers[g] = toTiledDrawable(
                        drawable.getDrawable(g), id == android.R.id.progress ||
                                id == android.R.id.secondaryProgress
                    )
                }
                // A new LayerDrawable starts without ids, so they are copied below.
                val composite = LayerDrawable(layers)

                // Copy over the IDs to retain the progress and secondaryProgress identity.
                for (g in layers.indices) {
                    composite.setId(g, drawable.getId(g))
                }

                return composite
            }

            // A VectorDrawable should be converted to a BitmapDrawable first.
            is VectorDrawable -> return toTiledDrawable(toBitmapDrawable(drawable), mustClip)

            // A VectorDrawableCompat should be converted BitmapDrawable.
            is VectorDrawableCompat -> return toTiledDrawable(toBitmapDrawable(drawable), mustClip)

            // A BitmapDrawable should be converted to a Tiled ShapeDrawable.
            is BitmapDrawable -> {
                val original = drawable.bitmap

                // Take the first bitmap seen.
                if (this.bitmap == null) {
                    this.bitmap = original
                }
                // REPEAT tiles one star per bitmap width across the bar; CLAMP repeats the edge
                // row below the bitmap height.
                val lineShader = BitmapShader(original, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)

                val clippedDrawable = ShapeDrawable(cornerShape)
                clippedDrawable.paint.shader = lineShader
                // Keeps any tint set on the source drawable.
                clippedDrawable.paint.colorFilter = drawable.paint.colorFilter


                // Clip the progress drawable.
                if (mustClip) {
                    // A horizontal ClipDrawable anchored at START shows level/10000 of the width,
                    // which is how partial ratings are drawn.
                    return ClipDrawable(
                        clippedDrawable,
                        Gravity.START,
                        ClipDrawable.HORIZONTAL
                    )
                }

                // Don't clip the non-progress drawable.
                return clippedDrawable
            }
        }

        return drawable
    }

    /**
     * Intrinsic width and height must be positive, or createBitmap throws
     * IllegalArgumentException.
     */
    private fun toBitmapDrawable(drawable: Drawable): BitmapDrawable {
        // Do conversion to Bitmap.
        val bitmap = Bitmap.createBitmap(
            drawable.getIntrinsicWidth(),
            drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds cover the whole bitmap so the drawable fills it.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight())
        drawable.draw(canvas)

        return BitmapDrawable(getResources(), bitmap)
    }

    /**
     * Ensure this view gets the measured dimensions of the bitmap.
     *
     * @param widthMeasureSpec  The measured width specifications.
     * @param heightMeasureSpec The measured height specifications.
     */
    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super runs first to provide measuredHeight. The width then becomes bitmap.width ×
        // numStars, e.g. 24 px × 5 = 120 px, and is resolved against the spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val bitmap = this.bitmap
        if (bitmap != null) {
            setMeasuredDimension(
                resolveSizeAndState(bitmap.width * numStars, widthMeasureSpec, 0),
                measuredHeight
            )
        }
    }


    companion object {
        const val CORNER = 5F
    }
}
