package co.solvilix.android.threeds.parameters

/**
 * JSON Web Key (JWK) object containing the 3DS SDK ephemeral public keys.
 */
data class EphemPubKey(
  //Key type
  val kty: String,
  //Curve
  val crv: String,
  //X Coordinate
  val x: String,
  //Y Coordinate
  val y: String
)
