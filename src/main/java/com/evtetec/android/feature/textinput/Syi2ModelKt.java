/*
 * Helpers that trim form values to the attributes a form declares, look up a form attribute by
 * key, swap a picture in a list by its raw URI, and store translated title or description text.
 * Values is used in a chained style: every set or remove call returns a Values, and that result is
 * passed on to the next call.
 */
package com.evtetec.android.feature.textinput;

import com.evtetec.android.core.datamodel.Picture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nSyi2Model.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Syi2Model.kt\ncom/horizon/android/feature/syi/Syi2ModelKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n+ 5 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,446:1\n1#2:447\n1#2:471\n1549#3:448\n1620#3,3:449\n1603#3,9:461\n1855#3:470\n1856#3:472\n1612#3:473\n526#4:452\n511#4,6:453\n215#5,2:459\n*S KotlinDebug\n*F\n+ 1 Syi2Model.kt\ncom/horizon/android/feature/syi/Syi2ModelKt\n*L\n418#1:471\n406#1:448\n406#1:449,3\n418#1:461,9\n418#1:470\n418#1:472\n418#1:473\n411#1:452\n411#1:453,6\n412#1:459,2\n*E\n"})
public final class Syi2ModelKt {
    // Removes from values every attribute whose key the form does not declare, and returns the
    // remaining values. For example, attributes {a, b, c} with declared keys [a] give values
    // holding only a.
    static final Values filterAttributes(Values values, Syi2Form syi2Form) {
        // With no form there is nothing to filter against, so the values come back unchanged.
        if (syi2Form == null) {
            return values;
        }
        List<Syi2Form.Attribute> syiAttributes = syi2Form.getSyiAttributes();
        // A form with a null attribute list counts as declaring no keys, so every attribute is
        // then removed.
        if (syiAttributes == null) {
            syiAttributes = CollectionsKt.emptyList();
        }
        Iterable<Syi2Form.Attribute> iterable = syiAttributes;
        // The declared keys sit in a list, so each contains check below is a linear scan.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Syi2Form.Attribute attribute : iterable) {
            arrayList.add(attribute.getKey());
        }
        Values values3 = values;
        Map<String, Object> attributes = values.attributes();
        // The undeclared entries are gathered first, and only then removed one by one from the
        // Values chain.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, Object> entry2 : attributes.entrySet()) {
            if (!arrayList.contains(entry2.getKey())) {
                linkedHashMap.put(entry2.getKey(), entry2.getValue());
            }
        }
        Iterator it = linkedHashMap.entrySet().iterator();
        while (it.hasNext()) {
            // Each remove returns a new Values, which must become the receiver of the next
            // removal.
            values3 = values3.remove((String) ((Map.Entry) it.next()).getKey());
        }
        return values3;
    }

    // Linear search that returns the first attribute whose key equals str, or null if none matches
    // or the form has no attribute list. The form itself must not be null.
    static final Syi2Form.Attribute findAttributeWithKey(Syi2Form syi2Form, String str) {
        Object obj;
        List<Syi2Form.Attribute> syiAttributes = syi2Form.getSyiAttributes();
        if (syiAttributes == null) {
            syiAttributes = CollectionsKt.emptyList();
        }
        Iterator<Syi2Form.Attribute> it = syiAttributes.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((Syi2Form.Attribute) obj).getKey(), str)) {
                break;
            }
        }
        return (Syi2Form.Attribute) obj;
    }

    // Returns the file name, content URI or HTTP link, depending on the picture subtype. Any other
    // subtype throws NoWhenBranchMatchedException.
    private static final String getRawUri(Picture picture) {
        if (picture instanceof Picture.FromFile) {
            return ((Picture.FromFile) picture).getFileName();
        }
        if (picture instanceof Picture.FromContent) {
            return ((Picture.FromContent) picture).getContentUri();
        }
        if (picture instanceof Picture.FromHttpLink) {
            return ((Picture.FromHttpLink) picture).getHttpLink();
        }
        throw new NoWhenBranchMatchedException();
    }

    // Builds a new list in the original order, with each picture whose raw URI equals str swapped
    // for picture. When picture is null, the matching entries are dropped instead: [A "x", B "y"]
    // with "x" and null gives [B].
    static final List<Picture> replace(List<? extends Picture> list, String str, Picture picture) {
        ArrayList arrayList = new ArrayList();
        for (Picture picture2 : list) {
            if (Intrinsics.areEqual(getRawUri(picture2), str)) {
                picture2 = picture;
            }
            if (picture2 != null) {
                arrayList.add(picture2);
            }
        }
        return arrayList;
    }

    static final Values setTranslatedDescription(Values values, String str, boolean z) {
        Values string = values.setString(Values.Companion.getTRANSLATED_DESCRIPTION(), str);
        // When z is true, the text's String.hashCode is also stored under the hash key, so str
        // must not be null. For example, "ab" stores 3105, which is 97 * 31 + 98.
        return z ? string.setInt("form_auto_translated_description_hash", Integer.valueOf(str.hashCode())) : string;
    }

    static final Values setTranslatedTitle(Values values, String str, boolean z) {
        Values string = values.setString(Values.Companion.getTRANSLATED_TITLE(), str);
        // Works the same way as the description setter, but uses the title key and the title hash
        // key.
        return z ? string.setInt("form_auto_translated_title_hash", Integer.valueOf(str.hashCode())) : string;
    }
}
