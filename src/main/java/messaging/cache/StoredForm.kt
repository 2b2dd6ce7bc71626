/*
 * Serializable draft of one form: its id plus integer-keyed field values, any of which may be
 * null.
 */
package messaging.cache

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.messaging.android.internal.conversationscreen.cache.StoredForm")
data class StoredForm(
    val formId: String,
    val fields: MutableMap<Int, String?> = mutableMapOf()
)
