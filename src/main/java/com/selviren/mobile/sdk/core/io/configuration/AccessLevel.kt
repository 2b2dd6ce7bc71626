package com.selviren.mobile.sdk.core.io.configuration

/**
 * Who may read a log line: the SDK's makers only, or the integrating developer too.
 */
enum class AccessLevel {
    Private,
    Public,
}
