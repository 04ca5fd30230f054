/*
 * Plugs an OkHttp call factory into Glide so that GlideUrl models load as InputStreams. Glide
 * builds the loader through Factory, and each request gets a LoadData whose fetcher issues the
 * call through the shared factory.
 */
package com.kafka.huochai.domain.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;

public final class OkHttpLoader implements ModelLoader<GlideUrl, InputStream> {
    public final Call.Factory callFactory;

    public OkHttpLoader(@NonNull Call.Factory client) {
        this.callFactory = client;
    }

    @Override
    public LoadData<InputStream> buildLoadData(
            @NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // The GlideUrl itself is the LoadData source key, so Glide caches results per URL. A new
        // fetcher is built for every load, while the call factory is shared.
        return new LoadData<>(model, new OkHttpFetcher(callFactory, model));
    }

    @Override
    public boolean handles(@NonNull GlideUrl url) {
        // Accepts every GlideUrl, so this loader takes all such models it is registered for.
        return true;
    }

    /** The default factory for {@link OkHttpLoader}s. */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        public final Call.Factory client;

        /**
         * Constructor for a new Factory whose loaders run requests using the given client.
         */
        public Factory(@NonNull Call.Factory client) {
            this.client = client;
        }

        @Override
        @NonNull
        public ModelLoader<GlideUrl, InputStream> build(
                @NonNull MultiModelLoaderFactory multiFactory) {
            return new OkHttpLoader(client);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
} // end class OkHttpLoader
