/*
 * Sends a dependencies wrapper and detector options over binder transaction 1. Turns the returned
 * binder into a NativeBarcodeDetectorProxy, or returns null when the reply holds no binder.
 */
package app.webview.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class NativeBarcodeDetectorStub extends BaseProxy implements DetectorCreator {

    public final NativeBarcodeDetectorProxy createDetector(IObjectWrapper dependencies, DetectorOptions options) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeBinder(data, dependencies);
        // This is a presence marker of 1 before the options' fields. A null options object throws
        // NullPointerException at writeToParcel.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel result = callRemote(data, 1);

        final NativeBarcodeDetectorProxy proxy;

        IBinder iBinder = result.readStrongBinder();
        if (iBinder == null) {
            proxy = null;
        } else {
            final String desc = "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector";

            // A detector living in this process is used directly.
            IInterface localInterface = iBinder.queryLocalInterface(desc);
            if (localInterface instanceof NativeBarcodeDetectorProxy) {
                proxy = (NativeBarcodeDetectorProxy) localInterface;
            } else {
                // A remote binder gets a new proxy with the same descriptor and code 2.
                proxy = new NativeBarcodeDetectorProxy(iBinder, desc, 2);
            }
        }

        // Recycled only after the binder is read, since the reply must not be read once recycled.
        result.recycle();
        return proxy;
    }

    public NativeBarcodeDetectorStub(IBinder binder, String desc, int code) {
        super(binder, desc, code);
    }
}
