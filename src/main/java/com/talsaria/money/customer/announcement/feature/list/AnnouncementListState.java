/*
 * Models the announcement list screen's states as subclasses of one abstract base: Loading, Empty
 * and Failure carry no data and each exposes a shared INSTANCE, while Selected holds one
 * announcement response and an int position.
 */
package com.talsaria.money.customer.announcement.feature.list;

import com.talsaria.money.customer.constant.model.response.AnnouncementResponse;

import org.jetbrains.annotations.NotNull;

public abstract class AnnouncementListState {

    public static final class Loading extends AnnouncementListState {

        @NotNull
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Selected extends AnnouncementListState {

        @NotNull
        public final AnnouncementResponse response;

        /**
         * Stored as given; nothing here checks it against the size of the list.
         */
        public final int position;

        public Selected(@NotNull AnnouncementResponse response, int position) {
            this.response = response;
            this.position = position;
        }
    }

    public static final class Empty extends AnnouncementListState {

        @NotNull
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Failure extends AnnouncementListState {

        @NotNull
        public static final Failure INSTANCE = new Failure();
    }
}
