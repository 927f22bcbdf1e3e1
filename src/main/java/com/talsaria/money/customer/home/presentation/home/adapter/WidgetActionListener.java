/*
 * Callback contract for a home screen's clickable pieces: a feature item, a link, an on/off toggle
 * keyed by a string, an announcement, a widget, a refresh request, and navigation described by a
 * Bundle of parameters.
 */
package com.talsaria.money.customer.home.presentation.home.adapter;

import android.os.Bundle;

import com.talsaria.money.customer.constant.model.WidgetItem;
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse;
import com.talsaria.money.customer.constant.model.response.WidgetResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WidgetActionListener {
    void onFeatureClicked(@NotNull WidgetItem item);

    /**
     * The link is nullable, so each implementation must decide what a click with no target does
     * before trying to open it.
     */
    void onLinkClicked(@Nullable String link);

    /**
     * Reports the new state after the toggle, identified by its key, so an implementation does not
     * have to read the view to learn it.
     */
    void onItemToggled(@NotNull String key, boolean isOn);

    void onAnnouncementClicked(@NotNull AnnouncementResponse item);

    void onWidgetClicked(@NotNull WidgetResponse item);

    void onRefresh();

    void onNavigate(@NotNull Bundle params);
}
