/*
 * Manages Ed25519 public keys: it parses and validates them and turns a stored key into an
 * Ed25519Verify verifier built from the key's bytes. Validation sits in the static
 * validatePublicKey, which can be called without an instance, and the instance method validateKey
 * just casts and delegates to it. Ed25519PrivateKeyManager runs these checks on the public key
 * nested in each private key.
 */
package app.crypto.keys;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;

import proto.Ed25519PublicKey;
import proto.KeyData;

import subtle.Ed25519Verify;
import subtle.Validators;

import tink.KeyTypeManager;
import tink.PublicKeyVerify;

public final class Ed25519PublicKeyManager extends KeyTypeManager {
  public Ed25519PublicKeyManager() {
    super(
        Ed25519PublicKey.class,
        new KeyTypeManager.PrimitiveFactory(PublicKeyVerify.class) {
          @Override
          public Object getPrimitive(
              Object primitiveKey)
              throws GeneralSecurityException {
            Ed25519PublicKey key = (Ed25519PublicKey) primitiveKey;
            return new Ed25519Verify(key.t().toByteArray());
          }
        });
  }

  @Override
  public void validateKey(
      final MessageLite key)
      throws
      GeneralSecurityException {
    final Ed25519PublicKey keyPub = (Ed25519PublicKey) key;
    validatePublicKey(keyPub);
  }

  /**
   * Two checks in order: Validators on one field, then a key value of exactly 32 bytes; a 33-byte
   * value throws "incorrect key length".
   */
  public static void validatePublicKey(Ed25519PublicKey key)
      throws GeneralSecurityException {
    Validators.e(key.u());
    if (key.t().size() != 32) {
      throw new GeneralSecurityException(
          "invalid Ed25519 public key: incorrect key length");
    }
  }

  @Override
  public String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.Ed25519PublicKey";
  }

  @Override
  public KeyData.KeyMaterialType keyMaterialType() {
    return KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC;
  }

  @Override
  public MessageLite parseKey(ByteString byteString)
      throws InvalidProtocolBufferException {
    // Parsed with the empty extension registry; malformed bytes throw
    // InvalidProtocolBufferException.
    return Ed25519PublicKey.w(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }
}
