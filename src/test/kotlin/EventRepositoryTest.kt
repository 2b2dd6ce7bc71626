/*
 * Runs EventRepositoryImpl end to end against a stub events server started as a separate Java
 * process, and asks the stub which batches it has received. The server is shared by the whole
 * class, so each test records how many batches existed before it acts and checks only the newer
 * ones. The repository runs on the test's virtual scheduler, so batching windows close only when
 * advanceTimeBy passes them. The diagnostics and the session store are real objects that the tests
 * read directly.
 */
import datasource.EventDataSourceImpl
import diagnostic.LogCategory
import domain.DiagnosticRepositoryImpl
import domain.DomainMapper
import domain.LayoutRepository
import domain.LayoutRepositoryImpl
import java.io.File
import java.net.ServerSocket
import java.net.URL
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import model.EventAttribute
import model.EventType
import network.EventRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import repository.EventRepositoryImpl
import repository.SessionStore
import repository.hashEventRequest
import state.SentEventHashes

class EventRepositoryTest {
    private val diagnostics = DiagnosticRepositoryImpl()
    /**
     * JUnit makes a new instance per test, so each test gets its own temp file, which deleteOnExit
     * removes when the JVM stops.
     */
    private val hashFile = File.createTempFile("sent-hashes", ".json").apply { deleteOnExit() }
    /**
     * The failure test clears this id to get a 400 from the server, then restores it.
     */
    private val sessionStore = SessionStore().apply { sessionId = "session-1" }

    /** Runs on the test's virtual clock, so batch durations pass only when the test says. */
    private fun TestScope.repository(baseUrl: String = serverUrl, layouts: LayoutRepository = LayoutRepositoryImpl(hashFile)) = EventRepositoryImpl(
        backgroundScope, StandardTestDispatcher(testScheduler), EventDataSourceImpl(baseUrl),
        diagnostics, layouts, DomainMapper(), sessionStore
    ).also { runCurrent() }

    /**
     * Captures n identical impressions. The extra list is passed as extraMetadata, so it shows up
     * after the repository's own entries.
     */
    private suspend fun EventRepositoryImpl.capture(n: Int, extra: List<EventAttribute> = emptyList()) =
        repeat(n) { captureEvent(EventType.SignalImpression, "s", "parent", "tok", 0L, "page", null, extra, emptyList()) }

    /**
     * Requests differ only in parentGuid, so request(1) built twice is the same request, which the
     * repeat-post test relies on.
     */
    private fun request(id: Int) = EventRequest("s", EventType.SignalViewed, "p$id", "t", "page", "g", emptyList(), emptyList())

    /**
     * Gives the sizes of batches recorded after the first since ones; for example, since 4 with 6
     * recorded gives the last two sizes.
     */
    private fun batchSizesSince(since: Int): List<Int> = batches().drop(since).map { it.jsonObject["events"]!!.jsonArray.size }

    @Test
    fun capturedEventsArePostedAsOneBatchAndTheirHashesSaved() = runTest {
        val since = batches().size
        repository().capture(3, listOf(EventAttribute("extra", "x")))
        // 100 ms of virtual time lets the batch window close, so the three captures post together.
        advanceTimeBy(100)
        assertEquals(listOf(3), batchSizesSince(since))
        val batch = batches().last().jsonObject
        assertEquals("session-1", batch["sessionId"]!!.jsonPrimitive.content)
        val metadata = batch["events"]!!.jsonArray[0].jsonObject["metadata"]!!.jsonArray.map { it.jsonObject["name"]!!.jsonPrimitive.content }
        // The repository puts captureMethod and clientTimeStamp ahead of the caller's extra
        // metadata.
        assertEquals(listOf("captureMethod", "clientTimeStamp", "extra"), metadata)
        // Three identical captures still give three saved hashes, so each captured event hashes
        // differently.
        assertEquals(3, Json.decodeFromString<SentEventHashes>(hashFile.readText()).hashes.size)
    }

    @Test
    fun burstsSplitAtCapacityAndEventsApartGoSeparately() = runTest {
        val repository = repository()
        var since = batches().size
        repository.capture(25)
        advanceTimeBy(100)
        // The expected sizes show that a burst of 25 closes a batch at 20 events.
        assertEquals(listOf(20, 5), batchSizesSince(since))
        since = batches().size
        repository.capture(1)
        advanceTimeBy(10)
        repository.capture(1)
        // The first two captures share a window that has closed by 40 ms, so the third posts alone
        // and the sizes are 2 then 1.
        advanceTimeBy(30)
        repository.capture(1)
        advanceTimeBy(100)
        assertEquals(listOf(2, 1), batchSizesSince(since))
    }

    @Test
    fun postedAndMarkedRequestsAreNotPostedAgain() = runTest {
        val repository = repository()
        val since = batches().size
        repository.postEvents(listOf(request(1), request(2)))
        repository.postEvents(listOf(request(1), request(2)))
        repository.markSent(setOf(request(3).hashEventRequest(), request(4).hashEventRequest()))
        // The repeated pair is skipped as already sent, and requests 3 and 4 were marked, so only
        // request 5 posts: the sizes are 2 then 1.
        repository.postEvents(listOf(request(3), request(4), request(5)))
        assertEquals(listOf(2, 1), batchSizesSince(since))
    }

    @Test
    fun savedHashesAreACopyThatLaterMarksLeaveAlone() = runTest {
        val saved = mutableListOf<SentEventHashes>()
        val repository = repository(layouts = object : LayoutRepository {
            override fun saveSentEventHashes(hashes: SentEventHashes) { saved += hashes }
        })
        repository.postEvents(listOf(request(8)))
        repository.markSent(setOf("later"))
        // Marking "later" after the save must not change the set that was handed to
        // saveSentEventHashes.
        assertEquals(setOf(request(8).hashEventRequest()), saved.single().hashes)
    }

    @Test
    fun failuresGoToDiagnosticsAndNothingIsMarkedSent() = runTest {
        // Binding port 0 and then closing the socket leaves a port with nothing listening, so the
        // post fails to connect.
        val deadPort = ServerSocket(0).use { it.localPort }
        repository("http://127.0.0.1:$deadPort").postEvents(listOf(request(6)))
        val down = diagnostics.diagnostics.single()
        // The diagnostic carries the request's session id "s", not the store's.
        assertEquals(LogCategory.EVENT to "s", down.category to down.sessionId)
        assertTrue(down.data.contains("ConnectException"))

        val repository = repository()
        sessionStore.sessionId = null
        repository.postEvents(listOf(request(7)))
        assertTrue(diagnostics.diagnostics.last().data.contains("answered 400"))
        sessionStore.sessionId = "session-1"
        val since = batches().size
        repository.postEvents(listOf(request(7)))
        // Request 7 posts now because its failed attempt marked nothing as sent.
        assertEquals(1, batches().size - since)
    }

    companion object {
        private lateinit var server: Process
        private lateinit var serverUrl: String

        private fun batches(): JsonArray = Json.parseToJsonElement(URL("$serverUrl/v1/events").readText()).jsonArray

        @BeforeClass
        @JvmStatic
        fun startServer() {
            val java = File(System.getProperty("java.home"), "bin/java").path
            // Launches the stub source file with the test JVM's own java binary and merges its
            // error output into the stream read below.
            server = ProcessBuilder(java, "stubs/EventsServer.java", "0").redirectErrorStream(true).start()
            // The first output line announces the address, and everything after "listening on "
            // becomes the base URL.
            serverUrl = server.inputStream.bufferedReader().readLine().substringAfter("listening on ")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.destroy()
    }
}
