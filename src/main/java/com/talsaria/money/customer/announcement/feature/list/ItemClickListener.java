package com.talsaria.money.customer.announcement.feature.list;

import com.talsaria.money.customer.base.widget.SwipeDeleteCallback;

/**
 * Keeps the adapter, held in the field named state, and the list fragment.
 */
public final class ItemClickListener implements SwipeDeleteCallback.SwipeActionListener {
    public final AnnouncementAdapter state;
    public final AnnouncementListFragment fragment;

    public ItemClickListener(AnnouncementAdapter state, AnnouncementListFragment fragment) {
        this.state = state;
        this.fragment = fragment;
    }
}
