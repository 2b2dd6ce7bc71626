package flow

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.selects.select

/**
 * Emits the items in lists: a list goes out once it holds [capacity] items or [duration]
 * milliseconds after its first item came, and what is left goes out when the flow ends.
 */
fun <T> Flow<T>.batch(duration: Long, capacity: Int): Flow<List<T>> = flow {
    coroutineScope {
        val items = produce { collect { send(it) } }
        val batch = mutableListOf<T>()
        var timer: Deferred<Unit>? = null
        while (true) {
            val next = select {
                items.onReceiveCatching { it }
                timer?.onAwait { null }
            }
            if (next != null && next.isClosed) break
            if (next != null) {
                if (batch.isEmpty()) timer = async { delay(duration) }
                batch += next.getOrThrow()
            }
            if (next == null || batch.size >= capacity) {
                timer?.cancel()
                timer = null
                emit(batch.toList())
                batch.clear()
            }
        }
        timer?.cancel()
        if (batch.isNotEmpty()) emit(batch.toList())
    }
}
