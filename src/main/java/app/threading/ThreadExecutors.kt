/*
 * Holds two shared Executor instances: one runs each task straight away on the calling thread, the
 * other hands it to React Native's UI thread through UiThreadUtil.
 */
package app.threading

import com.facebook.react.bridge.UiThreadUtil
import java.util.concurrent.Executor

internal object ThreadExecutors {
    val uiExecutor: Executor = UiThreadExecutor()
    val directExecutor: Executor = DirectExecutor()
}

private class DirectExecutor: Executor {
    override fun execute(command: Runnable) {
        // Runs inline, so the caller blocks until the command finishes and gets any exception it
        // throws.
        command.run()
    }
}

private class UiThreadExecutor: Executor {
    override fun execute(command: Runnable) {
        UiThreadUtil.runOnUiThread(command)
    }
}
