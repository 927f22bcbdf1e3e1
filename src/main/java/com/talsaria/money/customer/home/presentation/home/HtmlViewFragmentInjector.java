/*
 * Entry point on the fragment component through which the base fragment injects an
 * HtmlViewFragment.
 */
package com.talsaria.money.customer.home.presentation.home;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = HtmlViewFragment.class)
@GeneratedEntryPoint
public interface HtmlViewFragmentInjector
{
    void injectHtmlViewFragment(final HtmlViewFragment fragment);
}
