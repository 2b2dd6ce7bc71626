package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are required; value is a position index.
 */
@Serializable
@SerialName("com.raltetia.network.model.PositionPredicate")
data class PositionPredicate(val condition: PredicateCondition, val value: Int)
