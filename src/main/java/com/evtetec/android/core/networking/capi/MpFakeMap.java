package com.evtetec.android.core.networking.capi;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Query parameter map for Retrofit's QueryMap. A value that is a collection is handed out by
 * entrySet as one entry per element under the same key, so "attr[color]" -> [red, blue] is sent as
 * attr[color]=red&amp;attr[color]=blue instead of one "[red, blue]" value.
 */
public class MpFakeMap<K, V> extends HashMap<K, V> {

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        for (Map.Entry<K, V> entry : super.entrySet()) {
            if (entry.getValue() instanceof Iterable) {
                for (Object element : (Iterable<?>) entry.getValue()) {
                    entries.add(new AbstractMap.SimpleImmutableEntry<>(entry.getKey(), (V) element));
                }
            } else {
                entries.add(entry);
            }
        }
        return entries;
    }
}
