/*
 * Hilt entry point in the fragment component. The generated base fragment casts its component to
 * this interface and calls inject on LorreRioAgentsPrisaLorListFragment once, on attach.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point used to inject this Fragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LorreRioAgentsPrisaLorListFragment.class)
@GeneratedEntryPoint
public interface PrisaLorListFragmentInjector {
	void inject(LorreRioAgentsPrisaLorListFragment fragment);
}
