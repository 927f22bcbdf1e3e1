/*
 * The fragment component implements this interface, so AddFavoriteBaseFragment can cast its
 * component to it and call injectFragment to fill the fragment's injected fields.
 */
package com.talsaria.money.customer.favorite.ui.add;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddFavoriteBSFragment.class
)
public interface AddFavoriteEntryPoint {
  void injectFragment(AddFavoriteBSFragment instance);
}
