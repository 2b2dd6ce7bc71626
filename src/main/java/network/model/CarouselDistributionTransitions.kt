package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Object defines transition configuration for elements in a carousel card
 */
@Serializable
@SerialName("com.raltetia.network.model.CarouselDistributionTransitions")
data class CarouselDistributionTransitions(
    val own: ColumnStyle? = null
)
