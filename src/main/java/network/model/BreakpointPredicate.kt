/*
 * Serializable pairing of a PredicateCondition with a string value.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class BreakpointPredicate(val condition: PredicateCondition, val value: String)
