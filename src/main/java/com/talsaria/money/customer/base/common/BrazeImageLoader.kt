/*
 * Loads Braze message, card and push images through Glide. View requests load into the ImageView
 * asynchronously, while bitmap requests block on the Glide future. The offline flag Braze sets
 * limits both to Glide's cache.
 */
package com.talsaria.money.customer.base.common

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import com.braze.enums.BrazeViewBounds
import com.braze.images.IBrazeImageLoader
import com.braze.models.cards.Card
import com.braze.models.inappmessage.IInAppMessage
import com.bumptech.glide.Glide

class BrazeImageLoader : IBrazeImageLoader {
    /**
     * Starts false, so network loads are allowed until Braze calls setOffline(true).
     */
    private var isOffline = false

    /**
     * viewBounds is ignored here, and Glide sizes the image to the target view.
     */
    override fun renderUrlIntoInAppMessageView(context: Context, inAppMessage: IInAppMessage, imageUrl: String, imageView: ImageView, viewBounds: BrazeViewBounds?) =
        render(context, imageUrl, imageView)

    override fun renderUrlIntoCardView(context: Context, card: Card, imageUrl: String, imageView: ImageView, viewBounds: BrazeViewBounds?) =
        render(context, imageUrl, imageView)

    override fun getPushBitmapFromUrl(context: Context, extras: Bundle?, imageUrl: String, viewBounds: BrazeViewBounds?): Bitmap? =
        bitmap(context, imageUrl)

    override fun getInAppMessageBitmapFromUrl(context: Context, inAppMessage: IInAppMessage, imageUrl: String, viewBounds: BrazeViewBounds?): Bitmap? =
        bitmap(context, imageUrl)

    override fun setOffline(isOffline: Boolean) {
        this.isOffline = isOffline
    }

    private fun render(context: Context, imageUrl: String, imageView: ImageView) {
        Glide.with(context).load(imageUrl).onlyRetrieveFromCache(isOffline).into(imageView)
    }

    private fun bitmap(context: Context, imageUrl: String): Bitmap? = try {
        // get() blocks the calling thread until the bitmap is ready.
        Glide.with(context).asBitmap().load(imageUrl).onlyRetrieveFromCache(isOffline).submit().get()
    } catch (e: Exception) {
        // Any failure, including a cache miss while offline, yields null instead of an exception.
        null
    }
}
