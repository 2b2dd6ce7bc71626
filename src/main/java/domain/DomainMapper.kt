/*
 * Turns a captured event record into the request the events server takes, copying every field
 * across.
 */
package domain

import model.EventRecord
import network.EventRequest

/**
 * Maps the domain's records to the events server's requests.
 */
internal class DomainMapper {
    /**
     * Renames while copying: event becomes type, guid becomes instanceGuid and attributes become
     * body.
     */
    fun map(record: EventRecord): EventRequest = EventRequest(
        sessionId = record.sessionId,
        type = record.event,
        parentGuid = record.parentGuid,
        token = record.token,
        pageInstanceGuid = record.pageInstanceGuid,
        instanceGuid = record.guid,
        body = record.attributes,
        metadata = record.metadata,
        objectData = record.objectData,
    )
}
