package com.selviren.mobile.sdk.core.natives

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.selviren.mobile.sdk.core.analytics.AnalyticsSink
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.natives.delegates.ShareDelegate

/**
 * Joins the web view to the native functions: the page posts each message as JSON through
 * `window.NativeHook.postMessage(json)`, the first delegate that can handle it does, and
 * answers reach the page as `window.postMessage(message, '*')`. It is the root of its component
 * tree and holds the tree's analytics sink.
 */
@SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
internal class NativeFunctionsController(private val webView: WebView) : SdkComponent {
    val targetName = "NativeHook"

    override var parentComponent: SdkComponent? = null

    override val analyticsSink: AnalyticsSink = AnalyticsSink()

    private val delegates = mutableListOf<NativeFunctionsDelegate>()

    init {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(this, targetName)
        registerDelegate(ShareDelegate())
    }

    fun registerDelegate(delegate: NativeFunctionsDelegate) {
        (delegate as? SdkComponent)?.parentComponent = this
        delegates += delegate
    }

    @JavascriptInterface
    fun postMessage(json: String) {
        val message = runCatching { WebViewMessage.fromJson(json) }.getOrElse {
            logError("Dropped a message that is not a web-view message: $json", it)
            return
        }
        delegates.firstOrNull { it.canHandle(message) }?.handle(message, this)
            ?: logError("No native function handles ${message.action}")
    }

    fun sendMessage(message: WebViewMessage) {
        Handler(Looper.getMainLooper()).post {
            webView.evaluateJavascript("window.postMessage(${message.toJson()}, '*');", null)
        }
    }
}
