/*
 * Turns org.json trees into plain Java collections: toList and toMap call each other recursively,
 * so every nested JSONArray becomes a List and every nested JSONObject becomes a Map, while other
 * values such as strings, numbers, booleans and JSONObject.NULL are kept as they are.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonConversionsKt {
    @NotNull
    public static final List<Object> toList(@NotNull JSONArray jsonArray) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonArray, "<this>");
        // Elements keep their array order; for example [1,{"a":[2]}] becomes a List holding 1 and
        // a Map whose key a maps to a List holding 2.
        List<Object> list = new ArrayList();
        int size = jsonArray.length();
        for (int i = 0; i < size; i++) {
            Object value = jsonArray.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            Intrinsics.checkNotNull(value);
            list.add(value);
        }
        return list;
    }
    @NotNull
    public static final Map<String, Object> toMap(@NotNull JSONObject jsonObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        // HashMap does not keep the key order of the source object.
        Map<String, Object> result = new HashMap<>();

        // A JSONException from get propagates and stops the whole conversion.
        for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
            String jsonObjectKey = it.next();
            Object jsonObjectValue = jsonObject.get(jsonObjectKey);
            if (jsonObjectValue instanceof JSONArray) {
                jsonObjectValue = toList((JSONArray) jsonObjectValue);
            } else if (jsonObjectValue instanceof JSONObject) {
                jsonObjectValue = toMap((JSONObject) jsonObjectValue);
            }
            Intrinsics.checkNotNull(jsonObjectKey);
            Intrinsics.checkNotNull(jsonObjectValue);
            result.put(jsonObjectKey, jsonObjectValue);
        }
        return result;
    }
}
