/*
 * Builds SHA-256 fingerprints of outgoing event requests and captured event records, used to
 * recognise events already sent. Each function joins chosen fields into one string, digests its
 * UTF-8 bytes and returns the digest as lowercase hex.
 */
package repository

import java.security.MessageDigest
import model.EventRecord
import network.EventRequest

internal fun EventRequest.hashEventRequest(): String {
    val concatenatedString =
        sessionId +
                type +
                parentGuid +
                token +
                pageInstanceGuid +
                body +
                metadata

    val md = MessageDigest.getInstance("SHA-256")
    val bytes = md.digest(concatenatedString.toByteArray(Charsets.UTF_8))
    // Each byte becomes two hex digits, so the 32-byte digest gives 64 characters; a byte of 0x0a
    // becomes "0a".
    return bytes.joinToString("") { "%02x".format(it) }
}

internal fun EventRecord.hashEvent(): String {
    // Kotlin concatenation renders null as the text "null"; pageInstanceGuid, objectData and
    // metadata take no part here.
    val concatenatedString =
        sessionId +
                event +
                parentGuid +
                guid +
                token +
                // Object data is left out of the hash
                null +
                attributes

    val md = MessageDigest.getInstance("SHA-256")
    val bytes = md.digest(concatenatedString.toByteArray(Charsets.UTF_8))
    return bytes.joinToString("") { "%02x".format(it) }
}
