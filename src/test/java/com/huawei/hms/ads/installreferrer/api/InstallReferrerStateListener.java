package com.huawei.hms.ads.installreferrer.api;

/**
 * Test-classpath stand-in for the listener of Huawei's optional install-referrer library, which Branch
 * compiles against but the app does not ship. ART loads Branch's referrer classes without it; the JVM
 * verifier needs the type to load them, so Branch's first session on an activity's resume stops with
 * NoClassDefFoundError. Without InstallReferrerClient Branch still takes the device as one without
 * AppGallery and never calls these methods.
 */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
