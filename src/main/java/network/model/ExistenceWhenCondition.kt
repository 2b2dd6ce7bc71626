/*
 * Picks whether a condition requires presence or absence, serialized as the strings "exists" and
 * "not-exists".
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ExistenceWhenCondition")
enum class ExistenceWhenCondition(
    private val label: String,
) {
    @SerialName("exists") Exists("exists"),
    @SerialName("not-exists") NotExists("not-exists"),
}
