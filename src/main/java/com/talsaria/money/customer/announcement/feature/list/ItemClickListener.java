package com.talsaria.money.customer.announcement.feature.list;

import com.talsaria.money.customer.base.widget.SwipeDeleteCallback;

/**
 * Keeps the adapter, held in the field named adapter, and the list fragment.
 */
public final class ItemClickListener implements SwipeDeleteCallback.SwipeActionListener {
    public final AnnouncementAdapter adapter;
    public final AnnouncementListFragment fragment;

    public ItemClickListener(AnnouncementAdapter state, AnnouncementListFragment fragment) {
        this.adapter = state;
        this.fragment = fragment;
    }
}
