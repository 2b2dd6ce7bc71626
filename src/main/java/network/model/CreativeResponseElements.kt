package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name keeps the com.raltetia prefix, unlike this Kotlin package.
 */
@Serializable
@SerialName("com.raltetia.network.model.CreativeResponseElements")
data class CreativeResponseElements(
    val own: List<ElementWrapper<ColumnStyle>>
)
