/*
 * Holds a layout variant's id, module name and schema string; with no defaults, decoding fails if
 * any key is missing.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkLayoutVariantV2")
data class NetworkLayoutVariantV2(
    val layoutVariantId: String,
    val moduleName: String,
    val layoutVariantSchema: String,
)
