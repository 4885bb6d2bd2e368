package com.google.android.gms.ads.afsn.search;

/**
 * Stand-in for the marker type of SearchAdRequest's builder constructor (play-services-afs-native
 * is not served here); the builder passes null.
 */
final class zzb {
    private zzb() {
    }
}
