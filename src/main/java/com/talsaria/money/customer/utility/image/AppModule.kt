/*
 * Sets up Glide for the app: SvgPictureTranscoder turns an SvgSource into a PictureDrawable, and
 * the registry is also handed an SvgStreamDecoder from InputStream to SvgSource and a
 * StorageImageLoader factory from Firebase StorageReference to InputStream.
 */
package com.talsaria.money.customer.utility.image

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.google.firebase.storage.StorageReference
import image.SvgPictureTranscoder
import image.SvgStreamDecoder
import java.io.InputStream
import app.glide.module.GlideModuleBase
import storage.StorageImageLoader
import svg.SvgSource

@GlideModule
class AppModule : GlideModuleBase() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.register(SvgSource::class.java, PictureDrawable::class.java, SvgPictureTranscoder())
        // Passes the label "legacy_append" with the decoder.
        registry.c(
            SvgStreamDecoder(),
            InputStream::class.java,
            SvgSource::class.java,
            "legacy_append"
        )
        registry.a(
            StorageReference::class.java,
            InputStream::class.java,
            StorageImageLoader.Factory()
        )
    }
}
