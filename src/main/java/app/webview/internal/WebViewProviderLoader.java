/*
 * Reaches the WebView provider's support-library glue by reflection. It finds the class loader of
 * the installed WebView provider, loads SupportLibReflectionUtil through it and returns the result
 * of that class's static createWebViewProviderFactory, cast to InvocationHandler.
 */
package app.webview.internal;

import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class WebViewProviderLoader {

    public static InvocationHandler loadProviderFactory()
            throws ClassNotFoundException,
                    IllegalAccessException,
                    NoSuchMethodException,
                    InvocationTargetException {
        ClassLoader classLoader;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P, a public API returns the provider's class loader directly.
            classLoader = WebView.getWebViewClassLoader();
        } else {
            // Below P the provider's class loader is taken from the hidden getFactory result.
            Object factory;
            try {
                Method getFactoryMethod = WebView.class.getDeclaredMethod("getFactory");
                getFactoryMethod.setAccessible(true);
                factory = getFactoryMethod.invoke(null);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                // Failures in the hidden call are wrapped as unchecked exceptions, while the same
                // exception types later in this method propagate as declared.
                throw new RuntimeException(e);
            }
            classLoader = factory.getClass().getClassLoader();
        }
        // With initialize set to false, the class's static initializers do not run at load time.
        final Class<?> reflectionUtil =
                Class.forName(
                        "org.chromium.support_lib_glue.SupportLibReflectionUtil",
                        /* initialize= */ false,
                        classLoader);
        final Method createWebViewProviderFactory =
                reflectionUtil.getDeclaredMethod("createWebViewProviderFactory");
        // The method is static, so the receiver is null. A result that is not an InvocationHandler
        // throws ClassCastException.
        return (InvocationHandler) createWebViewProviderFactory.invoke(null);
    }
}
