/*
 * Serializable payload that groups a list of timing metrics with an event time string and an
 * optional plugin id and name.
 */
package app.timings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.timings.TimingsRequest")
internal data class TimingsRequest(
	val eventTime: String,
	val pluginId: String?,
	val pluginName: String?,
	val timingMetrics: List<TimingMetrics>,
)
