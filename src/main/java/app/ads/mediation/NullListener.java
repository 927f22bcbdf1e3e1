package app.ads.mediation;

import com.google.android.gms.common.util.VisibleForTesting;

/**
 * Empty Listener implementation, annotated as visible so that tests can use it.
 */
@VisibleForTesting
public final class NullListener implements Listener {
}
