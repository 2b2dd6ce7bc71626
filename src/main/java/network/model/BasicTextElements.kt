/*
 * Serializable holder for a required list of wrapped rich-text styles named own.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class BasicTextElements(
    val own: List<ElementWrapper<RichTextStyle>>
)
