/*
 * Holds a required list of ZStack elements, each wrapped with a ZStackStyle.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ZStackElements(
    val own: List<ElementWrapper<ZStackStyle>>
)
