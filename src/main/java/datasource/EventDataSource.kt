package datasource

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json
import network.EventRequest

/**
 * Posts events to the events server.
 */
internal interface EventDataSource {
    suspend fun postEvents(requests: List<EventRequest>, sessionId: String?)
}

/**
 * Posts each batch as a JSON array to `<baseUrl>/v1/events`, with the session id in the
 * `session-id` header; any answer but 2xx throws.
 */
internal class EventDataSourceImpl(private val baseUrl: String) : EventDataSource {
    override suspend fun postEvents(requests: List<EventRequest>, sessionId: String?) {
        val connection = URL("${baseUrl.trimEnd('/')}/v1/events").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            sessionId?.let { connection.setRequestProperty("session-id", it) }
            connection.outputStream.use { it.write(Json.encodeToString(requests).toByteArray()) }
            val status = connection.responseCode
            if (status !in 200..299) throw IOException("Events server answered $status")
        } finally {
            connection.disconnect()
        }
    }
}
