/*
 * Holds one message extension whose fields all have defaults, so MessageExtension() is a valid
 * empty value.
 */
package co.solvilix.android.threeds.data.models

import android.os.Parcelable

import co.solvilix.android.threeds.data.conditional.Conditional
import co.solvilix.android.threeds.data.conditional.MessageExtensionConditional
import co.solvilix.android.threeds.data.validation.MaxLength

import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

@Parcelize
@Conditional(using = MessageExtensionConditional::class)
data class MessageExtension(
    @MaxLength(length = 64) val id: String? = null,
    @MaxLength(length = 64) val name: String? = null,
    val data: Map<String, @RawValue Any>? = null,
    val criticalityIndicator: Boolean = false
) : Parcelable
