/*
 * Models a closed set of conditions, each variant wrapping one predicate object. The sealed
 * hierarchy lets kotlinx.serialization pick the variant from a discriminator value, then decode
 * the wrapped object under the key "predicate".
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed, a when expression over WhenPredicate can be exhaustive without an else branch.
 */
@Serializable
public sealed class WhenPredicate {

    @SerialName("Breakpoint")
    @Serializable
    public data class Breakpoint(
        val predicate: BreakpointPredicate
    ) : WhenPredicate()

    @SerialName("CreativeCopy")
    @Serializable
    public data class CreativeCopy(
        val predicate: CreativeCopyPredicate
    ) : WhenPredicate()

    @SerialName("CustomState")
    @Serializable
    public data class CustomState(
        val predicate: CustomStatePredicate
    ) : WhenPredicate()

    @SerialName("DarkMode")
    @Serializable
    public data class DarkMode(
        val predicate: DarkModePredicate
    ) : WhenPredicate()

    /**
     * This predicate is private, so outside code cannot read it, yet it is still serialized and
     * used by equals and hashCode.
     */
    @SerialName("DomainState")
    @Serializable
    public data class DomainState(
        private val predicate: LayoutSchemaDomainStatePredicate
    ) : WhenPredicate()

    @SerialName("Position")
    @Serializable
    public data class Position(
        val predicate: PositionPredicate
    ) : WhenPredicate()

    @SerialName("Progression")
    @Serializable
    public data class Progression(
        val predicate: ProgressionPredicate
    ) : WhenPredicate()

    @SerialName("StaticBoolean")
    @Serializable
    public data class StaticBoolean(
        val predicate: StaticBooleanPredicate
    ) : WhenPredicate()

    @SerialName("StaticString")
    @Serializable
    public data class StaticString(
        val predicate: StaticStringPredicate
    ) : WhenPredicate()
}
