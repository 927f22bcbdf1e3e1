/*
 * Hilt entry point in the fragment component; its one method injects an AnnouncementListFragment
 * and is called by the list fragment base on first attach.
 */
package com.talsaria.money.customer.announcement.feature.list;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AnnouncementListFragment.class)
@GeneratedEntryPoint
public abstract interface AnnouncementListEntryPoint {
  void injectAnnouncementListFragment(AnnouncementListFragment announcementListFragment);
}
