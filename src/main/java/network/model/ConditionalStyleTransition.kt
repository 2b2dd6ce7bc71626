package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Transition styles that apply while the predicates hold; all three keys are required.
 */
@Serializable
@SerialName("com.raltetia.network.model.ConditionalStyleTransition")
data class ConditionalStyleTransition<out Transitions, out Predicates>(
    val transition: WhenTransition,
    val predicates: List<Predicates>,
    val value: Transitions,
)
