/*
 * Hilt entry point in the fragment component: the Hilt fragment base casts its generated component
 * to this interface and calls the inject method on attach.
 */
package com.talsaria.money.customer.commondestination.webview;


import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = WebViewFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebViewFragmentComponent {
    void injectWebViewFragment(WebViewFragment webViewFragment);
}
