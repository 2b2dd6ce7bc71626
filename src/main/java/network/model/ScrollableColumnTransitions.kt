/*
 * Wraps one optional ColumnStyle, own, which is null when its key is absent.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ScrollableColumnTransitions")
data class ScrollableColumnTransitions(
    val own: ColumnStyle? = null
)
