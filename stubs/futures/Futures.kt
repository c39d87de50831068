// Stand-in for the futures library's transform and done future (outside the project), on Guava.
package futures

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

fun interface AsyncTransform {
    fun apply(value: Any?): ListenableFuture<*>
}

object DoneFuture {
    @JvmField
    val EMPTY: ListenableFuture<*> = Futures.immediateFuture(null)
}
