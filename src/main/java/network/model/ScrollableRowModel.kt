/*
 * Serializable model of a scrollable row: generic children plus optional styles whose transitions
 * are typed by Predicates.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only styles may be omitted from input.
 */
@Serializable
@SerialName("com.raltetia.network.model.ScrollableRowModel")
internal data class ScrollableRowModel<Children, Predicates>(
    val styles: LayoutStyle<ScrollableRowElements, ConditionalStyleTransition<ScrollableRowTransitions, Predicates>>? = null,
    val children: List<Children>
)
