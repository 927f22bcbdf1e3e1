/*
 * Empty Reporter implementation, marked visible for testing, with no behavior.
 */
package app.ads.mediation;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class NullReporter implements Reporter {
}
