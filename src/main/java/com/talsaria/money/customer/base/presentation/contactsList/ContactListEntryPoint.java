package com.talsaria.money.customer.base.presentation.contactsList;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point used to inject {@link ContactListFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ContactListFragment.class
)
@GeneratedEntryPoint
public interface ContactListEntryPoint {
  /** Injects the dependencies for {@link ContactListFragment}. */
  void inject(ContactListFragment contactListFragment);
}
