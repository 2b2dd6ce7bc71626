/*
 * Holds a required "own" list of ElementWrapper<ColumnStyle>; with no default value, decoding
 * fails when that key is missing.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ScrollableColumnElements")
public data class ScrollableColumnElements(
    @SerialName("own")
    public val own: List<ElementWrapper<ColumnStyle>>,
)
