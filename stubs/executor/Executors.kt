// Stand-in for the library's shared executors (outside the project).
package executor

import android.os.Handler
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Runs each task on the calling thread. */
class DirectExecutor(kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()

    companion object {
        @JvmField
        var instance: DirectExecutor? = null
    }
}

/** Runs tasks on a pool of background threads. */
class IoExecutor : Executor by Executors.newCachedThreadPool() {
    companion object {
        @JvmField
        var instance: IoExecutor? = null
    }
}

/** Runs tasks one at a time on a background thread. */
class PriorityExecutor : Executor by Executors.newSingleThreadExecutor() {
    companion object {
        @JvmField
        var instance: PriorityExecutor? = null
    }
}

/** Runs tasks on its handler's thread. */
class HandlerExecutor(val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}

object MainExecutorHolder {
    @JvmField
    var instance: HandlerExecutor? = null
}
