/*
 * Empty AdSink implementation, marked visible for testing, with no members.
 */
package app.ads.mediation;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class MemoryAdSink implements AdSink {
}
