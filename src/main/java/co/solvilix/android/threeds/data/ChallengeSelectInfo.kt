/*
 * Holds one label and value pair, parcelable for Android and converted by Jackson through custom
 * classes.
 */
package co.solvilix.android.threeds.data

import android.os.Parcelable
import co.solvilix.android.threeds.data.serialization.ChallengeSelectInfoDeserializer
import co.solvilix.android.threeds.data.serialization.ChallengeSelectInfoSerializer
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import kotlinx.android.parcel.Parcelize

/**
 * Jackson uses these classes in place of its default field-by-field mapping.
 */
@JsonDeserialize(using = ChallengeSelectInfoDeserializer::class)
@JsonSerialize(using = ChallengeSelectInfoSerializer::class)
@Parcelize
data class ChallengeSelectInfo(
    val label: String,
    val value: String
) : Parcelable
