package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * own and indicator must be present; activeIndicator and seenIndicator become null when omitted.
 */
@Serializable
@SerialName("com.raltetia.network.model.ProgressIndicatorElements")
data class ProgressIndicatorElements(
    val own: List<ElementWrapper<OwnProgressElement>>,
    val indicator: List<ElementWrapper<Indicator>>,
    val activeIndicator: List<ElementWrapper<Indicator>>? = null,
    val seenIndicator: List<ElementWrapper<Indicator>>? = null
)
