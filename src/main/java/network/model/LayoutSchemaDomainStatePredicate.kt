/*
 * Serializable predicate: a domain state key, a comparison condition and an integer value.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
public data class LayoutSchemaDomainStatePredicate(
    val key: DomainStateKey,
    val condition: PredicateCondition,
    val value: Int,
)
