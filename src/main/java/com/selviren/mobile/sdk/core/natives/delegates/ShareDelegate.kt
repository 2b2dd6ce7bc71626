/*
 * Serves the "shareFile" web-view action by turning a data URI into a cached file and offering it
 * to other apps through the system chooser. canHandle and handle both accept only that action.
 * shareFile records an analytics event, parses the data URI and then continues in a coroutine on
 * the background dispatcher. There, getFileURI decodes the content, writes it under the app cache
 * directory and resolves a content URI, and createShareFileIntent wraps that URI in an ACTION_SEND
 * intent. The chooser is started on the main dispatcher. Each branch of shareFile ends by replying
 * with a "shareFileResponse" message, and each failure is also logged and tracked through
 * sendShareFileError.
 */
package com.selviren.mobile.sdk.core.natives.delegates

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.model.payload.ShareFilePayload
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.Dispatchers
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.di.createCustomEvent
import com.selviren.mobile.sdk.core.di.createEvent
import com.selviren.mobile.sdk.core.di.trackEvent
import com.selviren.mobile.sdk.core.io.assets.writer.FileWriter
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import com.selviren.mobile.sdk.core.natives.NativeFunctionsDelegate
import com.selviren.mobile.sdk.core.util.DataUri
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import com.selviren.mobile.sdk.core.util.platform.FileUtils
import com.selviren.mobile.sdk.core.util.platform.IntentUtils
import com.selviren.mobile.sdk.core.util.platform.decodeBase64

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.util.UUID

import kotlin.coroutines.CoroutineContext

internal class ShareDelegate : NativeFunctionsDelegate, SdkComponent, CoroutineScope {

    /**
     * A new Job is created each time this is read, so each launch runs under its own job, and a
     * failure in one share does not cancel another.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.background() + Job()

    override var parentComponent: SdkComponent? by WeakReferenceDelegate()

    /**
     * Any action other than "shareFile" is ignored silently. canHandle accepts the same single
     * action, so callers can check before dispatching.
     */
    override fun handle(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        when (message.action) {
            "shareFile" -> {
                shareFile(message, nativeFunctionsController)
            }
        }
    }

    override fun canHandle(message: WebViewMessage): Boolean {
        return when (message.action) {
            "shareFile" -> {
                true
            }

            else -> {
                false
            }
        }
    }

    internal fun shareFile(message: WebViewMessage, nativeFunctionsController: NativeFunctionsController) {
        // A missing key yields null. A value that is present but not a String throws
        // ClassCastException from these casts.
        val filename: String? = message.params["fileName"] as String?
        val dataUriRawValue: String? = message.params["dataUri"] as String?
        val dataUri = DataUri.parse(dataUriRawValue)
        // Tracked before the data URI is checked, so attempts whose data URI cannot be parsed are
        // recorded too.
        trackEvent(
            createEvent(Analytics.Event.SHARE_FILE)
                .addPayload(
                    ShareFilePayload.create(
                        filename = filename, dataUri = dataUri, dataUriRawValue = dataUriRawValue
                    )
                )
        )
        // Parse failure is handled synchronously on the caller's thread: an error is reported,
        // success=false is returned to the web view, and no coroutine is started.
        if (dataUri == null) {
            sendShareFileError(
                "Failed to parse the Data URI.", fileName = filename, dataUri = null, dataUriRawValue = dataUriRawValue
            )
            sendShareFileResponse(
                message = message,
                nativeFunctionsController = nativeFunctionsController,
                fileName = filename,
                dataUri = null,
                dataUriRawValue = dataUriRawValue,
                success = false
            )
            return
        }

        // The label lets the early return below leave only this coroutine, not shareFile, which
        // has already returned.
        this.launch internalLaunch@{
            val intent = createShareFileIntent(filename, dataUri, dataUriRawValue)
            // A null intent means getFileURI has already reported the error, so only the failure
            // response is sent here.
            if (intent == null) {
                sendShareFileResponse(
                    message = message,
                    nativeFunctionsController = nativeFunctionsController,
                    fileName = filename,
                    dataUri = dataUri,
                    dataUriRawValue = dataUriRawValue,
                    success = false
                )
                return@internalLaunch
            }
            // The Application is looked up again here, separately from the lookup inside
            // getFileURI.
            val context = KlarnaMobileSDKCommon.getApplication()
            if (context != null) {
                // Resolving and starting the activity happen on the main dispatcher, while the
                // file work before this runs in the background.
                withContext(Dispatchers.main()) {
                    // Checked against the plain ACTION_SEND intent, because a chooser intent would
                    // always resolve to the system chooser itself.
                    if (IntentUtils.canHandleIntent(context, intent)) {
                        val chooserIntent = Intent.createChooser(intent, null)
                        // Required because the context is the Application rather than an Activity.
                        // Android refuses to start an activity from a non-activity context without
                        // this flag.
                        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val didExecute = IntentUtils.startIntent(
                            logEvent = this@ShareDelegate,
                            context = context,
                            intent = chooserIntent
                        )
                        // success reflects only whether startIntent reported starting the chooser,
                        // not whether the user finished sharing.
                        sendShareFileResponse(
                            message = message,
                            nativeFunctionsController = nativeFunctionsController,
                            fileName = filename,
                            dataUri = dataUri,
                            dataUriRawValue = dataUriRawValue,
                            success = didExecute
                        )
                    } else {
                        sendShareFileResponse(
                            message = message,
                            nativeFunctionsController = nativeFunctionsController,
                            fileName = filename,
                            dataUri = dataUri,
                            dataUriRawValue = dataUriRawValue,
                            success = false
                        )
                        sendShareFileError(
                            "Couldn't find any activities on the device to handle the file we were trying to share.",
                            fileName = filename,
                            dataUri = dataUri,
                            dataUriRawValue = dataUriRawValue
                        )
                    }
                }
            } else {
                sendShareFileResponse(
                    message = message,
                    nativeFunctionsController = nativeFunctionsController,
                    fileName = filename,
                    dataUri = dataUri,
                    dataUriRawValue = dataUriRawValue,
                    success = false
                )
                sendShareFileError(
                    "Missing application while trying to share a file.",
                    fileName = filename,
                    dataUri = dataUri,
                    dataUriRawValue = dataUriRawValue
                )
            }
        }
    }

