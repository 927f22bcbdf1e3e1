/*
 * Manages ECDSA private keys for a Tink-style key-type registry: it parses serialized keys and key
 * formats, validates them, generates new key pairs and turns a stored key into a signing
 * primitive. Key generation takes the curve from the format's parameters, creates a JCE EC key
 * pair and packs the public point's affine coordinates and the private scalar into protobuf
 * messages, passing the finished public key message into the private key builder. The primitive
 * factory goes the other way, rebuilding a JCE private key and pairing it with a hash type and a
 * signature encoding in an EcdsaSignJce. CCPProviderFragmentArgs does all curve, hash and encoding
 * conversion and the parameter checks.
 */
package app.crypto.keys;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.x_2;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;

import proto.EcdsaKeyFormat;
import proto.EcdsaParams;
import proto.EcdsaPrivateKey;
import proto.EcdsaPublicKey;
import proto.KeyData;

import subtle.EcdsaSignJce;
import subtle.EllipticCurves;
import subtle.EngineFactory;
import subtle.HashType;
import subtle.Validators;

import tink.KeyTypeManager;
import tink.PrivateKeyTypeManager;
import tink.PublicKeySign;

public final class EcdsaPrivateKeyManager extends PrivateKeyTypeManager {
  public EcdsaPrivateKeyManager() {
    super(
        EcdsaPrivateKey.class,
        new KeyTypeManager.PrimitiveFactory(PublicKeySign.class) {
          @Override
          public Object getPrimitive(Object primitiveKey)
              throws GeneralSecurityException {
            // The factory receives the key as Object, so this cast relies on the manager being
            // registered for EcdsaPrivateKey.class as passed to super.
            EcdsaPrivateKey key = (EcdsaPrivateKey) primitiveKey;
            // The curve type, the hash type and the encoding are each read from the key's nested
            // messages and converted by CCPProviderFragmentArgs before JCE objects are built.
            ECPrivateKey privateKey =
                EllipticCurves.getEcPrivateKey(
                    CCPProviderFragmentArgs.toCurveType(key.u().v().q()),
                    key.t().toByteArray());
            HashType hash = CCPProviderFragmentArgs.toHashType(key.u().v().t());
            EllipticCurves.EcdsaEncoding encoding =
                CCPProviderFragmentArgs.toEcdsaEncoding(key.u().v().s());
            // The signer holds the rebuilt private key together with the hash and encoding that
            // were stored with it.
            return new EcdsaSignJce(privateKey, hash, encoding);
          }
        });
  }

  /**
   * Rejects a parsed key by throwing GeneralSecurityException: one field goes through Validators
   * first, then the parameters go through the same validateEcdsaParams check used for key formats.
   */
  @Override
  public void validateKey(
      final MessageLite key)
      throws
      GeneralSecurityException {
    final EcdsaPrivateKey privKey = (
        EcdsaPrivateKey) key;
    Validators.e(privKey.v());
    CCPProviderFragmentArgs.validateEcdsaParams(privKey.u().v());
  }

  @Override
  public String getKeyType() {
    // Returned verbatim; it differs from EcdsaPublicKeyManager's type URL only in the last
    // segment.
    return "type.googleapis.com/google.crypto.tink.EcdsaPrivateKey";
  }

  @Override
  public KeyData.KeyMaterialType keyMaterialType() {
    // Private material, in contrast with the public manager's ASYMMETRIC_PUBLIC.
    return KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE;
  }

  @Override
  public MessageLite parseKey(ByteString byteString)
      throws InvalidProtocolBufferException {
    // Parsing with the empty extension registry recognizes no protobuf extensions; malformed bytes
    // throw InvalidProtocolBufferException.
    return EcdsaPrivateKey.x(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public KeyTypeManager.KeyFactory<EcdsaKeyFormat, EcdsaPrivateKey> keyFactory() {
    // Creates new keys from an EcdsaKeyFormat whose parameters select the curve.
    return new KeyTypeManager.KeyFactory(EcdsaKeyFormat.class) {
      @Override
      public Object createKey(MessageLite format)
          throws GeneralSecurityException {
        EcdsaParams keyFormat = ((EcdsaKeyFormat) format).q();
        ECParameterSpec params =
            EllipticCurves.getCurveSpec(
                CCPProviderFragmentArgs.toCurveType(
                    keyFormat
                        .q()));
        // The generator comes from EngineFactory; initializing it with the format's curve spec
        // keeps the new pair on that curve.
        KeyPairGenerator keyGen = EngineFactory.KEY_PAIR_GENERATOR.getInstance("EC");
        keyGen.initialize(params);
        KeyPair keyPair = keyGen.generateKeyPair();
        ECPublicKey pubKey = (ECPublicKey) keyPair.getPublic();
        ECPrivateKey privKey = (ECPrivateKey) keyPair.getPrivate();

        // Creates an EcdsaPublicKey.
        ECPoint w = pubKey.getW();
        // Each static setter on the builder's c message comes right after a call to i(); keep that
        // pairing when adding fields.
        x_2.a_2 publicKeyBuilder = EcdsaPublicKey.z();
        publicKeyBuilder.i();
        EcdsaPublicKey.q((EcdsaPublicKey) publicKeyBuilder.c);
        publicKeyBuilder.i();
        EcdsaPublicKey.r((EcdsaPublicKey) publicKeyBuilder.c, keyFormat);
        // BigInteger.toByteArray gives two's-complement big-endian bytes, so a coordinate whose
        // top bit is set gets a leading zero byte; for example 0x80 becomes the two bytes 00 80.
        ByteString x = ByteString.copyFrom(w.getAffineX().toByteArray());
        publicKeyBuilder.i();
        EcdsaPublicKey.s((EcdsaPublicKey) publicKeyBuilder.c, x);
        ByteString y = ByteString.copyFrom(w.getAffineY().toByteArray());
        publicKeyBuilder.i();
        EcdsaPublicKey.t((EcdsaPublicKey) publicKeyBuilder.c, y);
        // The public key message is built first because the private key builder below takes it as
        // an argument.
        EcdsaPublicKey publicKeyProto = (EcdsaPublicKey) publicKeyBuilder.g();

        // Creates an EcdsaPrivateKey.
        x_2.a_2 privateKeyBuilder = EcdsaPrivateKey.w();
        privateKeyBuilder.i();
        EcdsaPrivateKey.q((EcdsaPrivateKey) privateKeyBuilder.c);
        privateKeyBuilder.i();
        EcdsaPrivateKey.r((EcdsaPrivateKey) privateKeyBuilder.c, publicKeyProto);
        // The private scalar S is stored in the same two's-complement form as the coordinates,
        // leading zero byte included.
        ByteString keyValue = ByteString.copyFrom(privKey.getS().toByteArray());
        privateKeyBuilder.i();
        EcdsaPrivateKey.s((EcdsaPrivateKey) privateKeyBuilder.c, keyValue);
        return (EcdsaPrivateKey) privateKeyBuilder.g();
      }

      @Override
      public void validateKeyFormat(
          MessageLite format)
          throws GeneralSecurityException {
        // Formats and stored keys pass through the same ECDSA parameter check.
        CCPProviderFragmentArgs.validateEcdsaParams(((EcdsaKeyFormat) format).q());
      }

      @Override
      public MessageLite parseKeyFormat(
          ByteString byteString)
          throws InvalidProtocolBufferException {
        // Parsed with the empty extension registry, as parseKey is.
        return EcdsaKeyFormat.r(byteString, ExtensionRegistryLite.getEmptyRegistry());
      }
    };
  }
}
