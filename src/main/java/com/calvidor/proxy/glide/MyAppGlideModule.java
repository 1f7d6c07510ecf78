/*
 * Configures Glide when it is built. It sets a 5 MiB memory cache, a 20 MiB disk cache in a
 * GlideDisk folder and RGB_565 as the default decode format. applyOptions first records the
 * context's cache path and then asks getDiskCacheDir which base folder to use, based on whether
 * external storage is mounted. Both fields hold the app's own cache directory path, so either
 * branch picks a folder under it. Manifest module parsing is switched off.
 */
package com.calvidor.proxy.glide;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.calvidor.proxy.DualApp;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {

    /**
     * Read from the application context when this module is constructed, so DualApp.getAppContext
     * must already return a context by then.
     */
    public String externalCacheDir = DualApp.getAppContext().getCacheDir().getPath();
    /**
     * Stays null until applyOptions runs. A getDiskCacheDir call before that, with storage
     * unmounted, returns null.
     */
    public String internalCacheDir = null;
    /**
     * Set in applyOptions and kept so that the chosen disk cache path can be read afterwards.
     */
    public String glideDiskPath;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        // Must run before getDiskCacheDir is called below, because the unmounted branch returns
        // this field.
        internalCacheDir = context.getCacheDir().getPath();
        // 修改大小
        builder.setMemoryCache(new LruResourceCache(5 * 1024 * 1024));

        // With storage mounted, this is the application context's cache path followed by
        // "/GlideDisk".
        glideDiskPath = this.getDiskCacheDir() + "/GlideDisk";

        //设置磁盘缓存以及图片解码模式
        builder.setDiskCache(new DiskLruCacheFactory(glideDiskPath, 20 * 1024 * 1024));
        // RGB_565 uses 2 bytes per pixel instead of the 4 used by ARGB_8888, which halves the
        // memory per decoded bitmap where the image allows it.
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
    }

    /**
     * 获取缓存路径
     *
     * @return 缓存文件夹路径
     */
    public final String getDiskCacheDir() {
        // Picks the base folder by comparing the external storage state with MEDIA_MOUNTED.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            return externalCacheDir;
        else
            return internalCacheDir;
    }

    @Override
    public void registerComponents(
            @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry
    ) {
        super.registerComponents(context, glide, registry);
    }

    /**
     * Returning false stops Glide from scanning the manifest for older GlideModule entries, so
     * only this annotated module configures it.
     */
    @Override
    public boolean isManifestParsingEnabled() {

        return false;
    }
}
