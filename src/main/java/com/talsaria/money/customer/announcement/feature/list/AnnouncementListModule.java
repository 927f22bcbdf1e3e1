/*
 * Binds the announcement repository interface for ViewModel-scoped injection.
 */
package com.talsaria.money.customer.announcement.feature.list;

import app.announcement.AnnouncementRepository;
import com.talsaria.money.customer.announcement.data.network.AnnouncementRepositoryImpl;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class AnnouncementListModule {
    /**
     * Any injection of AnnouncementRepository inside a ViewModel component receives an
     * AnnouncementRepositoryImpl, which Dagger must itself be able to construct.
     */
    @dagger.Binds
    public abstract AnnouncementRepository bindAnnouncementRepository(AnnouncementRepositoryImpl impl);
}
