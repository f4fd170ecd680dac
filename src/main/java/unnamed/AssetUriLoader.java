/*
 * Loads Android asset files named by file URIs whose first path segment is android_asset. Each
 * nested factory plays two roles: as a ModelLoaderFactory it builds an AssetUriLoader and passes
 * itself in as the AssetFetcherFactory. buildLoadData then calls back into that same factory to
 * make either an InputStream fetcher or a ParcelFileDescriptor fetcher for the asset path. The
 * AssetManager given to a factory is the one its loader hands to every fetcher.
 */
package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class AssetUriLoader<Data> implements ModelLoader {
    public final AssetManager assets;
    public final AssetFetcherFactory<Data> factory;

    public static class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, AssetFetcherFactory<ParcelFileDescriptor> {
        public final AssetManager assets;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assets = assetManager;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> buildFetcher(AssetManager assetManager, String str) {
            FileDescriptorAssetFetcher fileDescriptorAssetFetcher = new FileDescriptorAssetFetcher(assetManager, str);
            return fileDescriptorAssetFetcher;
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            AssetUriLoader<ParcelFileDescriptor> assetUriLoader = new AssetUriLoader<>(this.assets, this);
            return assetUriLoader;
        }
    }

    public interface AssetFetcherFactory<Data> {
        DataFetcher<Data> buildFetcher(AssetManager assetManager, String str);
    }

    public static class AssetStreamFactory implements ModelLoaderFactory<Uri, InputStream>, AssetFetcherFactory<InputStream> {
        public final AssetManager assets;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assets = assetManager;
        }

        @Override
        public DataFetcher<InputStream> buildFetcher(AssetManager assetManager, String str) {
            AssetStreamFetcher assetStreamFetcher = new AssetStreamFetcher(assetManager, str);
            return assetStreamFetcher;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            AssetUriLoader<InputStream> assetUriLoader = new AssetUriLoader<>(this.assets, this);
            return assetUriLoader;
        }
    }

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> assetFetcherFactory) {
        this.assets = assetManager;
        this.factory = assetFetcherFactory;
    }

    @Override
    public boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        Uri uri = (Uri) obj;
        // strip the "file:///android_asset/" prefix
        String substring = uri.toString().substring(22);
        // The whole URI is the cache key, while the fetcher gets only the relative path, e.g.
        // img/a.png; width, height and options do not affect the result.
        LoadData loadData = new LoadData<>(new UriKey(uri), this.factory.buildFetcher(this.assets, substring));
        return loadData;
    }
}
