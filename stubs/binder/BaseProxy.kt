// Stand-in for the play-services base binder proxy (outside the project): it sends a call's data
// through the remote binder under its interface descriptor and returns the reply.
package binder

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

open class BaseProxy(private val remote: IBinder, private val descriptor: String, val kind: Int) : IInterface {
    override fun asBinder(): IBinder = remote

    protected fun obtainData(): Parcel {
        val data = Parcel.obtain()
        data.writeInterfaceToken(descriptor)
        return data
    }

    protected fun callRemote(data: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
            return reply
        } catch (e: RuntimeException) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
    }
}
