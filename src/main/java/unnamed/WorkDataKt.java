package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Pair;

public final class WorkDataKt {
    /**
     * Checks whether {@code key} has a value of type {@link T} in the given data.
     *
     * @param data The data to test.
     * @param key The key to test for.
     * @param type The class of {@link T}.
     */
    public static final <T> boolean hasKeyWithValueOfType(androidx.work.Data data, String key, Class<T> type) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return data.hasKeyWithValueOfType(key, type);
    }

    /**
     * Creates an instance of {@link androidx.work.Data} from the
     * supplied arguments.
     *
     * @param pairs The pairs of keys and values.
     * @return The {@link androidx.work.Data} instance built.
     */
    @NotNull
    public static final androidx.work.Data workDataOf(@NotNull Pair<String, ? extends Object>... pairs) {
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        androidx.work.Data.Builder builder = new androidx.work.Data.Builder();
        for (Pair<String, ? extends Object> pair : pairs) {
            builder.put((String) pair.getFirst(), pair.getSecond());
        }
        androidx.work.Data data = builder.build();
        Intrinsics.checkNotNullExpressionValue(data, "dataBuilder.build()");
        return data;
    }
}
