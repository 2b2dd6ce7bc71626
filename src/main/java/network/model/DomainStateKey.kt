/*
 * Serializable domain state keys; OfferComplete is encoded and decoded as the string
 * offerComplete.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DomainStateKey")
public enum class DomainStateKey(
    private val `value`: kotlin.String,
) {
    @SerialName(value = "offerComplete")
    OfferComplete("offerComplete"),
}
