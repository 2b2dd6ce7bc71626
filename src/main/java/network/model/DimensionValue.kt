/*
 * Sizing keywords for an element, matched against the hyphenated JSON strings in @SerialName. An
 * unknown string fails decoding.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DimensionValue")
enum class DimensionValue(private val label: String) {
    @SerialName("wrap-content") WrapContent("wrap-content"),
    @SerialName("fit-width") FitWidth("fit-width"),
    @SerialName("fit-height") FitHeight("fit-height"),
}
