/*
 * Sandbox display presets; each serializes under the same uppercase name its label holds.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Display preset to control how the sandbox should appear
 */
@Serializable
@SerialName("com.raltetia.network.model.LayoutDisplayPreset")
enum class LayoutDisplayPreset(val label: String) {
    @SerialName("FULLSCREEN")
    FullScreen(label = "FULLSCREEN"),

    @SerialName("EMBEDDED")
    Embedded(label = "EMBEDDED"),

    /**
     * JSON must spell this as one word, BOTTOMSHEET, with no separator.
     */
    @SerialName("BOTTOMSHEET")
    BottomSheet(label = "BOTTOMSHEET")
}
