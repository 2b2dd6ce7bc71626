/*
 * Serializable carousel layout made of visible item counts as unsigned bytes, peek-through sizes,
 * and optional styles whose conditional transitions are typed by the Predicates parameter.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps encoded data stable if this class is moved or renamed.
 */
@SerialName("com.raltetia.network.model.CarouselDistributionModel")
@Serializable
data class CarouselDistributionModel<Predicates>(
    val viewableItems: List<UByte>,
    val peekThroughSize: List<PeekThroughSize>,
    val styles: LayoutStyle<
            CarouselDistributionElements,
            ConditionalStyleTransition<CarouselDistributionTransitions, Predicates>
            >? = null,
)
