package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

/**
 * Provides logic to determine whether a decoded result can be saved to the resource cache or a
 * source should be written to the data cache.
 */
public abstract class CacheStrategy {
    /**
     * @return True if caching decoded resources is enabled.
     */
    public abstract boolean isResourceCachingEnabled();



    /**
     * @return True if caching data for images is enabled.
     */
    public abstract boolean isDataCachingEnabled();

    /**
     * Returns true if data should be cached in the data cache for a request with the given {@link
     * DataSource}.
     *
     * @param dataSource The source of the data.
     */
    public abstract boolean isDataCacheable(DataSource dataSource);

    /**
     * Returns true if data should be cached in the resource cache for a request with the given
     * {@link DataSource} and can be encoded using the given {@link
     * EncodeStrategy}.
     *
     * @param isFromAlternateCacheKey True if loading from an alternate cache key.
     * @param dataSource            The source of the data.
     * @param encodeStrategy        The strategy that will be used to encode the data to the resource cache.
     */
    public abstract boolean isResourceCacheable(
            boolean isFromAlternateCacheKey,
            DataSource dataSource,
            EncodeStrategy encodeStrategy);

    /**
     * Caches remote data in the data cache, and caches every freshly decoded result in the
     * resource cache.
     */
    public static final CacheStrategy ALL =
            new CacheStrategy() {
                @Override
                public boolean isDataCacheable(DataSource dataSource) {
                    return dataSource == DataSource.REMOTE;
                }

                @Override
                public boolean isResourceCacheable(
                        boolean isFromAlternateCacheKey,
                        DataSource dataSource,
                        EncodeStrategy encodeStrategy) {
                    // Results that were read from the resource cache or from memory are not
                    // written back.
                    return dataSource != DataSource.RESOURCE_DISK_CACHE
                            && dataSource != DataSource.MEMORY_CACHE;
                }

                @Override
                public boolean isDataCachingEnabled() {
                    return true;
                }

                @Override
                public boolean isResourceCachingEnabled() {
                    return true;
                }
            };

    /**
     * Disables both caches: every query returns false.
     */
    public static final CacheStrategy NONE =
            new CacheStrategy() {
                @Override
                public boolean isDataCachingEnabled() {
                    return false;
                }

                @Override
                public boolean isResourceCachingEnabled() {
                    return false;
                }

                @Override
                public boolean isDataCacheable(DataSource dataSource) {
                    return false;
                }

                @Override
                public boolean isResourceCacheable(
                        boolean isFromAlternateCacheKey,
                        DataSource dataSource,
                        EncodeStrategy encodeStrategy) {
                    return false;
                }
            };

    public static final CacheStrategy DATA =
            new CacheStrategy() {
                @Override
                public boolean isDataCacheable(DataSource dataSource) {
                    // Any source except the data disk cache or memory goes to the data cache,
                    // including local files.
                    return dataSource != DataSource.DATA_DISK_CACHE
                            && dataSource != DataSource.MEMORY_CACHE;
                }

                @Override
                public boolean isResourceCacheable(
                        boolean isFromAlternateCacheKey,
                        DataSource dataSource,
                        EncodeStrategy encodeStrategy) {
                    // Decoded resources are never cached under this strategy.
                    return false;
                }

                @Override
                public boolean isDataCachingEnabled() {
                    return true;
                }

                @Override
                public boolean isResourceCachingEnabled() {
                    return false;
                }
            };

    /**
     * Remote data goes to the data cache. Decoded results are cached only when they are
     * transformed and were loaded locally or from the data cache under an alternate key.
     */
    public static final CacheStrategy AUTOMATIC =
            new CacheStrategy() {
                @Override
                public boolean isDataCacheable(DataSource dataSource) {
                    return dataSource == DataSource.REMOTE;
                }

                @Override
                public boolean isResourceCacheable(
                        boolean isFromAlternateCacheKey,
                        DataSource dataSource,
                        EncodeStrategy encodeStrategy) {
                    // For example, LOCAL with TRANSFORMED is cached, but DATA_DISK_CACHE without
                    // an alternate key is not. REMOTE is never resource-cached here, because its
                    // source data already goes to the data cache.
                    return ((isFromAlternateCacheKey
                            && dataSource == DataSource.DATA_DISK_CACHE)
                            || dataSource == DataSource.LOCAL)
                            && encodeStrategy == EncodeStrategy.TRANSFORMED;
                }

                @Override
                public boolean isDataCachingEnabled() {
                    return true;
                }

                @Override
                public boolean isResourceCachingEnabled() {
                    return true;
                }
            };
}
