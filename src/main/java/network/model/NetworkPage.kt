/*
 * Serializable page descriptor holding its identifier, page type and platform type as plain
 * strings.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkPage")
data class NetworkPage(
  val pageId: String,
  val pageType: String,
  val platformType: String,
)
