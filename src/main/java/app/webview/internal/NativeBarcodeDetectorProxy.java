package app.webview.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class NativeBarcodeDetectorProxy extends BaseProxy {

    public final BarcodeResult[] detectBarcodes(IObjectWrapper bitmapWrapper, FrameInfo options) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeBinder(data, bitmapWrapper);
        // The 1 precedes the options' fields, marking a present object; null options fails with
        // NullPointerException.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel result = callRemote(data, 1);
        BarcodeResult[] info = result.createTypedArray(BarcodeResult.CREATOR);
        // Recycled only after the array has been read out.
        result.recycle();
        return info;
    }

    public NativeBarcodeDetectorProxy(IBinder binder, String desc, int code) {
        super(binder, desc, code);
    }
}
