/*
 * Width choices, decoded polymorphically by lowercase serial names into fixed, fit or percentage
 * variants.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DimensionWidthValue")
sealed class Width {
    @Serializable
    @SerialName("fixed")
    data class Fixed(val value: Float) : Width()

    /**
     * Fit alone carries a nested DimensionValue rather than a plain Float.
     */
    @Serializable
    @SerialName("fit")
    data class Fit(val value: DimensionValue) : Width()

    @Serializable
    @SerialName("percentage")
    data class Percentage(val value: Float) : Width()
}
