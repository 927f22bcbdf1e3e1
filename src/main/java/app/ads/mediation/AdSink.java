/*
 * Declares an empty marker interface with no members.
 */
package app.ads.mediation;

public interface AdSink {
}
