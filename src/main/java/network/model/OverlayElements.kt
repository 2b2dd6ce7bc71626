/*
 * Pairs two ElementWrapper<ColumnStyle> lists, own and wrapper; neither has a default, so decoding
 * fails if either is absent.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.OverlayElements")
data class OverlayElements(
    val own: List<ElementWrapper<ColumnStyle>>,
    val wrapper: List<ElementWrapper<ColumnStyle>>,
)
