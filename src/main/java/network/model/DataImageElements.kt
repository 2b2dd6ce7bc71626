/*
 * Serializable model holding one required list, "own", of element wrappers parameterized by image
 * styles.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.DataImageElements")
data class DataImageElements(
    val own: List<ElementWrapper<DataImageStyles>>,
)
