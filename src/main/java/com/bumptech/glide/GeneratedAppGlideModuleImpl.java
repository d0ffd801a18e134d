/*
 * Connects Glide to the app's GlideConfigModule. Glide builds this class by name, and every
 * options, registry and manifest call is passed on to one module instance, while this class itself
 * supplies the factory that makes each RequestManager.
 */
package com.bumptech.glide;

import android.content.Context;

import com.hy.shox.view.GlideConfigModule;
import com.hy.shox.view.ImageRequestManager;

import java.util.Collections;
import java.util.Set;

/**
 * The class through which Glide finds the app's module (by this name, in Glide's package). Written
 * by hand in place of Glide's annotation processor: it applies GlideConfigModule and makes every
 * RequestManager an ImageRequestManager.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideConfigModule appGlideModule = new GlideConfigModule();

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set excludes none of the modules that manifest parsing finds.
        return Collections.emptySet();
    }

    @Override
    com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference must match the parameters of RequestManagerFactory's build
        // method, so ImageRequestManager needs a constructor that takes the same arguments.
        return ImageRequestManager::new;
    }
}
