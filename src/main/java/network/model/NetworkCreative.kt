/*
 * Holds a creative's identifiers, token, response options and copy text as serializable data.
 */
package network.model

import kotlinx.serialization.Serializable

/**
 * Every field is required because none has a default.
 */
@Serializable
data class NetworkCreative(
    val referralCreativeId: String,
    val instanceGuid: String,
    val token: String,
    val responseOptions: List<ResponseOption>,
    val copy: Map<String, String>,
)
