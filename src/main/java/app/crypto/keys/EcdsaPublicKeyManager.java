/*
 * Manages ECDSA public keys: it parses them, validates them and turns a stored key into a
 * verification primitive. The primitive factory rebuilds a JCE EC public key from a curve type and
 * two byte fields of the message, then pairs it with the stored hash and signature encoding in an
 * EcdsaVerifyJce. The class defines no key factory; EcdsaPublicKey messages are built inside
 * EcdsaPrivateKeyManager's createKey. Conversions and parameter checks go through
 * CCPProviderFragmentArgs, as they do in the private manager.
 */
package app.crypto.keys;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

import proto.EcdsaPublicKey;
import proto.KeyData;

import subtle.EcdsaVerifyJce;
import subtle.EllipticCurves;
import subtle.HashType;
import subtle.Validators;

import tink.KeyTypeManager;
import tink.PublicKeyVerify;

public final class EcdsaPublicKeyManager extends KeyTypeManager {
  public EcdsaPublicKeyManager() {
    super(
        EcdsaPublicKey.class,
        new KeyTypeManager.PrimitiveFactory(PublicKeyVerify.class) {
          @Override
          public Object getPrimitive(
              Object primitiveKey)
              throws GeneralSecurityException {
            EcdsaPublicKey key = (EcdsaPublicKey) primitiveKey;
            // The converted curve type and the two byte arrays are handed to getEcPublicKey, which
            // builds the point the verifier checks against.
            ECPublicKey pubKey =
                EllipticCurves.getEcPublicKey(
                    CCPProviderFragmentArgs.toCurveType(
                        key.v()
                            .q()),
                    key.x()
                        .toByteArray(),
                    key.y()
                        .toByteArray());
            HashType hash = CCPProviderFragmentArgs.toHashType(key.v().t());
            EllipticCurves.EcdsaEncoding encoding =
                CCPProviderFragmentArgs.toEcdsaEncoding(key.v().s());

            // The verifier uses the hash and encoding stored with the key, so signatures verify
            // only under the settings the signer used.
            return new EcdsaVerifyJce(pubKey, hash, encoding);
          }
        });
  }

  @Override
  public void validateKey(
      final MessageLite key)
      throws
      GeneralSecurityException {
    final EcdsaPublicKey pubKey = (
        EcdsaPublicKey) key;
    // Checks have the same shape as the private manager's: Validators on one field, then the
    // shared ECDSA parameter check.
    Validators.e(pubKey.w());
    CCPProviderFragmentArgs.validateEcdsaParams(pubKey.v());
  }

  @Override
  public String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.EcdsaPublicKey";
  }

  @Override
  public KeyData.KeyMaterialType keyMaterialType() {
    return KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC;
  }

  @Override
  public MessageLite parseKey(ByteString byteString)
      throws InvalidProtocolBufferException {
    // The empty extension registry recognizes no extensions; bad bytes throw
    // InvalidProtocolBufferException.
    return EcdsaPublicKey.A(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }
}
