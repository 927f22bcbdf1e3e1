/*
 * PrimitiveWrapper for PublicKeyVerify whose wrap ignores the PrimitiveSet it is given and returns
 * a new Ed25519Provider, which has no members. The static block fetches a logger by class name and
 * keeps no reference to it.
 */
package app.crypto.keys;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

import tink.PrimitiveSet;
import tink.PrimitiveWrapper;
import tink.PublicKeyVerify;

public final class Ed25519Registrar implements PrimitiveWrapper {

  static {
    Logger.getLogger(Ed25519Registrar.class.getName());
  }

  @Override
  public Class<PublicKeyVerify> getPrimitiveClass() {
    return PublicKeyVerify.class;
  }

  public static final class Ed25519Provider implements PublicKeyVerify {

  }

  @Override
  public Object wrap(final PrimitiveSet manager)
      throws GeneralSecurityException {
    return new Ed25519Provider();
  }
}
