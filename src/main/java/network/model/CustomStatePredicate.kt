/*
 * Serializable predicate holding a string key, a PredicateCondition and an integer value.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.CustomStatePredicate")
data class CustomStatePredicate(
    val key: String,
    val condition: PredicateCondition,
    val value: Int
)
