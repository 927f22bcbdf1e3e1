/*
 * Hilt entry point in the fragment component whose single method injects an
 * AnnouncementDetailFragment's fields; the detail fragment base casts its component to this type
 * while attaching.
 */
package com.talsaria.money.customer.announcement.feature.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AnnouncementDetailFragment.class)
@GeneratedEntryPoint
public abstract interface AnnouncementDetailEntryPoint {
  void injectAnnouncementDetailFragment(AnnouncementDetailFragment announcementDetailFragment);
}
