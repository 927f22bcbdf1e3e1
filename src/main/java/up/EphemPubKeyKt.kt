/*
 * Builds a P-256 JWK from the public key and copies its key type, curve name and Base64URL x and y
 * coordinates into an EphemPubKey.
 */
package up

import co.solvilix.android.threeds.parameters.EphemPubKey

import com.nimbusds.jose.jwk.Curve
import com.nimbusds.jose.jwk.ECKey

import java.security.interfaces.ECPublicKey

/**
 * Convert ECPublicKey to EphemPubKey using ECKey library
 */
fun ECPublicKey.toEphemPubKey(): EphemPubKey {
    val ecKey: ECKey = ECKey.Builder(Curve.P_256, this).build()

    return EphemPubKey(
        ecKey.keyType.value,
        ecKey.curve.name,
        ecKey.x.toString(),
        ecKey.y.toString()
    )
}
