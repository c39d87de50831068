package app.webview.internal;

import android.os.RemoteException;

import wrapper.WrappedObject;

/** Creates a barcode detector behind a binder. */
public interface DetectorCreator {
    NativeBarcodeDetectorProxy createDetector(WrappedObject dependencies, DetectorOptions options) throws RemoteException;
}
