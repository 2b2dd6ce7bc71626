package model

/**
 * Cross-axis alignments as Compose biases; Fill's bias lies outside -1..1, as it stretches instead.
 */
enum class FlexAlignment(val bias: Float) {
    Start(-1f),
    Center(0f),
    End(1f),
    Fill(2f),
}
