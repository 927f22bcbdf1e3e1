/*
 * Groups four byte-array constants in one singleton object.
 */
package common

object SignatureKeys {
    val SIGNATURE_A = ByteArray(0)
    val SIGNATURE_B = ByteArray(0)
    val SIGNATURE_C = ByteArray(0)
    val SIGNATURE_D = ByteArray(0)
}
