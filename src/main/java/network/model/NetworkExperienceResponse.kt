/*
 * Holds one decoded experience response: session id, token and placement context, plus an optional
 * page, placement list and plugin list that default to null when absent from the input. Two
 * mutable properties sit outside the serialized form and carry the experience-type header and
 * whether the response came from cache. After decoding they are always null and false until a
 * caller assigns them. Equality, hashing and the string form all cover every one of the eight
 * properties.
 */
package network.model

import com.raltetia.modelmapper.model.NetworkPluginContainer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The SerialName fixes the serial type name independently of this class's Kotlin package, so the
 * encoded name stays stable.
 */
@Serializable
@SerialName("com.raltetia.network.model.NetworkExperienceResponse")
public class NetworkExperienceResponse(
    public val sessionId: String,
    public val token: String,
    public val placementContext: NetworkPlacementContext,
    public val page: NetworkPage? = null,
    public val placements: List<Placement>? = null,
    public val plugins: List<NetworkPluginContainer>? = null,
) {
    /**
     * Transient properties need a default because the serializer neither reads nor writes them.
     */
    @Transient
    public var experienceTypeHeader: String? = null
    @Transient
    public var fromCache: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkExperienceResponse) return false

        if (sessionId != other.sessionId) return false
        if (token != other.token) return false
        if (placementContext != other.placementContext) return false
        if (page != other.page) return false
        if (placements != other.placements) return false
        if (plugins != other.plugins) return false
        // These two unserialized fields are compared as well, so a cached copy and a fresh copy of
        // the same payload are unequal.
        if (experienceTypeHeader != other.experienceTypeHeader) return false
        if (fromCache != other.fromCache) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + placementContext.hashCode()
        // Null optional properties add 0 to the hash. The final step adds 1 when fromCache is
        // true, so two otherwise-identical responses differing only in fromCache get hashes one
        // apart.
        result = 31 * result + (page?.hashCode() ?: 0)
        result = 31 * result + (placements?.hashCode() ?: 0)
        result = 31 * result + (plugins?.hashCode() ?: 0)
        result = 31 * result + (experienceTypeHeader?.hashCode() ?: 0)
        result = 31 * result + (if (fromCache) 1 else 0)

        return result
    }

    override fun toString(): String {
        return "NetworkExperienceResponse(" +
            "sessionId=$sessionId, " +
            "token=$token, " +
            "placementContext=$placementContext, " +
            "page=$page, " +
            "placements=$placements, " +
            "plugins=$plugins, " +
            "experienceTypeHeader=$experienceTypeHeader, " +
            "fromCache=$fromCache" +
            ")"
    }
}
