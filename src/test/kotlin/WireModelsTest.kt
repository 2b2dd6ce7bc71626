/*
 * Unit tests for the serialization models decode JSON fixtures into the network, layout,
 * messaging, draft and settings types, check selected fields, and encode back to confirm round
 * trips. The string fixtures nest into one another: slot goes into plugin, and plugin, placement
 * and context go into the experience responses. A change to one fixture therefore reaches several
 * assertions. The message list uses messagingJson and the other tests use the default Json, and
 * the last test expects SerializationException for bad input.
 */
import app.messaging.dto.MessageListResponseDto
import app.messaging.dto.messagingJson
import app.timings.TimingMetrics
import app.timings.TimingsRequest
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import messaging.cache.MessagingUIPersistence
import messaging.cache.StoredForm
import network.model.CustomStatePredicate
import network.model.NetworkExperienceResponse
import network.model.NetworkSignalType
import network.model.PartnerExperienceResponse
import network.model.PredicateCondition
import network.model.RowModel
import network.model.StaticLinkModel
import network.model.WhenPredicate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import settings.dto.SunCoConfigDto

class WireModelsTest {
    /**
     * One slot whose offer has a creative with title copy and one positive SignalResponse option;
     * the plugin fixture embeds it.
     */
    private val slot = """{"instanceGuid":"s1","token":"st","offer":{"campaignId":"c1","creative":{
        "referralCreativeId":"r1","instanceGuid":"cg","token":"ct","copy":{"title":"Hello"},
        "responseOptions":[{"id":"o1","instanceGuid":"og","token":"ot","signalType":"SignalResponse","isPositive":true}]}}}"""
    /**
     * outerLayoutSchema is a JSON string holding {}, not a nested object.
     */
    private val plugin = """{"id":"p1","name":"overlay","targetElementSelector":"#t","config":{"instanceGuid":"pg",
        "token":"pt","outerLayoutSchema":"{}","slots":[$slot]}}"""
    private val placement = """{"id":"pl1","instanceGuid":"plg","token":"plt","layoutVariant":{"layoutVariantId":"v1",
        "moduleName":"m","layoutVariantSchema":"{}"},"offers":[]}"""
    /**
     * Used as placementContext in the network response and as pageContext in the partner response.
     */
    private val context = """{"roktTagId":"tag","pageInstanceGuid":"pig","token":"ctx"}"""

    @Test
    fun experienceResponsesDecodeAndEncodeBack() {
        val network = Json.decodeFromString<NetworkExperienceResponse>(
            """{"sessionId":"sess","token":"t","placementContext":$context,"placements":[$placement],"plugins":[$plugin]}"""
        )
        val creative = network.plugins!!.single().config.slots.single().offer!!.creative
        assertEquals("Hello", creative.copy["title"])
        assertEquals(NetworkSignalType.SignalResponse, creative.responseOptions.single().signalType)
        assertEquals("v1", network.placements!!.single().layoutVariant.layoutVariantId)
        // Encoding and decoding again must give an equal object, so no field is lost or renamed on
        // the way out.
        assertEquals(network, Json.decodeFromString<NetworkExperienceResponse>(Json.encodeToString(network)))

        val partner = Json.decodeFromString<PartnerExperienceResponse>(
            """{"sessionId":"sess","token":"t","pageContext":$context,"plugins":[$plugin]}"""
        )
        assertEquals("pig", partner.pageContext.pageInstanceGuid)
        // options is absent from the JSON, so useDiagnosticEvents comes from its default, true.
        assertEquals(true, partner.options.useDiagnosticEvents)
        assertEquals(partner, Json.decodeFromString<PartnerExperienceResponse>(Json.encodeToString(partner)))
    }

    @Test
    fun layoutModelsDecodeStylesAndConditionalTransitions() {
        // Template with one %s slot for the conditional style of own, which format fills per
        // model. Both models get a FadeIn of 300 and one CustomState predicate with the condition
        // is.
        val transition = """{"transition":{"inTransition":[{"type":"FadeIn","settings":{"duration":300}}]},
            "predicates":[{"type":"CustomState","predicate":{"key":"k","condition":"is","value":1}}],"value":{"own":%s}}"""
        // Row styles use the elements/own/default shape, and the conditional padding arrives as
        // the string 4.
        val row = Json.decodeFromString<RowModel<JsonElement, WhenPredicate>>(
            """{"styles":{"elements":{"own":[{"default":{"flexChild":{"weight":2},"border":{"borderWidth":"1"}}}]},
            "conditionalTransitions":${transition.format("""{"spacing":{"padding":"4"}}""")}},"children":[]}"""
        )
        // The integer weight 2 decodes as the float 2f.
        assertEquals(2f, row.styles!!.elements!!.own.single().default.flexChild!!.weight)
        assertEquals("4", row.styles!!.conditionalTransitions!!.value.own!!.spacing!!.padding)
        // The lowercase condition is maps to PredicateCondition.Is, and the value 1 is kept as
        // given.
        assertEquals(
            WhenPredicate.CustomState(CustomStatePredicate("k", PredicateCondition.Is, 1)),
            row.styles!!.conditionalTransitions!!.predicates.single()
        )
        // A link with an empty default style and an empty conditional style still decodes; only
        // its transition is checked.
        val link = Json.decodeFromString<StaticLinkModel<JsonElement, WhenPredicate>>(
            """{"src":"https://example.test","open":"externally","styles":{"elements":{"own":[{"default":{}}]},
            "conditionalTransitions":${transition.format("{}")}},"children":[]}"""
        )
        assertEquals(300, (link.styles!!.conditionalTransitions!!.transition.inTransition!!.single()
            as network.model.InTransition.FadeIn).settings.duration)
    }

