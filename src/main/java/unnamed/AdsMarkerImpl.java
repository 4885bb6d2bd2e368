/*
 * Declares an empty final class implementing the zzfop interface, adding no members.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfop;

public final class AdsMarkerImpl implements zzfop {
}
