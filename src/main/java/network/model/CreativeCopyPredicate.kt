/*
 * Serializable pairing of an ExistenceWhenCondition with a string value, under a
 * com.raltetia-prefixed serial name.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.CreativeCopyPredicate")
data class CreativeCopyPredicate(
    val condition: ExistenceWhenCondition,
    val value: String
)
