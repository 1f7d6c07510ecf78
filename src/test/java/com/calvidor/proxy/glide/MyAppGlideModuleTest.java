package com.calvidor.proxy.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.MemoryCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

/**
 * Glide finds MyAppGlideModule only through the class its annotation processor generates, and
 * the module reads DualApp.getAppContext(), so this runs in the manifest's application.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAppGlideModuleTest {
    @Test
    public void glideUsesTheModulesCaches() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Glide glide = Glide.get(context);

        // Opening the disk cache (Glide allows this off the main thread only) creates its folder.
        Thread clear = new Thread(glide::clearDiskCache);
        clear.start();
        clear.join();
        assertTrue(new File(context.getCacheDir(), "GlideDisk").isDirectory());

        // Glide has no getter for its memory cache.
        Field memoryCache = Glide.class.getDeclaredField("memoryCache");
        memoryCache.setAccessible(true);
        assertEquals(5 * 1024 * 1024, ((MemoryCache) memoryCache.get(glide)).getMaxSize());
    }
}
