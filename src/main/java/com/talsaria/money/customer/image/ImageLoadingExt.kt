/*
 * Makes the image package's loaders available as ImageView extensions here, each passing its
 * arguments through unchanged. The import aliases keep these calls pointing at the image package
 * rather than at these same-named functions.
 */
package com.talsaria.money.customer.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import image.loadWithPlaceholderAndErrorFallback as loadFallback
import image.loadWithPlaceholderOrDefault as loadOrDefault
import image.requestFor as request

fun ImageView.requestFor(url: String): RequestBuilder<Drawable> = request(url)

fun ImageView.loadWithPlaceholderAndErrorFallback(url: String?, placeholderDrawableResId: Int, errorDrawableResId: Int) =
    loadFallback(url, placeholderDrawableResId, errorDrawableResId)

fun ImageView.loadWithPlaceholderOrDefault(url: String?, defaultDrawableRes: Int?, clientId: String, clientSecret: String) =
    loadOrDefault(url, defaultDrawableRes, clientId, clientSecret)
