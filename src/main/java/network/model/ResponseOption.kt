package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One answer that a creative offers; label, url and isPositive may be omitted.
 */
@Serializable
@SerialName("com.raltetia.network.model.ResponseOption")
data class ResponseOption(
    val id: String,
    val instanceGuid: String,
    val token: String,
    val signalType: NetworkSignalType,
    val shortLabel: String? = null,
    val url: String? = null,
    val isPositive: Boolean? = null,
)
