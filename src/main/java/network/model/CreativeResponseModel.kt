/*
 * Serializable model of a response node: a required key and children, plus optional styles and
 * link target.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Styles and openLinks default to null, so input may omit them.
 */
@Serializable
@SerialName("com.raltetia.network.model.CreativeResponseModel")
internal data class CreativeResponseModel<Children, Predicates>(
    val responseKey: String,
    val styles: LayoutStyle<CreativeResponseElements, ConditionalStyleTransition<ColumnTransitions, Predicates>>? = null,
    val openLinks: LinkOpenTarget? = null,
    val children: List<Children>
)
