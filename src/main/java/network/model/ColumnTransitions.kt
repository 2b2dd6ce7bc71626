/*
 * Wraps an optional ColumnStyle under JSON key "own"; input without that key decodes to null.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ColumnTransitions")
public data class ColumnTransitions(
    @SerialName("own")
    public val own: ColumnStyle? = null,
)
