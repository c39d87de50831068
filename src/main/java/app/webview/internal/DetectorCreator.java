package app.webview.internal;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Creates a barcode detector behind a binder. */
public interface DetectorCreator {
    NativeBarcodeDetectorProxy createDetector(IObjectWrapper dependencies, DetectorOptions options) throws RemoteException;
}
