/*
 * Static helpers for the instant-match activity: string key constants, copying picked images into
 * a PartialSyiAd, and reading shared image URIs from an incoming Intent. copyImages first replaces
 * the ad's local pictures, then links upload ids. getImagesToSell returns null rather than an
 * empty list when the intent carries nothing usable.
 */
package com.evtetec.android.feature.instantmatch.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.evtetec.android.core.datamodel.ImageData;
import com.evtetec.android.core.datamodel.syi.PartialSyiAdPicture;
import com.evtetec.android.feature.instantmatch.Image;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.datamodel.PartialSyiAd;

import kotlin.collections.CollectionsKt;
import androidx.annotation.NonNull;
import unnamed.SourceDebugInfo;

@SourceDebugInfo("SMAP\nImActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ImActivity.kt\ncom/horizon/android/feature/instantmatch/activity/ImActivityKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,728:1\n1549#2:729\n1620#2,3:730\n1855#2,2:733\n1549#2:735\n1620#2,3:736\n*S KotlinDebug\n*F\n+ 1 ImActivity.kt\ncom/horizon/android/feature/instantmatch/activity/ImActivityKt\n*L\n664#1:729\n664#1:730,3\n668#1:733,2\n687#1:735\n687#1:736,3\n*E\n")
public final class ImActivityKt {

    @NonNull
    public static final String PARTIAL_AD_ID_STATE = "paistate";

    @NonNull
    public static final String SHARED_USER_ID = "shared_user";

    @NonNull
    public static final String STATE = "state";
    public static final int MAX_IMAGES = 24;

    static final void copyImages(PartialSyiAd partialSyiAd, List<Image> list) {
        // A null list leaves the ad untouched.
        if (list == null) {
            return;
        }
        // Only the first 24 images become local pictures, the same number as MAX_IMAGES; for
        // example, 30 images give 24 ImageData.
        List<Image> firstImages = CollectionsKt.take(list, 24);
        ArrayList<ImageData> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstImages, 10));
        for (Image image : firstImages) {
            arrayList.add(new ImageData(image.getUri()));
        }
        partialSyiAd.setLocalePictures(arrayList);
        // Link already uploaded images to the pictures of the ad
        for (Image image : list) {
            PartialSyiAdPicture picture = partialSyiAd.findPicture(image.getUri());
            if (picture != null) {
                picture.uploadId = image.getId();
            }
        }
    }

    static final List<String> getImagesToSell(Intent intent) {
        String action = intent.getAction();
        List<String> listOfStrings = null;
        if (action != null) {
            // The hash test only narrows the choice, and equals confirms the action. SEND_MULTIPLE
            // reads a list of stream extras, SEND reads a single one, and any other or null action
            // yields null.
            int hashCode = action.hashCode();
            if (hashCode != -1173264947) {
                if (hashCode == -58484670 && action.equals("android.intent.action.SEND_MULTIPLE")) {
                    Bundle extras = intent.getExtras();
                    listOfStrings = toListOfStrings(extras != null ? extras.getParcelableArrayList("android.intent.extra.STREAM") : null);
                }
            } else if (action.equals("android.intent.action.SEND")) {
                Bundle extras2 = intent.getExtras();
                Parcelable parcelable = extras2 != null ? extras2.getParcelable("android.intent.extra.STREAM") : null;
                // The single stream is turned into a string with toString(); missing extras or a
                // missing stream give null.
                listOfStrings = toList(parcelable != null ? parcelable.toString() : null);
            }
        }
        return listOfStrings;
    }

    private static final List<String> toList(String str) {
        if (str == null) {
            return null;
        }
        return CollectionsKt.listOf(str);
    }

    private static final List<String> toListOfStrings(List<? extends Parcelable> list) {
        ArrayList<String> arrayList;
        if (list != null) {
            // Each Parcelable becomes its toString() text; a null list stays null.
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Parcelable parcelable : list) {
                arrayList.add(parcelable.toString());
            }
        } else {
            arrayList = null;
        }
        return arrayList;
    }
}
