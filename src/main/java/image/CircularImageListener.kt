/*
 * Glide listener that posts the optional failure and ready callbacks to the view's message queue.
 * They therefore run on the view's UI thread after Glide's own callback has returned.
 */
package image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class CircularImageListener(
    private val onFailed: (() -> Unit)?,
    private val view: ImageView,
    private val onReady: (() -> Unit)?,
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // A null callback posts nothing.
        onFailed?.let { view.post(it) }
        // Returning false lets Glide carry on with its normal handling, so the target still gets
        // its error or loaded drawable.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onReady?.let { view.post(it) }
        return false
    }
}
