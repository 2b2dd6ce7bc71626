/*
 * Serializable model listing the close button's own elements, each wrapping close-button styles.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
public data class CloseButtonElements(
    val own: List<ElementWrapper<CloseButtonStyles>>
)