    /**
     * Returns null whenever getFileURI does, which happens when there is no content, no
     * Application, the file is missing or unreadable, or an exception occurred. The MIME type from
     * the data URI becomes the intent type, so receiving apps are filtered by it.
     */
    internal suspend fun createShareFileIntent(fileName: String?, dataUri: DataUri, dataUriRawValue: String?): Intent? {
        val fileUri: Uri? = getFileURI(fileName, dataUri, dataUriRawValue)
        if (fileUri == null) {
            return null
        }
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = dataUri.mimeType
        intent.putExtra(Intent.EXTRA_STREAM, fileUri)
        // The read grant covers URIs in the intent's data and ClipData, so the file URI is also
        // placed in ClipData below and not only in EXTRA_STREAM. fileName, possibly null, is only
        // the ClipData label.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.clipData = ClipData.newRawUri(fileName, fileUri)
        return intent
    }

    /**
     * Only logs and tracks a "shareFileError" custom event with the same payload fields as the
     * other share events. It does not message the web view, so callers send sendShareFileResponse
     * themselves.
     */
    internal fun sendShareFileError(message: String, fileName: String?, dataUri: DataUri?, dataUriRawValue: String?) {
        logError(message)
        trackEvent(
            createCustomEvent("shareFileError", message)
                .addPayload(
                    ShareFilePayload.create(
                        filename = fileName, dataUri = dataUri, dataUriRawValue = dataUriRawValue
                    )
                )
        )
    }

