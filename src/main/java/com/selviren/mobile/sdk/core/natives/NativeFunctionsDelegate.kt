package com.selviren.mobile.sdk.core.natives

import com.selviren.mobile.sdk.core.communication.WebViewMessage

/**
 * Handles the web page's messages of the actions that it can handle.
 */
internal interface NativeFunctionsDelegate {
    fun handle(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController)

    fun canHandle(message: WebViewMessage): Boolean
}
