/*
 * Glide request listener for one BalanceCtaViewHolder that makes the holder's backgroundView
 * transparent as soon as the image drawable is ready, so the background colour no longer shows
 * behind the loaded image; on failure it leaves the view untouched.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import org.jetbrains.annotations.Nullable;

/**
 * Glide listener tied to one BalanceCtaViewHolder; only onResourceReady changes that holder's views.
 */
public final class BannerImageLoadListener implements RequestListener<Drawable> {
    public final BalanceCtaViewHolder viewHolder;

    public BannerImageLoadListener(BalanceCtaViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its normal failure handling on the target, and
        // the background colour stays as it was.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Drop the view's background once the image has loaded
        viewHolder.binding.backgroundView.setBackgroundColor(Color.TRANSPARENT);
        // Returning false lets Glide still hand the drawable to the target; true would mark the
        // event as handled and the image would not be set.
        return false;
    }
}
