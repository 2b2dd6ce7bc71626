package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are required; value is a progression index.
 */
@Serializable
@SerialName("com.raltetia.network.model.ProgressionPredicate")
data class ProgressionPredicate(val condition: PredicateCondition, val value: Int)
