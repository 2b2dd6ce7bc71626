/*
 * Serializable holder for a list of progress-control styles, each wrapped in ElementWrapper.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ProgressControlElements")
data class ProgressControlElements(val own: List<ElementWrapper<ProgressControlStyle>>)
