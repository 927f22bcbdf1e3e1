/*
 * Stamps four corner images onto a canvas at the corners of a rectangle, rasterising each drawable
 * afresh through drawableToBitmap on every call and skipping any that cannot be loaded.
 */
package app.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.talsaria.money.customer.utility.R

fun drawCorners(context: Context, canvas: Canvas, rect: RectF, cornerSize: Float) {
    val paint = Paint()

    context.drawableToBitmap(R.drawable.utility_ic_corner_top_left)?.let {
        canvas.drawBitmap(it, rect.left, rect.top, paint)
    }

    context.drawableToBitmap(R.drawable.utility_ic_corner_top_right)?.let {
        // Right and bottom images are shifted back by cornerSize * 2, so they end flush with the
        // rect edge only when each bitmap is that size.
        canvas.drawBitmap(it, rect.right - cornerSize * 2, rect.top, paint)
    }

    context.drawableToBitmap(R.drawable.utility_ic_corner_bottom_left)?.let {
        canvas.drawBitmap(it, rect.left, rect.bottom - cornerSize * 2, paint)
    }

    context.drawableToBitmap(R.drawable.utility_ic_corner_bottom_right)?.let {
        canvas.drawBitmap(it, rect.right - cornerSize * 2, rect.bottom - cornerSize * 2, paint)
    }
}
