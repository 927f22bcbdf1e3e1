/*
 * Returns the shared Bouncy Castle JCA provider held by the Nimbus JOSE singleton; every call
 * returns that same instance.
 */
package provider

import com.nimbusds.jose.crypto.bc.BouncyCastleProviderSingleton
import java.security.Provider

fun EcKeyProvider(): Provider = BouncyCastleProviderSingleton.getInstance()
