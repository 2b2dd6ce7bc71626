/*
 * Serializable bottom sheet description: whether tapping the backdrop closes it, optional styles
 * whose overlay transitions depend on Predicates, and its children.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.BottomSheetModel")
data class BottomSheetModel<out Children, Predicates>(
    val allowBackdropToClose: Boolean,
    val styles: LayoutStyle<BottomSheetElements,  ConditionalStyleTransition<OverlayTransitions, Predicates>>? = null,
    val children: List<Children>
)
