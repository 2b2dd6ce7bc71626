package com.selviren.mobile.sdk.core.log

/**
 * Who changes the logging level, ranked by declaration order: the SDK itself, then the
 * integrating app.
 */
internal enum class ConsoleLoggerModifier {
    SDK,
    Integrator,
}

/**
 * The SDK's one console logger.
 */
internal val sdkConsoleLogger = ConsoleLogger()

/**
 * Prefixes the message with the caller's class name.
 */
internal fun Any.formatLogMessage(message: String): String = "${javaClass.simpleName}: $message"

internal fun Any.logError(message: String, throwable: Throwable? = null): String =
    sdkConsoleLogger.error(this, message, throwable)
