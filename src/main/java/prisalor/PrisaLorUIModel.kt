/*
 * Immutable display model for one location, holding its own coordinates, separate anchor
 * coordinates and an optional phone.
 */
package prisalor

data class PrisaLorUIModel(
    val id: Int,
    val name: String,
    val address: String,
    val businessHour: String,
    val latitude: Double,
    val longitude: Double,
    val anchorLatitude: Double,
    val anchorLongitude: Double,
    val phone: String? = null,
)
