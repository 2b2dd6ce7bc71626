/*
 * Checks whether any activity resolves an intent and starts it. A failed launch becomes a false
 * result, which is logged and also tracked as a custom event when a component is given.
 */
package com.selviren.mobile.sdk.core.util.platform

import android.content.Context
import android.content.Intent
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.di.createCustomEvent
import com.selviren.mobile.sdk.core.di.trackEvent
import com.selviren.mobile.sdk.core.log.logError

internal object IntentUtils {
    /**
     * Gives true when the package manager lists at least one activity for the intent, and false
     * for an empty list.
     */
    fun canHandleIntent(context: Context, intent: Intent): Boolean =
        context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()

    /**
     * Starts the intent; a failure is logged and tracked through [logEvent], and gives false.
     */
    fun startIntent(logEvent: SdkComponent?, context: Context, intent: Intent): Boolean =
        try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            val message = "Failed to start the intent: ${e.message}"
            logError(message, e)
            // The event is tracked only when a component is passed, under the name
            // startIntentError and with the same message as the log.
            logEvent?.trackEvent(logEvent.createCustomEvent("startIntentError", message))
            false
        }
}
