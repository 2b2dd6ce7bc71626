/*
 * Robolectric tests drive the shareFile native action end to end and check the console logger's
 * level rules. share posts a message to NativeFunctionsController as the page would. It then idles
 * the main looper until a script naming its messageId is evaluated on the WebView, and parses the
 * JSON argument of that window.postMessage call. The share tests check the saved file in the share
 * cache folder, the chooser started on the application, and the analytics lines logged under
 * AnalyticsSink.TAG. Each test starts with a cleared log and a cleared FileProvider root cache.
 */
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.webkit.WebView
import androidx.core.content.FileProvider
import com.selviren.mobile.sdk.api.KlarnaLoggingLevel
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.core.analytics.AnalyticsSink
import com.selviren.mobile.sdk.core.io.configuration.AccessLevel
import com.selviren.mobile.sdk.core.log.ConsoleLogger
import com.selviren.mobile.sdk.core.log.ConsoleLoggerModifier
import com.selviren.mobile.sdk.core.natives.NativeFunctionsController
import debug.DebugManager
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ShareAndConsoleLoggerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val webView = WebView(app)
    private val controller = NativeFunctionsController(webView)
    /**
     * Folder under the cache dir where shared files are expected to be written; the file tests
     * read from it.
     */
    private val shareFolder = File(app.cacheDir, "klarna_mobile_sdk_shared_files")
    /**
     * Counter for messageIds, so each answer can be matched to its own request even when one test
     * shares several times.
     */
    private var messages = 0

    @Before
    fun setUp() {
        // Sets the application that the share code uses; the last failure case clears it to null.
        KlarnaMobileSDKCommon.setApplication(app)
        ShadowLog.clear()
        // Each test gets a new cache folder, as a new install would: forget the roots FileProvider cached.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Registers an activity that handles ACTION_SEND for the type, so the share has a target.
     * Without it, a share is expected to fail, as the first failure case shows.
     */
    private fun acceptShares(type: String) = shadowOf(app.packageManager).addResolveInfoForIntent(
        Intent(Intent.ACTION_SEND).setType(type),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "other.app"; name = "ShareActivity" } }
    )

    /** Posts a shareFile message as the page would and waits for the answer that reaches the page. */
    private fun share(fileName: String?, dataUri: String): JSONObject {
        val messageId = "m${++messages}"
        val params = JSONObject().put("dataUri", dataUri).apply { fileName?.let { put("fileName", it) } }
        controller.postMessage(JSONObject().put("action", "shareFile").put("target", "Native").put("sender", "page")
            .put("messageId", messageId).put("params", params).toString())
        // The answer may arrive asynchronously, so the loop idles the main looper every 10 ms. It
        // stops when a script containing this messageId appears or after 5 seconds.
        val deadline = System.currentTimeMillis() + 5000
        while (shadowOf(webView).lastEvaluatedJavascript?.contains(messageId) != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val script = shadowOf(webView).lastEvaluatedJavascript
        // The answer script has the form window.postMessage(<json>, '*'), so stripping that
        // wrapper leaves the JSON object.
        return JSONObject(script.removePrefix("window.postMessage(").removeSuffix(", '*');"))
    }

    /**
     * Joins every message logged under the tag, so assertions can search across lines.
     */
    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).joinToString("\n") { it.msg }

    @Test
    fun sharesADataUriThroughTheChooser() {
        acceptShares("application/pdf")
        // The payload is the text %PDF, base64 encoded without line breaks, so the written file
        // can be compared as text.
        val answer = share("receipt", "data:application/pdf;base64," + Base64.encodeToString("%PDF".toByteArray(), Base64.NO_WRAP))
        assertEquals("shareFileResponse", answer.getString("action"))
        // The answer echoes the sender and messageId, and success comes back as the string true.
        assertEquals(listOf("page", "m1", "true"), listOf(answer.getString("sender"), answer.getString("messageId"), answer.getJSONObject("params").getString("success")))
        // The file name gets the extension for the mime type, so receipt becomes receipt.pdf.
        assertEquals("%PDF", File(shareFolder, "receipt.pdf").readText())
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file is shared as a content URI from the share FileProvider authority, not as a file
        // path.
        assertEquals("content" to "app.parts.klarna.fileprovider.share", uri.scheme to uri.authority)
        // The receiving app needs read permission on that URI.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val analytics = logs(AnalyticsSink.TAG)
        // Analytics entries appear in the log as text, and the log is passed as the failure
        // message so a mismatch shows what was logged.
        assertTrue(analytics, analytics.contains("shareFile  {fileName=receipt, mimeType=application/pdf"))
        assertTrue(analytics, analytics.contains("shareFileSuccess  {fileName=receipt"))
    }

    @Test
    fun namesStayInTheShareFolderAndMissingOnesAreGenerated() {
        acceptShares("text/plain")
        // A name of ../a.txt is written as a.txt inside the share folder, not above it.
        assertEquals("true", share("../a.txt", "data:text/plain,hello").getJSONObject("params").getString("success"))
        assertEquals("hello", File(shareFolder, "a.txt").readText())
        // With no fileName, a generated name starting with file_ is used.
        assertEquals("true", share(null, "data:text/plain,hi").getJSONObject("params").getString("success"))
        assertTrue(shareFolder.list()!!.any { it.startsWith("file_") })
    }

    @Test
    fun failuresAnswerFalseLogAndTrack() {
        // Each case must fail: no app accepts the share, the URI is not a data URI, the data is
        // empty, or no application is set.
        val failures = listOf<() -> JSONObject>(
            { share("a", "data:text/plain,hello") },
            { acceptShares("text/plain"); share("a", "not a data uri") },
            { share("a", "data:text/plain,") },
            { KlarnaMobileSDKCommon.setApplication(null); share("a", "data:text/plain,hello") },
        )
        // The log is cleared before each case, so each check sees only that case's output.
        failures.forEach { failure ->
            ShadowLog.clear()
            val answer = failure()
            assertEquals("false", answer.getJSONObject("params").getString("success"))
            // Each failure must log something under the SDK log tag and track a shareFileError
            // event.
            assertTrue(logs("KlarnaMobileSDK").isNotEmpty())
            assertTrue(logs(AnalyticsSink.TAG).contains("shareFileError"))
        }
    }

    @Test
    fun consoleLoggerFollowsLevelDebuggingAndModifierRank() {
        val logger = ConsoleLogger()
        // Before any logging level is set, debug returns an empty string, while error and warning
        // both return and log their formatted text.
        logger.setAccessLevel(AccessLevel.Public)
        assertEquals("", logger.debug(this, "d", null))
        assertEquals("error, Public, e", logger.error(this, "e", null))
        assertEquals("warning, Public, w", logger.warning(this, "w", null))
        // Setting Verbose through the SDK modifier is not enough by itself: info stays empty while
        // DebugManager is disabled.
        logger.updateLoggingLevel(KlarnaLoggingLevel.Verbose, ConsoleLoggerModifier.SDK)
        assertEquals("", logger.info(this, "i", null))
        // DebugManager.enabled is global state, so the finally block turns it off again for later
        // tests.
        DebugManager.enabled = true
        try {
            assertEquals("verbose, Public, v", logger.verbose(this, "v", null))
            // An Integrator setting of Off outranks the later SDK setting of Verbose, so the level
            // stays Off and even error produces nothing.
            logger.updateLoggingLevel(KlarnaLoggingLevel.Off, ConsoleLoggerModifier.Integrator)
            logger.updateLoggingLevel(KlarnaLoggingLevel.Verbose, ConsoleLoggerModifier.SDK)
            assertEquals(KlarnaLoggingLevel.Off, logger.getLoggingLevel())
            assertEquals("", logger.error(this, "e", null))
        } finally {
            DebugManager.enabled = false
        }
        // Only the three calls that returned text were logged, each as the caller's simple class
        // name followed by the message.
        assertEquals(listOf("ShareAndConsoleLoggerTest: e", "ShareAndConsoleLoggerTest: w", "ShareAndConsoleLoggerTest: v"),
            ShadowLog.getLogsForTag("KlarnaMobileSDK").map { it.msg })
    }
}
