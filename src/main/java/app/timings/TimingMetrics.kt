/*
 * Serializable pair of a metric name and a Long value, under a fixed serial name.
 */
package app.timings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.timings.TimingMetrics")
internal data class TimingMetrics(
	val name: String,
	val value: Long,
)