    internal suspend fun getFileURI(filename: String?, dataUri: DataUri, dataUriRawValue: String?): Uri? {
        // Empty content is rejected before any disk work, so no empty file is ever written or
        // shared.
        if (dataUri.data.isEmpty()) {
            sendShareFileError(
                "Didn't create the file URI. The data content is empty.",
                fileName = filename,
                dataUri = dataUri,
                dataUriRawValue = dataUriRawValue
            )
            return null
        }
        // Decoding, writing and URI lookup run on the background dispatcher. runCatching turns any
        // exception thrown there into an error event and a null result instead of failing the
        // coroutine.
        return withContext(Dispatchers.background()) {
            kotlin.runCatching {
                val context = KlarnaMobileSDKCommon.getApplication()
                if (context != null) {
                    val sharedFile = createSharedFile(context, filename, dataUri)
                    // Base64 payloads are decoded to raw bytes. Other payloads are stored as their
                    // string's UTF-8 bytes, which is Kotlin's default for toByteArray.
                    val fileContent: ByteArray = if (dataUri.isBase64) {
                        decodeBase64(dataUri.data)
                    } else {
                        dataUri.data.toByteArray()
                    }
                    FileWriter.write(file = sharedFile, data = fileContent)
                    // Existence and readability are checked after the write, so a write that
                    // leaves no usable file is reported here rather than producing a URI to
                    // nothing.
                    if (FileUtils.fileExists(file = sharedFile)) {
                        if (FileUtils.isFileReadable(file = sharedFile)) {
                            // The authority is the app's package name plus a fixed suffix, so it
                            // differs for every host app and has to match a provider registered
                            // under that name. Any exception from the lookup lands in onFailure
                            // below.
                            val authority = "${context.applicationContext.packageName}.klarna.fileprovider.share"
                            FileUtils.getUriForFile(context, authority, sharedFile)
                        } else {
                            sendShareFileError(
                                message = "Failed to read the file URI. The file is not readable in the path.",
                                fileName = filename,
                                dataUri = dataUri,
                                dataUriRawValue = dataUriRawValue
                            )
                            null
                        }
                    } else {
                        sendShareFileError(
                            message = "Failed to get the file URI. The file doesn't exist in the path.",
                            fileName = filename,
                            dataUri = dataUri,
                            dataUriRawValue = dataUriRawValue
                        )
                        null
                    }
                } else {
                    sendShareFileError(
                        message = "Missing application to get the file URI to share.",
                        fileName = filename,
                        dataUri = dataUri,
                        dataUriRawValue = dataUriRawValue
                    )
                    null
                }
            }.onFailure {
                sendShareFileError(
                    message = "Failed to get the file URI. Error: ${it.message}",
                    fileName = filename,
                    dataUri = dataUri,
                    dataUriRawValue = dataUriRawValue
                )
            }.getOrNull()
        }
    }

    /**
     * The reply reuses the request's sender and messageId and addresses the controller's
     * targetName, so the web side can match it to its request. success travels as the string
     * "true" or "false".
     */
    internal fun sendShareFileResponse(
        message: WebViewMessage,
        nativeFunctionsController: NativeFunctionsController,
        fileName: String?,
        dataUri: DataUri?,
        dataUriRawValue: String?,
        success: Boolean
    ) {
        val messageToWebView = WebViewMessage(
            action = "shareFileResponse",
            target = nativeFunctionsController.targetName,
            sender = message.sender,
            messageId = message.messageId,
            params = mapOf(
                "success" to success.toString()
            )
        )
        nativeFunctionsController.sendMessage(messageToWebView)
        // Only successful shares are tracked here. Failures have their own error events from
        // sendShareFileError.
        if (success) {
            trackEvent(
                createEvent(Analytics.Event.SHARE_FILE_SUCCESS)
                    .addPayload(
                        ShareFilePayload.create(
                            filename = fileName, dataUri = dataUri, dataUriRawValue = dataUriRawValue
                        )
                    )
            )
        }
    }

    /**
     * Every shared file goes into the same cache subdirectory. mkdirs returning false because the
     * directory already exists is harmless, since the result is not checked.
     */
    private fun createSharedFile(context: Context, fileName: String?, dataUri: DataUri): File {
        val baseDirectory = File("${context.cacheDir}/$SHARE_FILE_CACHE_DIRECTORY")
        baseDirectory.mkdirs()
        // Keep only the last path segment so the file stays inside the share directory.
        var filename = fileName?.let { File(it).name }
        // For example, "../docs/receipt" becomes "receipt". A null, empty or blank result falls
        // back to "file_" plus a random UUID, so the name is never empty.
        if (filename.isNullOrBlank()) {
            filename = "file_${UUID.randomUUID()}"
        }
        val mimeType = dataUri.mimeType
        // An extension is appended only when the name has none. For example, "receipt" with type
        // application/pdf becomes "receipt.pdf" if the MIME lookup returns "pdf". A name that
        // already has an extension keeps it even if it disagrees with the MIME type.
        if (FileUtils.getFileExtension(filename) == null) {
            val extensionFromType: String? = FileUtils.getExtensionFromMimeType(mimeType)
            if (extensionFromType != null && extensionFromType.isNotBlank()) {
                filename += ".$extensionFromType"
            }
        }
        // The same file name maps to the same path on every share, so a later share with that name
        // writes to the earlier file's path.
        return File(baseDirectory.path, filename)
    }

    private companion object {
        /**
         * The subdirectory of the app cache directory that holds all shared files.
         */
        const val SHARE_FILE_CACHE_DIRECTORY = "klarna_mobile_sdk_shared_files"
    }
}
