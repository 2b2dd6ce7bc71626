/*
 * Describes a progress control with a direction, a child list and optional styles whose
 * transitions are conditioned on Predicates; direction and children have no defaults, so decoding
 * needs both.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ProgressControlModel")
data class ProgressControlModel<out Children, out Predicates>(
    val styles: LayoutStyle<ProgressControlElements, ConditionalStyleTransition<ProgressControlTransitions, Predicates>>? = null,
    val direction: ProgressionDirection,
    val children: List<Children>,
)
