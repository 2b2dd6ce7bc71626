package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are required.
 */
@Serializable
@SerialName("com.raltetia.network.model.DarkModePredicate")
data class DarkModePredicate(val condition: EqualityWhenCondition, val value: Boolean)
