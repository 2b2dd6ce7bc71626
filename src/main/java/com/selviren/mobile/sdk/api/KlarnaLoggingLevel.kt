package com.selviren.mobile.sdk.api

/**
 * How much the SDK prints to the console: nothing at Off, warnings and errors at Error, and
 * debug, info and verbose lines too at Verbose.
 */
enum class KlarnaLoggingLevel {
    Off,
    Error,
    Verbose;

    companion object {
        fun defaultLevel(): KlarnaLoggingLevel = Error
    }
}
