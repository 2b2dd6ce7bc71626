/*
 * Serializable transition styles for rich text and links; absent fields decode as null.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
public data class RichTextTransitions(
    val own: RichTextStyle? = null,
    val link: InLineTextStyle? = null
)
