// Stand-in for the system web view's support library glue (the web view is a host program, not
// rebuilt): its provider factory, an InvocationHandler that answers each call with its method name.
package org.chromium.support_lib_glue;

import java.lang.reflect.InvocationHandler;

public final class SupportLibReflectionUtil {

    public static InvocationHandler createWebViewProviderFactory() {
        return (proxy, method, args) -> method.getName();
    }
}
