package app.ads.mediation;

import com.google.android.gms.common.util.VisibleForTesting;

/**
 * Empty Reporter implementation, annotated as visible so that tests can use it.
 */
@VisibleForTesting
public final class NullReporter implements Reporter {
}
