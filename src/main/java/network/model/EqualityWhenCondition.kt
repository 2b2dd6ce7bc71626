/*
 * Picks whether a condition tests equality or inequality, serialized as the strings "is" and
 * "is-not".
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.EqualityWhenCondition")
enum class EqualityWhenCondition(
    private val label: String,
) {
    @SerialName("is") Is("is"),
    @SerialName("is-not") IsNot("is-not"),
}
