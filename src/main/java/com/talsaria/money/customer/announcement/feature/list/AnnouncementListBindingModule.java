/*
 * Provides the announcement network API to the activity-retained component.
 */
package com.talsaria.money.customer.announcement.feature.list;

import com.talsaria.money.customer.announcement.data.network.AnnouncementApi;
import retrofit2.Retrofit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class AnnouncementListBindingModule {
    /**
     * Retrofit.create builds the API implementation from the interface, using whatever Retrofit
     * instance the graph binds.
     */
    @dagger.Provides
    public static AnnouncementApi provideAnnouncementApi(Retrofit retrofit) {
        return retrofit.create(AnnouncementApi.class);
    }
}
