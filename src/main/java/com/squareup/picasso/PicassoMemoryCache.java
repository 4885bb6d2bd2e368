package com.squareup.picasso;

/**
 * Lets the app empty Picasso's memory cache, which Picasso keeps package-private; the image
 * manager calls this when decoding runs out of memory.
 */
public final class PicassoMemoryCache {

    private PicassoMemoryCache() {
    }

    public static void clear(Picasso picasso) {
        picasso.cache.clear();
    }
}
