/*
 * Serializable model whose own field holds a list of DataIconStyles element wrappers.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DataIconElements")
data class DataIconElements(
    val own: List<ElementWrapper<DataIconStyles>>
)
