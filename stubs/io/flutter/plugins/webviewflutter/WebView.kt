// Stand-ins for the webview_flutter plugin (Flutter is a host program, not rebuilt): its web view
// client, which hands requests on to the Dart side, and its field descriptor registry.
package io.flutter.plugins.webviewflutter

import android.webkit.ClientCertRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView

class WebViewClientProxyApi {
    /** Tells [api] (the Dart side) of each callback, by name. */
    class WebViewClientImpl(private val api: (String, List<Any?>) -> Unit) {
        companion object {
            @JvmStatic
            fun e(client: WebViewClientImpl, webView: WebView, request: WebResourceRequest) {
                client.api("requestLoading", listOf(webView, request))
            }

            @JvmStatic
            fun s(client: WebViewClientImpl, webView: WebView, request: ClientCertRequest) {
                client.api("receivedClientCertRequest", listOf(webView, request))
            }
        }
    }
}

object j_2 {
    @JvmField
    val registered = ArrayList<Any>()

    /** A descriptor of a field: its annotation type and value. */
    @JvmStatic
    fun i(annotationType: Class<*>, annotation: Any): Any = annotationType to annotation

    @JvmStatic
    fun p(descriptor: Any): Any {
        registered.add(descriptor)
        return descriptor
    }
}
