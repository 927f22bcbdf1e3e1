/*
 * Implemented by the fragment component; EditFavoriteBaseFragment casts its component to this
 * interface and calls injectFragment to inject EditFavoriteFragment.
 */
package com.talsaria.money.customer.favorite.ui.edit;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EditFavoriteFragment.class
)
public interface EditFavoriteEntryPoint {
  void injectFragment(EditFavoriteFragment fragment);
}
