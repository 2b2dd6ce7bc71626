/*
 * Writes SDK messages to Android's Logcat under one tag, filtered by a current logging level, and
 * returns a short summary of what was written, or an empty string when nothing was written. The
 * debug, info and verbose methods write only when DebugManager reports enabled and the level is
 * exactly Verbose. The warning and error methods write at any level except Off. The level starts
 * at the default and can only be changed through updateLoggingLevel, which remembers the modifier
 * that last set it and refuses modifiers with a lower ordinal.
 */
package com.selviren.mobile.sdk.core.log

import android.annotation.SuppressLint
import android.util.Log

import com.selviren.mobile.sdk.api.KlarnaLoggingLevel
import com.selviren.mobile.sdk.core.io.configuration.AccessLevel

import debug.DebugManager

@SuppressLint("LogUsage")
internal class ConsoleLogger {
    /**
     * Compared by equality only: debug, info and verbose need exactly Verbose, so levels are not
     * treated as an ordered threshold.
     */
    private var loggingLevel = KlarnaLoggingLevel.defaultLevel()

    /**
     * Used only in the returned summary strings and never in the text sent to Logcat.
     */
    private var accessLevel: AccessLevel = AccessLevel.Private

    fun getLoggingLevel(): KlarnaLoggingLevel {
        return loggingLevel
    }

    /**
     * Sets the [AccessLevel] that is included in the strings returned by the logging methods.
     */
    fun setAccessLevel(accessLevel: AccessLevel) {
        this.accessLevel = accessLevel
    }

    fun debug(from: Any, message: String, throwable: Throwable?): String {
        if (DebugManager.isEnabled() && loggingLevel == KlarnaLoggingLevel.Verbose) {
            if (throwable != null) {
                Log.d(TAG, from.formatLogMessage(message), throwable)
            } else {
                Log.d(TAG, from.formatLogMessage(message))
            }

            // The summary joins severity, access level name and the raw message with ", ". The
            // formatted text built by formatLogMessage goes only to Logcat.
            return "debug, ${accessLevel.name}, $message"
        }

        return ""
    }

    fun info(from: Any, message: String, throwable: Throwable?): String {
        if (DebugManager.isEnabled() && loggingLevel == KlarnaLoggingLevel.Verbose) {
            if (throwable != null) {
                Log.i(TAG, from.formatLogMessage(message), throwable)
            } else {
                Log.i(TAG, from.formatLogMessage(message))
            }

            return "info, ${accessLevel.name}, $message"
        }

        return ""
    }

    fun verbose(from: Any, message: String, throwable: Throwable?): String {
        if (DebugManager.isEnabled() && loggingLevel == KlarnaLoggingLevel.Verbose) {
            if (throwable != null) {
                Log.v(TAG, from.formatLogMessage(message), throwable)
            } else {
                Log.v(TAG, from.formatLogMessage(message))
            }

            return "verbose, ${accessLevel.name}, $message"
        }

        return ""
    }

    /**
     * Unlike the three methods above, this does not check DebugManager, so warnings also reach
     * Logcat in non-debug builds unless the level is Off.
     */
    fun warning(from: Any, message: String, throwable: Throwable?): String {
        if (loggingLevel == KlarnaLoggingLevel.Off) {
            return ""
        }
        if (throwable != null) {
            Log.w(TAG, from.formatLogMessage(message), throwable)
        } else {
            Log.w(TAG, from.formatLogMessage(message))
        }

        return "warning, ${accessLevel.name}, $message"
    }

    fun error(from: Any, message: String, throwable: Throwable?): String {
        if (loggingLevel == KlarnaLoggingLevel.Off) {
            return ""
        }
        if (throwable != null) {
            Log.e(TAG, from.formatLogMessage(message), throwable)
        } else {
            Log.e(TAG, from.formatLogMessage(message))
        }

        return "error, ${accessLevel.name}, $message"
    }

    // Only a modifier ranked the same as or above the current one may change the logging level.
    fun updateLoggingLevel(loggingLevel: KlarnaLoggingLevel, modifier: ConsoleLoggerModifier) {
        // For example, after a higher-ordinal modifier sets the level, later calls with SDK are
        // ignored. An equal ordinal passes, so the same modifier can change the level repeatedly.
        if (modifier.ordinal >= currentModifier.ordinal) {
            currentModifier = modifier
            this.loggingLevel = loggingLevel
        }
    }

    /**
     * Starts at SDK and is initialised at construction, so the first updateLoggingLevel call
     * compares against SDK.
     */
    private var currentModifier = ConsoleLoggerModifier.SDK

    companion object {
        private const val TAG = "KlarnaMobileSDK"
    }
}
