/*
 * Queues captured events, sends them in batches and skips any whose hash is already known as sent.
 * captureEvent adds client metadata and a random guid, then emits the record into a shared flow. A
 * coroutine started at construction batches that flow, drops duplicates and already-sent records,
 * maps the rest to requests and posts them. postEvents does the same for ready-made requests, and
 * markSent seeds the known hashes. Hashes are added only after a post returns, and the whole set
 * is then persisted; failures are logged, not rethrown.
 */
package repository

import datasource.EventDataSource
import diagnostic.LogCategory
import domain.DiagnosticRepository
import domain.DomainMapper
import domain.EventRepository
import domain.LayoutRepository
import flow.batch
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.EventAttribute
import model.EventRecord
import model.EventType
import model.ObjectData
import network.EventRequest
import state.SentEventHashes
import util.ErrorUtils

internal class EventRepositoryImpl(
    roktCoroutineApplicationScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: EventDataSource,
    private val roktDiagnosticRepository: DiagnosticRepository,
    private val roktLayoutRepository: LayoutRepository,
    private val domainMapper: DomainMapper,
    private val sessionStore: SessionStore,
) : EventRepository {

    /**
     * With no replay or buffer, emit suspends until the collector takes the record, and a record
     * emitted before the collector subscribes is dropped.
     */
    private val sharedEvents = MutableSharedFlow<EventRecord>()

    // The batch collector and callers of postEvents and markSent reach this set from other threads.
    private val sentEventHashes: MutableSet<String> = ConcurrentHashMap.newKeySet()

    init {
        // Runs for as long as the given application scope lives; it is the only collector of
        // sharedEvents.
        roktCoroutineApplicationScope.launch(ioDispatcher) {
            sharedEvents
                .batch(duration = 25L, capacity = 20)
                .collect { events ->
                    val unsentEvents = filterUnsentEvents(events.distinct())
                    // If every record in a batch was already sent, nothing is posted or saved.
                    if (unsentEvents.isNotEmpty()) {
                        processEventQueue(unsentEvents)
                    }
                }
        }
    }

    /**
     * The parameter shadows the field, hence this; hashes added here are persisted only with the
     * next successful post.
     */
    override fun markSent(sentEventHashes: Set<String>) {
        this.sentEventHashes.addAll(sentEventHashes)
    }

    override suspend fun postEvents(eventRequests: List<EventRequest>) {
        try {
            val unsentRequests = eventRequests.filter { event ->
                !sentEventHashes.contains(event.hashEventRequest())
            }
            
            if (unsentRequests.isNotEmpty()) {
                // A throw here leaves these requests unmarked, so a later call may post them
                // again.
                datasource.postEvents(unsentRequests, sessionStore.sessionId())
                sentEventHashes.addAll(unsentRequests.map { it.hashEventRequest() })
                // A copy of the whole accumulated set is saved, not only the hashes added by this call.
                roktLayoutRepository.saveSentEventHashes(SentEventHashes(sentEventHashes.toSet()))
            }
        } catch (e: Throwable) {
            // A failure in hashing, posting or saving is logged under the first request's session
            // id, or null when the list is empty.
            roktDiagnosticRepository.log(
                category = LogCategory.EVENT,
                data = ErrorUtils.stackTrace(e),
                sessionId = eventRequests.firstOrNull()?.sessionId,
            )
        }
    }

    override suspend fun captureEvent(
        event: EventType,
        sessionId: String,
        parentGuid: String,
        token: String,
        timeStamp: Long?,
        pageInstanceGuid: String,
        objectDataModel: ObjectData?,
        extraMetadata: List<EventAttribute>,
        attributes: List<EventAttribute>,
    ) {
        // A fresh guid is hashed by hashEvent, so each capture counts as a new event even with
        // identical inputs.
        val eventGuid = UUID.randomUUID().toString()
        val eventMetadata =
            listOf(
                EventAttribute(
                    "captureMethod",
                    "ClientProvided"
                ),
                EventAttribute(
                    "clientTimeStamp",
                    ErrorUtils.dateFormat().format(
                        if (timeStamp != null) {
                            // Date(Long) reads milliseconds since the epoch; a null timeStamp uses
                            // the current time.
                            Date(timeStamp)
                        } else {
                            Date()
                        }
                    )
                )
            ) + extraMetadata

        sharedEvents.emit(
            EventRecord(
                sessionId = sessionId,
                event = event,
                token = token,
                parentGuid = parentGuid,
                pageInstanceGuid = pageInstanceGuid,
                guid = eventGuid,
                objectData = objectDataModel,
                attributes = attributes,
                metadata = eventMetadata
            )
        )
    }
    
    /**
     * Records are matched by hashEvent, not by the request hash that postEvents uses.
     */
    private fun filterUnsentEvents(events: List<EventRecord>): List<EventRecord> {
        return events.filter { !sentEventHashes.contains(it.hashEvent()) }
    }

    private suspend fun processEventQueue(events: List<EventRecord>) {
        withContext(ioDispatcher) {
            try {
                // Mapping runs inside the try, so a mapping error is logged like a posting error.
                val eventRequests = events.map(domainMapper::map)
                
                datasource.postEvents(eventRequests, sessionStore.sessionId())
                
                // The set holds record hashes from this path and request hashes from postEvents,
                // each built from different fields.
                sentEventHashes.addAll(events.map { it.hashEvent() })
                roktLayoutRepository.saveSentEventHashes(SentEventHashes(sentEventHashes.toSet()))
            } catch (e: Throwable) {
                // The failed batch is not retried; the catch keeps the collector alive for later
                // batches.
                roktDiagnosticRepository.log(
                    category = LogCategory.EVENT,
                    data = ErrorUtils.stackTrace(e),
                    sessionId = events.firstOrNull()?.sessionId,
                )
            }
        }
    }
}
