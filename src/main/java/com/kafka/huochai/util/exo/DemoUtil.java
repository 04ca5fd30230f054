/*
 * Keeps the app's process-wide media3 download and playback plumbing as lazily created static
 * singletons. Each getter builds its piece on first use under the class lock and reuses it
 * afterwards. The database provider and the download directory feed a SimpleCache, and that cache,
 * together with the HTTP source factory, feeds the DownloadManager and the DownloadTracker.
 * Playback reads go through a CacheDataSource over the same cache, while the pause, resume and
 * delete helpers send commands to DemoDownloadService instead of calling the manager directly.
 */
package com.kafka.huochai.util.exo;

import android.content.Context;
import android.net.Uri;
import android.net.http.HttpEngine;
import android.os.Build;
import android.os.ext.SdkExtensions;

import androidx.annotation.OptIn;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.database.DatabaseProvider;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpEngineDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;
import androidx.media3.exoplayer.offline.DownloadService;

import com.blankj.utilcode.util.GsonUtils;
import com.bytedance.volc.vod.scenekit.utils.LogUtil;
import com.kafka.huochai.data.bean.DownloadFileBean;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.Executors;

/** Utility methods for the demo app. */
public final class DemoUtil {

    public static final String TAG = "DemoUtil";
    public static final String DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel";
    public static final String DOWNLOAD_DIRECTORY = "downloads";

    /**
     * These public statics are filled only by the synchronized getters below; reading one directly
     * before its getter has run yields null.
     */
    public static DataSource.Factory dataSourceFactory;
    public static DataSource.Factory httpDataSourceFactory;
    @OptIn(markerClass = UnstableApi.class)

    public static DatabaseProvider databaseProvider;

    public static File downloadDirectory;

    @OptIn(markerClass = UnstableApi.class)

    public static Cache downloadCache;


    @OptIn(markerClass = UnstableApi.class)

    public static DownloadManager downloadManager;

    /**
     * Assigned together with downloadManager in initDownloadManager, so the two are either both
     * null or both set.
     */
    public static DownloadTracker downloadTracker;

    @OptIn(markerClass = UnstableApi.class)

    public static DownloadNotificationHelper downloadNotificationHelper;

    private DemoUtil() {}

    /**
     * A constant false switch; while it stays false, the preferExtensionRenderer argument of
     * buildRenderersFactory has no effect.
     */
    public static boolean useExtensionRenderers() {
        return false;
    }

    @OptIn(markerClass = UnstableApi.class)

