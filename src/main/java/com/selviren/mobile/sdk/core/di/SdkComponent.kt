package com.selviren.mobile.sdk.core.di

import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.AnalyticsSink

/**
 * A part of the SDK's component tree; the tree's analytics sink is found through the parents.
 */
internal interface SdkComponent {
    var parentComponent: SdkComponent?

    val analyticsSink: AnalyticsSink?
        get() = parentComponent?.analyticsSink
}

internal fun SdkComponent.createEvent(event: Analytics.Event): Analytics.EventBuilder =
    Analytics.EventBuilder(event.eventName)

internal fun SdkComponent.createCustomEvent(name: String, message: String): Analytics.EventBuilder =
    Analytics.EventBuilder(name, message)

internal fun SdkComponent.trackEvent(event: Analytics.EventBuilder) {
    analyticsSink?.track(event)
}
