/*
 * Manages Ed25519 private keys: it generates them from 32 random bytes, validates and parses them,
 * and turns a stored key into an Ed25519Sign signer. Key creation computes the public key bytes
 * from the random private bytes through the Ed25519 helpers, wraps them in an Ed25519PublicKey
 * message and passes that message into the private key builder along with the private bytes.
 * Validation runs Ed25519PublicKeyManager's checks on the nested public key and also requires a
 * private key of exactly 32 bytes.
 */
package app.crypto.keys;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.x_2;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import proto.Ed25519KeyFormat;
import proto.Ed25519PrivateKey;
import proto.Ed25519PublicKey;
import proto.KeyData;

import subtle.Ed25519;
import subtle.Ed25519Sign;
import subtle.Random;
import subtle.Validators;

import tink.KeyTypeManager;
import tink.PrivateKeyTypeManager;
import tink.PublicKeySign;

public final class Ed25519PrivateKeyManager extends PrivateKeyTypeManager {
  public Ed25519PrivateKeyManager() {
    super(
        Ed25519PrivateKey.class,
        new KeyTypeManager.PrimitiveFactory(PublicKeySign.class) {
          @Override
          public Object getPrimitive(
              Object primitiveKey)
              throws GeneralSecurityException {
            Ed25519PrivateKey key = (Ed25519PrivateKey) primitiveKey;
            // The signer is built from a byte array copied out of the stored ByteString.
            return new Ed25519Sign(key.t().toByteArray());
          }
        });
  }

  @Override
  public KeyTypeManager.KeyFactory<Ed25519KeyFormat, Ed25519PrivateKey> keyFactory() {
    return new KeyTypeManager.KeyFactory(Ed25519KeyFormat.class) {
      @Override
      public Object createKey(MessageLite format)
          throws GeneralSecurityException {
        Ed25519KeyFormat keyFormat = (Ed25519KeyFormat) format;
        // 32 random bytes, the exact length validateKey demands.
        byte[] rawPrivateKey = Random.randBytes(32);
        byte[] rawPublicKey =
            Ed25519.i(Ed25519.e(rawPrivateKey))
                .b();
        x_2.a_2 publicKeyBuilder = Ed25519PublicKey.v();
        publicKeyBuilder.i();
        Ed25519PublicKey.q((Ed25519PublicKey) publicKeyBuilder.c);
        // ByteString.copyFrom takes a snapshot of the array, so later changes to rawPublicKey do
        // not reach the message.
        ByteString publicKeyValue = ByteString.copyFrom(Arrays.copyOf(rawPublicKey, rawPublicKey.length));
        publicKeyBuilder.i();
        Ed25519PublicKey.r((Ed25519PublicKey) publicKeyBuilder.c, publicKeyValue);
        Ed25519PublicKey publicKeyProto = (Ed25519PublicKey) publicKeyBuilder.g();
        x_2.a_2 privateKeyBuilder = Ed25519PrivateKey.w();
        privateKeyBuilder.i();
        Ed25519PrivateKey.q((Ed25519PrivateKey) privateKeyBuilder.c);
        ByteString privateKeyValue = ByteString.copyFrom(Arrays.copyOf(rawPrivateKey, rawPrivateKey.length));
        privateKeyBuilder.i();
        Ed25519PrivateKey.r((Ed25519PrivateKey) privateKeyBuilder.c, privateKeyValue);
        // The builder is given the finished public key message last, after the private bytes.
        privateKeyBuilder.i();
        Ed25519PrivateKey.s((Ed25519PrivateKey) privateKeyBuilder.c, publicKeyProto);
        return (Ed25519PrivateKey) privateKeyBuilder.g();
      }

      @Override
      public MessageLite parseKeyFormat(
          ByteString byteString)
          throws InvalidProtocolBufferException {
        return Ed25519KeyFormat.q(byteString, ExtensionRegistryLite.getEmptyRegistry());
      }

      @Override
      public void validateKeyFormat(MessageLite format) throws GeneralSecurityException {
        // Only the cast runs here, so any Ed25519KeyFormat is accepted; a format of another type
        // throws ClassCastException.
        Ed25519KeyFormat keyFormat = (Ed25519KeyFormat) format;
      }
    };
  }

  @Override
  public void validateKey(
      final MessageLite key)
      throws
      GeneralSecurityException {
    final Ed25519PrivateKey keyPriv = (Ed25519PrivateKey) key;
    Validators.e(keyPriv.v());
    // A fresh public manager validates the nested public key, which includes its own 32-byte
    // length check.
    new Ed25519PublicKeyManager().validateKey(keyPriv.u());
    // For example a 31-byte or 33-byte private key fails here even when its public key is valid.
    if (keyPriv.t().size()
        != 32) {
      throw new GeneralSecurityException(
          "invalid Ed25519 private key: incorrect key length");
    }
  }

  @Override
  public String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.Ed25519PrivateKey";
  }

  @Override
  public KeyData.KeyMaterialType keyMaterialType() {
    return KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE;
  }

  @Override
  public MessageLite parseKey(ByteString byteString)
      throws InvalidProtocolBufferException {
    // Parsed with the empty extension registry; malformed bytes throw
    // InvalidProtocolBufferException.
    return Ed25519PrivateKey.x(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }
}
