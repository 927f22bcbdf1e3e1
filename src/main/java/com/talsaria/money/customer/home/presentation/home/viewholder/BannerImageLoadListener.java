package com.talsaria.money.customer.home.presentation.home.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import org.jetbrains.annotations.Nullable;

/**
 * Glide listener tied to one BalanceCtaViewHolder; only c changes that holder's views.
 */
public final class BannerImageLoadListener implements ne.g<Drawable> {
    public final BalanceCtaViewHolder viewHolder;

    public BannerImageLoadListener(BalanceCtaViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    /**
     * When a GlideException arrives here, the background is left as it was.
     */
    @Override
    public final void k(@Nullable GlideException exception, @Nullable oe.g target) {

    }

    @Override
    public final void c(Object resource, oe.g target) {
        // Drop the view's background once the image has loaded
        viewHolder.binding.backgroundView.setBackgroundColor(Color.TRANSPARENT);
    }
}
