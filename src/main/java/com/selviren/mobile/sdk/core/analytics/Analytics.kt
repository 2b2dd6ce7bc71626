package com.selviren.mobile.sdk.core.analytics

import android.util.Log
import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

internal object Analytics {
    enum class Event(val eventName: String) {
        SHARE_FILE("shareFile"),
        SHARE_FILE_SUCCESS("shareFileSuccess"),
    }

    /**
     * An event by name, with an optional message and the payloads added to it.
     */
    class EventBuilder(val name: String, val message: String? = null) {
        val payload: MutableMap<String, String?> = linkedMapOf()

        fun addPayload(payload: AnalyticsPayload): EventBuilder = apply { this.payload += payload.valueMap() }
    }
}

/**
 * Where tracked events end; it logs each one.
 */
internal class AnalyticsSink {
    fun track(event: Analytics.EventBuilder) {
        Log.i(TAG, "${event.name} ${event.message ?: ""} ${event.payload}")
    }

    companion object {
        const val TAG = "Analytics"
    }
}
