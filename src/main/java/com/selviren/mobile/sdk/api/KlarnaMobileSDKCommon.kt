package com.selviren.mobile.sdk.api

import android.app.Application

/**
 * What the SDK shares across its parts; the host app hands it its Application with
 * [setApplication], typically from Application.onCreate.
 */
object KlarnaMobileSDKCommon {
    @Volatile
    private var application: Application? = null

    @JvmStatic
    fun setApplication(application: Application?) {
        this.application = application
    }

    @JvmStatic
    fun getApplication(): Application? = application
}
