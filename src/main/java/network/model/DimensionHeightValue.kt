/*
 * Models a height as one of three serializable variants; during decoding, the class discriminator
 * that matches each SerialName selects the variant.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class DimensionHeightValue {
    @Serializable
    @SerialName("fit")
    data class Fit(val value: DimensionValue): DimensionHeightValue()

    /**
     * Holds a raw float, and no unit or range check is applied here.
     */
    @Serializable
    @SerialName("fixed")
    data class Fixed(val value: Float): DimensionHeightValue()

    @Serializable
    @SerialName("percentage")
    data class Percentage(val value: Float): DimensionHeightValue()
}
