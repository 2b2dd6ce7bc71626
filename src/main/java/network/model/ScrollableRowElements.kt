/*
 * Serializable list of element wrappers, each typed by ScrollableRowStyle.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ScrollableRowElements")
data class ScrollableRowElements(
    val own: List<ElementWrapper<ScrollableRowStyle>>
)
