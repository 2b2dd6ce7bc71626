/*
 * Serializable snapshot of one conversation's screen state: its unsent composer text plus stored
 * form drafts keyed by string.
 */
package messaging.cache

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.messaging.android.internal.conversationscreen.cache.MessagingUIPersistence")
data class MessagingUIPersistence(
    val conversationId: String,
    val composerText: String = "",
    val forms: MutableMap<String, StoredForm> = mutableMapOf()
)