    public static RenderersFactory buildRenderersFactory(
            Context context, boolean preferExtensionRenderer) {
        // When extensions are enabled, PREFER puts extension renderers ahead of platform ones and
        // ON puts them after. With useExtensionRenderers() returning false, both calls end up OFF.
        @DefaultRenderersFactory.ExtensionRendererMode
        int extensionRendererMode =
                useExtensionRenderers()
                        ? (preferExtensionRenderer
                        ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
                        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
        // Uses the application context so that the factory does not hold on to the calling
        // activity.
        return new DefaultRenderersFactory(context.getApplicationContext())
                .setExtensionRendererMode(extensionRendererMode);
    }

    @OptIn(markerClass = UnstableApi.class)
    public static synchronized DatabaseProvider getDatabaseProvider(Context context) {
        if (databaseProvider == null) {
            databaseProvider = new StandaloneDatabaseProvider(context);
        }
        return databaseProvider;
    }

    public static synchronized File getDownloadDirectory(Context context) {
        if (downloadDirectory == null) {
            // Falls back to internal storage when getExternalFilesDir returns null because
            // external storage is unavailable. The first result is kept for the life of the
            // process.
            downloadDirectory = context.getExternalFilesDir(null);
            if (downloadDirectory == null) {
                downloadDirectory = context.getFilesDir();
            }
        }
        return downloadDirectory;
    }

    @OptIn(markerClass = UnstableApi.class)
    public static synchronized Cache getDownloadCache(Context context) {
        if (downloadCache == null) {
            // Content lives in a downloads subfolder, for example <externalFilesDir>/downloads.
            File downloadContentDirectory = new File(getDownloadDirectory(context), DOWNLOAD_DIRECTORY);
            LogUtil.INSTANCE.d(TAG, "缓存路径：" + downloadContentDirectory.getAbsolutePath());
            // Built only once because SimpleCache allows just one instance per folder in a
            // process. NoOpCacheEvictor never evicts, so cached downloads stay until they are
            // removed.
            downloadCache =
                    new SimpleCache(
                            downloadContentDirectory, new NoOpCacheEvictor(), getDatabaseProvider(context));
        }
        return downloadCache;
    }

    @OptIn(markerClass = UnstableApi.class)

    public static synchronized void initDownloadManager(Context context) {
        if (downloadManager == null) {
            // Up to 6 downloads run in parallel on this pool. The manager and the tracker share
            // the cache, database and HTTP factory returned by the other getters.
            downloadManager =
                    new DownloadManager(
                            context,
                            getDatabaseProvider(context),
                            getDownloadCache(context),
                            getHttpDataSourceFactory(context),
                            Executors.newFixedThreadPool(/* nThreads= */ 6));

            downloadTracker =
                    new DownloadTracker(context, getHttpDataSourceFactory(context), downloadManager);
        }
    }

    @OptIn(markerClass = UnstableApi.class)

    public static synchronized DownloadNotificationHelper getDownloadNotificationHelper(
            Context context) {
        if (downloadNotificationHelper == null) {
            downloadNotificationHelper =
                    new DownloadNotificationHelper(context, DOWNLOAD_NOTIFICATION_CHANNEL_ID);
        }
        return downloadNotificationHelper;
    }


    /**
     * Returns true when a download was handed to the tracker, and false when the item is already
     * downloaded. The whole bean is serialized to JSON into the media title, so it travels with
     * the download's MediaItem.
     */
    public static boolean startDownLoad(FragmentActivity context, DownloadFileBean downloadFileBean){
        String url  = downloadFileBean.getUrl();
        Uri uri = Uri.parse(url);
        MediaItem mediaItem =
                new MediaItem.Builder()
                        .setUri(uri)
                        .setMediaMetadata(new MediaMetadata.Builder()
                                .setTitle(GsonUtils.toJson(downloadFileBean))
                                .build())
                        .build();
        // getDownloadTracker initializes the manager and the tracker, which is why the static
        // downloadTracker field is used directly on the next lines without a null check.
        if (!getDownloadTracker(context).isDownloaded(mediaItem)) {
            downloadTracker.toggleDownload(
                    context.getSupportFragmentManager(),
                    mediaItem,
                    buildRenderersFactory(context, /* preferExtensionRenderer= */ false));
            return true;
        }else{
            downloadTracker.notifyAlreadyExits();
            return false;
        }
    }

    public static synchronized DownloadTracker getDownloadTracker(Context context) {
        initDownloadManager(context);
        return downloadTracker;
    }

    public static synchronized DataSource.Factory getDataSourceFactory(Context context) {
        if (dataSourceFactory == null) {
            // Switches to the application context because this factory is kept in a static field
            // for the life of the process.
            context = context.getApplicationContext();
            DefaultDataSource.Factory upstreamFactory =
                    new DefaultDataSource.Factory(context, getHttpDataSourceFactory(context));
            dataSourceFactory = createCacheDataSourceFactory(upstreamFactory,getDownloadCache(context));
        }
        return dataSourceFactory;
    }

    /**
     * 将默认数据源代替为CacheDataSource
     */
    @OptIn(markerClass = UnstableApi.class)
    public static CacheDataSource.Factory createCacheDataSourceFactory(DataSource.Factory upstream,Cache cache){
        // A null write sink makes the cache read-only here: data already in the download cache is
        // served from it, while anything else comes from upstream and is not stored.
        // FLAG_IGNORE_CACHE_ON_ERROR sends reads upstream after a cache read error.
        return new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(upstream)
                .setCacheWriteDataSinkFactory(null)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    @OptIn(markerClass = UnstableApi.class)
    public static synchronized DataSource.Factory getHttpDataSourceFactory(Context context) {
        if (httpDataSourceFactory != null) {
            return httpDataSourceFactory;
        }
        context = context.getApplicationContext();
        // HttpEngine is used only on API 30 and above when the S extension level is at least 7;
        // otherwise the HttpURLConnection-based DefaultHttpDataSource is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S) >= 7) {
            HttpEngine httpEngine = new HttpEngine.Builder(context).build();
            httpDataSourceFactory = new HttpEngineDataSource.Factory(httpEngine, Executors.newSingleThreadExecutor());
        } else {
            CookieManager cookieManager = new CookieManager();
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
            // Installs a process-wide default cookie handler that affects every HttpURLConnection
            // in the app and accepts cookies only from the server that set them. The early return
            // above keeps this from running twice.
            CookieHandler.setDefault(cookieManager);
            httpDataSourceFactory = new DefaultHttpDataSource.Factory();

        }
        return httpDataSourceFactory;
    }

    @OptIn(markerClass = UnstableApi.class)

    public static void pauseOne(Context context,String id){
        // 非 0 的停止原因表示暂停下载
        DownloadService.sendSetStopReason(context, DemoDownloadService.class,id, 1,false);
    }

    @OptIn(markerClass = UnstableApi.class)

    public static void resumeOne(Context context,String id){
        // STOP_REASON_NONE (0) clears the stop reason, which lets the manager start the download
        // again.
        DownloadService.sendSetStopReason(context,DemoDownloadService.class,id,Download.STOP_REASON_NONE,false);
    }

    @OptIn(markerClass = UnstableApi.class)

    public static void deleteAll(Context context){
        // Removes every download through the service, without starting it in the foreground.
        DownloadService.sendRemoveAllDownloads(context,DemoDownloadService.class,false);
    }

    @OptIn(markerClass = UnstableApi.class)

    public static void deleteOne(Context context,String id){
        DownloadService.sendRemoveDownload(context,DemoDownloadService.class,id,false);
    }

    @OptIn(markerClass = UnstableApi.class)
    public static synchronized DownloadManager getDownloadManager(Context context) {
        initDownloadManager(context);
        return downloadManager;
    }

}
