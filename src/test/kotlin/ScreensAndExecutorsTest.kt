/*
 * Robolectric tests check that the conversation screens start and that two executors run work on
 * the expected thread. One test builds each activity through setup and checks that every
 * ConversationActivity gets its own messageLog, whose collaborators hold that same activity as
 * context. The other two check that uiExecutor defers work to the main looper, from any thread,
 * while directExecutor runs work at once on the calling thread.
 */
import android.os.Looper
import app.threading.ThreadExecutors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity
import zendesk.messaging.android.internal.conversationscreen.ConversationComposeActivity
import zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity

@RunWith(RobolectricTestRunner::class)
class ScreensAndExecutorsTest {
    @Test
    fun screensStartAndTheConversationGetsItsOwnMessageLog() {
        // These screens only have to get through setup without throwing.
        listOf(ConversationComposeActivity::class.java, ImageViewerActivity::class.java).forEach {
            Robolectric.buildActivity(it).setup()
        }
        val first = Robolectric.buildActivity(ConversationActivity::class.java).setup().get()
        val second = Robolectric.buildActivity(ConversationActivity::class.java).setup().get()
        // The label provider and the timestamp formatter must hold this activity as their context,
        // not another one.
        assertSame(first, first.messageLog.labelProvider.context)
        assertSame(first, first.messageLog.timestampFormatter.context)
        assertNotSame(first.messageLog, second.messageLog)
        assertSame(second, second.messageLog.labelProvider.context)
    }

    @Test
    fun uiExecutorRunsOnTheMainLooperOnlyOnceItRuns() {
        val ran = mutableListOf<Thread>()
        ThreadExecutors.uiExecutor.execute { ran += Thread.currentThread() }
        // A task posted from another thread must still end up on the main looper.
        Thread { ThreadExecutors.uiExecutor.execute { ran += Thread.currentThread() } }.apply { start(); join() }
        // Nothing has run yet, because the paused main looper only runs queued work when it is
        // idled.
        assertEquals(emptyList<Thread>(), ran)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Looper.getMainLooper().thread, Looper.getMainLooper().thread), ran)
    }

    @Test
    fun directExecutorRunsAtOnceOnTheCaller() {
        var ranOn: Thread? = null
        val worker = Thread { ThreadExecutors.directExecutor.execute { ranOn = Thread.currentThread() } }
        worker.start(); worker.join()
        // The task ran synchronously on the worker thread rather than being handed to another
        // thread.
        assertSame(worker, ranOn)
    }
}
