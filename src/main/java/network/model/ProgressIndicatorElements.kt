/*
 * Serializable progress indicator styling: required column and indicator styles, plus active and
 * seen indicator styles that default to null when absent from the input.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ProgressIndicatorElements")
data class ProgressIndicatorElements(
    val own: List<ElementWrapper<ColumnStyle>>,
    val indicator: List<ElementWrapper<IndicatorStyles>>,
    val activeIndicator: List<ElementWrapper<IndicatorStyles>>? = null,
    val seenIndicator: List<ElementWrapper<IndicatorStyles>>? = null
)
