package model

import kotlinx.serialization.Serializable

/**
 * The kinds of event that the events server takes, sent by name.
 */
@Serializable
enum class EventType {
    SignalImpression,
    SignalViewed,
    SignalResponse,
    SignalDismissal,
}
