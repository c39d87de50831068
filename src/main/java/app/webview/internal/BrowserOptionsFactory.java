/*
 * Builds an AppConfig from a fresh MutableOptions: it lets an i_2 object act on the builder, then
 * inserts three new providers, an implementation type of 0 and a forced-stream flag, and wraps the
 * result with Options.from.
 */
package app.webview.internal;

import config.MutableOptions;
import config.Options;
import core.AppConfig;
import providers.FactoryProvider;
import providers.SurfaceManagerProvider;

public abstract class BrowserOptionsFactory {

    public static AppConfig buildOptions() {
        final FactoryProvider factoryProvider = new FactoryProvider();

        final SurfaceManagerProvider surfaceManagerProvider = new SurfaceManagerProvider();

        // This is a second FactoryProvider, separate from factoryProvider, so the two option keys
        // hold distinct objects.
        final FactoryProvider configFactoryProvider = new FactoryProvider();

        final MutableOptions builder = MutableOptions.create();
        // Constructed only for its effect on the options.
        new io.sentry.hints.i_2(builder);
        // These inserts run after the i_2 constructor, so they come after whatever that
        // constructor did to the builder.
        builder.insert(AppConfig.OPTION_FACTORY_PROVIDER, factoryProvider);
        builder.insert(AppConfig.OPTION_SURFACE_MANAGER_PROVIDER, surfaceManagerProvider);
        builder.insert(AppConfig.OPTION_CONFIG_FACTORY_PROVIDER, configFactoryProvider);
        builder.insert(AppConfig.OPTION_IMPL_TYPE, 0);
        builder.insert(AppConfig.OPTION_STREAM_FORCED, true);

        return new AppConfig(Options.from(builder));
    }
}
