/*
 * Glide helpers that build a request from a URL or model and load it into an ImageView. Along the
 * way they may add client credential headers, placeholders, caching, transitions or transforms.
 * Credentialed loads go through credentialUrl, and callback variants go through CallbackListener,
 * which runs callbacks directly or posts them to a handler. The @JvmName top-level wrappers give
 * Java callers plain static entry points.
 */
package image

import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.talsaria.money.customer.utility.R as UtilityR

/**
 * Null or blank URLs are returned unchanged with no headers. A non-blank URL becomes a GlideUrl
 * that sends client_id and client_secret as request headers. GlideUrl's cache key is its URL
 * string, so the headers do not change caching.
 */
private fun credentialUrl(url: String?, clientId: String, clientSecret: String): Any? =
    if (url.isNullOrBlank()) url
    else GlideUrl(url, LazyHeaders.Builder().addHeader("client_id", clientId).addHeader("client_secret", clientSecret).build())

/**
 * Turns two optional no-argument callbacks into a Glide listener. With a handler the callbacks are
 * posted to it; without one they run inside Glide's listener call.
 */
private class CallbackListener(
    private val onFailed: (() -> Unit)?,
    private val onReady: (() -> Unit)?,
    private val handler: Handler? = null,
) : RequestListener<Drawable> {
    // A null action does nothing, so either callback can be left out.
    private fun run(action: (() -> Unit)?) {
        if (action == null) return
        if (handler != null) handler.post(action) else action()
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        run(onFailed)
        // Returning false keeps Glide's default handling, so the error or loaded drawable is still
        // set on the target.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        run(onReady)
        return false
    }
}

/**
 * Returns the builder without loading, so callers can add options before into().
 */
fun ImageView.requestFor(url: String): RequestBuilder<Drawable> = Glide.with(this).load(url)

/**
 * Same as above, but built from any View, which ties the request to that view's lifecycle.
 */
fun requestFor(view: View, url: String): RequestBuilder<Drawable> = Glide.with(view).load(url)

/**
 * One drawable serves as both placeholder and error image, and a null url also ends on it.
 */
fun ImageView.loadWithPlaceholder(url: String?, placeHolderResId: Int) {
    Glide.with(this).load(url).placeholder(placeHolderResId).error(placeHolderResId).into(this)
}

/**
 * The extension and this function both compile to a static method taking (ImageView, String, int),
 * so without JvmName they would clash on the JVM.
 */
@JvmName("loadWithPlaceholderInto")
fun loadWithPlaceholder(imageView: ImageView, url: String?, placeHolderResId: Int) =
    imageView.loadWithPlaceholder(url, placeHolderResId)

/**
 * Shows one drawable while loading and a different one on failure.
 */
fun ImageView.loadWithPlaceholderAndError(url: String?, placeholder: Int, error: Int) {
    Glide.with(this).load(url).placeholder(placeholder).error(error).into(this)
}

/**
 * Adding fallback means a null url shows the error drawable as its fallback.
 */
fun ImageView.loadWithPlaceholderAndErrorFallback(url: String?, placeholder: Int, error: Int) {
    Glide.with(this).load(url).placeholder(placeholder).error(error).fallback(error).into(this)
}

/**
 * Credentialed load that uses one drawable as both placeholder and error image. When no drawable
 * is given it uses the utility logo.
 */
fun ImageView.loadWithPlaceholderOrDefault(url: String?, defaultDrawableRes: Int?, clientId: String, clientSecret: String) {
    val res = defaultDrawableRes ?: UtilityR.drawable.utility_ic_true_money_logo
    Glide.with(this).load(credentialUrl(url, clientId, clientSecret)).placeholder(res).error(res).into(this)
}

/**
 * Placeholder and error are applied only when a resource id is given; otherwise no placeholder or
 * error drawable is set.
 */
fun ImageView.loadUrlWithCredentials(url: String?, placeHolder: Int?, clientId: String, clientSecret: String) {
    val request = Glide.with(this).load(credentialUrl(url, clientId, clientSecret))
    (if (placeHolder != null) request.placeholder(placeHolder).error(placeHolder) else request).into(this)
}

/**
 * Overload without a placeholder; it passes null for it.
 */
fun ImageView.loadUrlWithCredentials(url: String?, clientId: String, clientSecret: String) =
    loadUrlWithCredentials(url, null, clientId, clientSecret)

/**
 * Skips the load for null or blank input, so no request is made and the view keeps what it already
 * shows.
 */
fun ImageView.loadIfNotBlank(imageUri: String?, clientId: String, clientSecret: String) {
    if (!imageUri.isNullOrBlank()) loadUrlWithCredentials(imageUri, null, clientId, clientSecret)
}

/**
 * DiskCacheStrategy.ALL keeps both the fetched data and the decoded, transformed resource on disk.
 */
fun ImageView.loadWithCacheStrategy(imageUrl: String?, clientId: String, clientSecret: String) {
    Glide.with(this).load(credentialUrl(imageUrl, clientId, clientSecret)).diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
}

/**
 * JvmName avoids the same JVM signature clash described for loadWithPlaceholderInto.
 */
@JvmName("loadWithCacheStrategyInto")
fun loadWithCacheStrategy(imageView: ImageView, imageUrl: String?, clientId: String, clientSecret: String) =
    imageView.loadWithCacheStrategy(imageUrl, clientId, clientSecret)

fun ImageView.loadWithCrossFade(url: String?) {
    Glide.with(this).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(this)
}

fun ImageView.loadWithCrossFadeAndPlaceholder(url: String?, radius: Int) {
    // RoundedCorners accepts only a radius above zero, so coerceAtLeast(1) raises a radius of 0 or
    // -5 to 1.
    Glide.with(this).load(url)
        .transform(RoundedCorners(radius.coerceAtLeast(1)))
        .placeholder(UtilityR.drawable.utility_ic_true_money_logo)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * dontAnimate drops any transition, so the image appears at once.
 */
fun ImageView.loadNoAnimation(url: String?) {
    Glide.with(this).load(url).dontAnimate().into(this)
}

@JvmName("loadNoAnimationInto")
fun loadNoAnimation(imageView: ImageView, url: String?) = imageView.loadNoAnimation(url)

/**
 * Sets FIT_XY before loading so the image stretches to fill the view. No handler is passed, so the
 * callbacks run directly inside Glide's listener call.
 */
fun ImageView.loadFitXY(url: String?, onFailed: (() -> Unit)?, onReady: (() -> Unit)?) {
    scaleType = ImageView.ScaleType.FIT_XY
    Glide.with(this).load(url).listener(CallbackListener(onFailed, onReady)).into(this)
}

/**
 * Takes any Glide model. Only the ready callback is wired, posted through the given handler, so a
 * failure calls nothing.
 */
fun ImageView.loadWithListener(model: Any?, handler: Handler, listener: (() -> Unit)? = null) {
    Glide.with(this).load(model).listener(CallbackListener(null, listener, handler)).into(this)
}

/**
 * Applies the RequestOptions the caller supplies; a null listener leaves the request without one.
 */
fun ImageView.loadWithStrategy(uri: String?, options: RequestOptions, listener: RequestListener<Drawable>? = null) {
    Glide.with(this).load(uri).apply(options).listener(listener).into(this)
}
