/*
 * Deprecated mediation extras type holding one mutable map of string-keyed values.
 */
package app.ads.mediation;

import java.util.HashMap;

@Deprecated
public final class AdExtras implements com.google.ads.mediation.e {
  public final HashMap<String, Object> extras = new HashMap<>();

}
