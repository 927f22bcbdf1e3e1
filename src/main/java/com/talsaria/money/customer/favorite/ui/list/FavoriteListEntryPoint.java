/*
 * Implemented by the fragment component; FavoriteListBaseFragment casts its component to this
 * interface and calls injectFragment to fill FavoriteListFragment's injected fields.
 */
package com.talsaria.money.customer.favorite.ui.list;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FavoriteListFragment.class
)
public interface FavoriteListEntryPoint {
  void injectFragment(FavoriteListFragment fragment);
}
