package binding

import viewmodel.OfferState

private val placeholder = Regex("""\{\{\s*([\w.-]+)\s*}}""")

/**
 * Binds an element's value to the offer: `{{key}}` takes the creative copy's key and
 * `{{state.key}}` the custom state's. Null where a placeholder has no value.
 */
fun bindValue(value: String, state: OfferState, customState: Map<String, Int>): String? {
    var unbound = false
    val bound = placeholder.replace(value) { match ->
        val key = match.groupValues[1]
        val found = if (key.startsWith("state.")) customState[key.removePrefix("state.")]?.toString() else state.creativeCopy[key]
        found ?: "".also { unbound = true }
    }
    return if (unbound) null else bound
}
