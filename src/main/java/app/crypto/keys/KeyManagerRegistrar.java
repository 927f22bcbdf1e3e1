/*
 * PrimitiveWrapper for PublicKeySign whose wrap ignores the PrimitiveSet it is given and returns a
 * new, memberless KeyManagerProvider on each call.
 */
package app.crypto.keys;

import java.security.GeneralSecurityException;

import tink.PrimitiveSet;
import tink.PrimitiveWrapper;
import tink.PublicKeySign;

public final class KeyManagerRegistrar implements PrimitiveWrapper {
  public static final class KeyManagerProvider implements PublicKeySign {

  }

  @Override
  public Class<PublicKeySign> getPrimitiveClass() {
    return PublicKeySign.class;
  }

  @Override
  public Object wrap(final PrimitiveSet manager)
      throws GeneralSecurityException {
    return new KeyManagerProvider();
  }
}
