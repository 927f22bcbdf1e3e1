/*
 * Hilt entry point in the fragment component: the Hilt fallback fragment base casts its generated
 * component to this interface and calls the inject method once on attach.
 */
package com.talsaria.money.customer.commondestination.webviewFallback;


import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = WebViewFallbackFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebViewFallbackFragmentComponent {
    void injectWebViewFallbackFragment(WebViewFallbackFragment webViewFallbackFragment);
}
