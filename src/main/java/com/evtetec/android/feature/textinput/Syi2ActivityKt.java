/*
 * Static helpers for an activity: two read image data out of an Intent, and one renames three
 * UrlParams keys to horizon.syi keys through replaceKey. Each returns null for null input and
 * keeps no state between calls.
 */
package com.evtetec.android.feature.textinput;

import android.content.Intent;

import com.evtetec.android.core.datamodel.Picture;
import com.evtetec.android.core.utils.images.ImageItem;

import java.util.List;

import kotlin.Pair;

import unnamed.SourceDebugInfo;
import unnamed.TupleUtilsKt;
import kotlin.collections.CollectionsKt;

@SourceDebugInfo("SMAP\nSyi2Activity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Syi2Activity.kt\ncom/horizon/android/feature/syi/Syi2ActivityKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,921:1\n1789#2,3:922\n*S KotlinDebug\n*F\n+ 1 Syi2Activity.kt\ncom/horizon/android/feature/syi/Syi2ActivityKt\n*L\n896#1:922,3\n*E\n")
public final class Syi2ActivityKt {

    /**
     * Returns null for a null intent. Otherwise it returns the string extra, which is also null
     * when that extra is absent.
     */
    static final String getOriginalUri(Intent intent) {
        if (intent != null) {
            return intent.getStringExtra("DATA_KEY_ORIGINAL_IMAGE_ITEM");
        }
        return null;
    }

    /**
     * Moves the urn, source and status params to their syi keys.
     */
    static final UrlParams mapULinkParams(UrlParams urlParams) {
        UrlParams result = urlParams;
        if (result == null) {
            return null;
        } else {
            // The renames run in list order, and a key missing from the params is skipped. So
            // params holding only urn=5 come back holding just horizon.syi.orig.ad.urn=5.
            List<Pair> replacements = (List<Pair>) CollectionsKt.listOf(
                    new Pair[] { TupleUtilsKt.to("urn", "horizon.syi.orig.ad.urn"),
                            TupleUtilsKt.to("source", "horizon.syi.source"),
                            TupleUtilsKt.to("status", "horizon.syi.orig.ad.status") });
            for (Pair element : replacements) {
                result = replaceKey(result, (String) element.getFirst(), (String) element.getSecond());
            }
            return result;
        }

    }

    private static final UrlParams replaceKey(UrlParams urlParams, String oldKey, String newKey) {
        String s = urlParams.getString(oldKey);
        if (s == null) {
            return urlParams;
        }
        // The value is read before the old key is removed so it is not lost. The result is
        // whatever remove and then setString return.
        return urlParams.remove(oldKey).setString(newKey, s);
    }

    /**
     * Get a new image chosen from the image selector. Returns <code>null</code> if no image has been added or
     * its uri is empty.
     *
     * @param intent received from the Activity
     */
    static final Picture getNewPicture(Intent intent) {
        ImageItem imageItem;
        String uriStr;
        if (intent != null && (imageItem = intent.getParcelableExtra("DATA_KEY_EDITED_IMAGE_ITEM")) != null) {
            uriStr = imageItem.getUriAsString();
        } else {
            uriStr = null;
        }
        // An ImageItem whose uri string is empty also gives null, not a Picture with an empty
        // path.
        return (uriStr != null && uriStr.length() != 0) ? new Picture.FromFile(uriStr) : null;
    }

}
