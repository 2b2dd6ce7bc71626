package flow

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

/**
 * Emits the items in lists: a list goes out once it holds [capacity] items or [duration]
 * milliseconds after its first item came, and what is left goes out when the flow ends.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Flow<T>.batch(duration: Long, capacity: Int): Flow<List<T>> = flow {
    coroutineScope {
        val items = produce { collect { send(it) } }
        val batch = mutableListOf<T>()
        var deadline = 0L
        while (true) {
            val next = select {
                items.onReceiveCatching { it }
                if (batch.isNotEmpty()) onTimeout(deadline - System.currentTimeMillis()) { null }
            }
            if (next != null && next.isClosed) break
            if (next != null) {
                if (batch.isEmpty()) deadline = System.currentTimeMillis() + duration
                batch += next.getOrThrow()
            }
            if (next == null || batch.size >= capacity) {
                emit(batch.toList())
                batch.clear()
            }
        }
        if (batch.isNotEmpty()) emit(batch.toList())
    }
}
