/*
 * Serializable model carrying two lists of column-styled element wrappers, named own and wrapper.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.BottomSheetElements")
data class BottomSheetElements(
    val own: List<ElementWrapper<ColumnStyle>>,
    val wrapper: List<ElementWrapper<ColumnStyle>>
)
