/*
 * Empty marker interface for mediation listeners; NullListener implements it.
 */
package app.ads.mediation;

public interface Listener {
}
