/*
 * Interface for 3-D Secure messages that exposes the message type and version.
 */
package co.solvilix.android.threeds.data

import co.solvilix.android.threeds.data.models.MessageType

interface ThreeDSObject {
    val messageType: MessageType
    val messageVersion: String
}
