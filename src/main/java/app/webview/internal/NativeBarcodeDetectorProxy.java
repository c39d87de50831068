/*
 * Client side of a binder call that sends a bitmap wrapper and a frame description and reads back
 * an array of barcode results.
 */
package app.webview.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class NativeBarcodeDetectorProxy extends BaseProxy {

    public final BarcodeResult[] detectBarcodes(IObjectWrapper bitmapWrapper, FrameInfo frame) throws RemoteException {
        Parcel data = obtainData();
        // The wrapper goes into the parcel as a binder, not as its contents.
        ParcelUtil.writeBinder(data, bitmapWrapper);
        // The 1 precedes the frame's fields, marking a present object; a null frame fails with
        // NullPointerException.
        data.writeInt(1);
        frame.writeToParcel(data, 0);
        // Transaction code 1. The array is built before recycle, because the reply cannot be read
        // after it is recycled.
        Parcel result = callRemote(data, 1);
        BarcodeResult[] barcodes = result.createTypedArray(BarcodeResult.CREATOR);
        result.recycle();
        return barcodes;
    }

    public NativeBarcodeDetectorProxy(IBinder binder, String desc, int code) {
        super(binder, desc, code);
    }
}