    @Test
    fun messageListRoundTripsMixedMetadata() {
        // Metadata mixes strings, integers, doubles, booleans, a nested map and a list containing
        // null. received is fractional and several fields are null.
        val json = """{"messages":[{"_id":"m1","author":{"appUserId":"u","role":"appUser","client":{"id":"c"}},
            "received":1.5,"source":{"id":null,"type":"android","sessionId":null},"type":"carousel",
            "items":[{"title":"T","description":null,"actions":[{"id":"a","type":"link","uri":"https://x.test"}],
            "size":null,"metadata":{"s":"v","n":3,"d":2.5,"b":true,"m":{"inner":[1,"x",null]}},
            "mediaUrl":null,"mediaType":null}]}],"hasPrevious":false,"hasNext":null}"""
        val list = messagingJson.decodeFromString<MessageListResponseDto>(json)
        val metadata = list.messages.single().items!!.single().metadata!!
        // Whole numbers decode as Long and fractional ones as Double. Nested values keep that
        // typing, and null list entries stay null.
        assertEquals(mapOf("s" to "v", "n" to 3L, "d" to 2.5, "b" to true, "m" to mapOf("inner" to listOf(1L, "x", null))), metadata)
        // A round trip through messagingJson must keep the mixed metadata equal.
        assertEquals(list, messagingJson.decodeFromString<MessageListResponseDto>(messagingJson.encodeToString(list)))
    }

    @Test
    fun draftRoundTripsAndDefaultsToEmpty() {
        // The form's values map is keyed by Int and may hold null.
        val draft = MessagingUIPersistence("c1", "hi", mutableMapOf("f" to StoredForm("f", mutableMapOf(0 to "a", 1 to null))))
        assertEquals(draft, Json.decodeFromString<MessagingUIPersistence>(Json.encodeToString(draft)))
        // With only conversationId present, every other field must take the same default as the
        // one-argument constructor gives.
        assertEquals(MessagingUIPersistence("c2"), Json.decodeFromString<MessagingUIPersistence>("""{"conversationId":"c2"}"""))
    }

    @Test
    fun settingsDecodeAndTimingsEncode() {
        // Only baseUrl.android and restRetryPolicy.maxRetries are checked; the other fields only
        // need to decode.
        val config = Json.decodeFromString<SunCoConfigDto>(
            """{"app":{"id":"a","status":"active"},"baseUrl":{"android":"https://api.test"},"integration":{"id":"i"},
            "restRetryPolicy":{"intervals":[15],"backoffMultiplier":2,"maxRetries":5},"integrations":[{"id":"i","type":"android"}]}"""
        )
        assertEquals("https://api.test", config.baseUrl.android)
        assertEquals(5, config.restRetryPolicy.maxRetries)
        // Null fields appear in the output as explicit nulls, and the field order must match
        // exactly.
        assertEquals(
            """{"eventTime":"now","pluginId":null,"pluginName":null,"timingMetrics":[{"name":"init","value":12}]}""",
            Json.encodeToString(TimingsRequest("now", null, null, listOf(TimingMetrics("init", 12))))
        )
    }

    @Test
    fun missingRequiredFieldOrUnknownPredicateFails() {
        // This body omits fields the full fixture had, and decoding must throw because at least
        // one of them is required.
        assertThrows(SerializationException::class.java) {
            Json.decodeFromString<NetworkExperienceResponse>("""{"sessionId":"s","placementContext":$context}""")
        }
        assertThrows(SerializationException::class.java) {
            // Weather is not a known predicate type, so polymorphic decoding throws rather than
            // skipping the entry.
            Json.decodeFromString<WhenPredicate>("""{"type":"Weather","predicate":{}}""")
        }
    }
}
