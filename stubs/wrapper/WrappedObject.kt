// Stand-in for the play-services object wrapper (outside the project): an object behind a binder.
package wrapper

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

class WrappedObject(val value: Any?) : Binder(), IInterface {
    override fun asBinder(): IBinder = this
}
