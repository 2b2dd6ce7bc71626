package viewmodel

/**
 * What an offer's elements bind to and test their predicates on: the creative's copy, the
 * custom state that triggers set, and the current progression (or position) of the offer.
 */
data class OfferState(
    val creativeCopy: Map<String, String> = emptyMap(),
    val customState: Map<String, Int> = emptyMap(),
    val currentProgress: Int = 0,
)
