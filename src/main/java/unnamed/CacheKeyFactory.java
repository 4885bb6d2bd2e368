package unnamed;

/**
 * A factory for creating cache keys.
 */
public interface CacheKeyFactory {

    /**
     * Returns the cache key for the specified {@link com.google.android.exoplayer2.upstream.DataSpec}.
     *
     * @param dataSpec Defines a range of data.
     * @return The cache key for the specified {@link com.google.android.exoplayer2.upstream.DataSpec}.
     */
    String buildCacheKey(com.google.android.exoplayer2.upstream.DataSpec dataSpec);

    /**
     * Default implementation of {@link CacheKeyFactory}. Uses a key which depends on {@code
     * DataSpec.key} if set, or {@code DataSpec.uri} otherwise.
     */
    CacheKeyFactory DEFAULT = dataSpec -> dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
}
