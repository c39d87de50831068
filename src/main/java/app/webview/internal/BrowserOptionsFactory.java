package app.webview.internal;

import config.MutableOptions;
import config.Options;
import core.AppConfig;
import providers.FactoryProvider;
import providers.SurfaceManagerProvider;

public abstract class BrowserOptionsFactory {

    public static AppConfig buildOptions() {
        final FactoryProvider iosOptions = new FactoryProvider();

        final SurfaceManagerProvider safariSpecific = new SurfaceManagerProvider();

        final FactoryProvider macosOptions = new FactoryProvider();

        final MutableOptions builder = MutableOptions.create();
        // Constructed only for its effect on the options.
        new io.sentry.hints.i_2(builder);
        // Each key gets its own fresh provider, even where two providers share a type.
        builder.insert(AppConfig.OPTION_FACTORY_PROVIDER, iosOptions);
        builder.insert(AppConfig.OPTION_SURFACE_MANAGER_PROVIDER, safariSpecific);
        builder.insert(AppConfig.OPTION_CONFIG_FACTORY_PROVIDER, macosOptions);
        // Both values are fixed, and every call builds a new AppConfig with new providers.
        builder.insert(AppConfig.OPTION_IMPL_TYPE, 0);
        builder.insert(AppConfig.OPTION_STREAM_FORCED, true);

        return new AppConfig(Options.from(builder));
    }
}
