/*
 * Fluent writer contract with one add overload per supported type: the primitive types, a String
 * that may be null, and a non-null byte array. Each add may throw IOException and returns a
 * non-null ValueWriter, so calls can be chained.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.io.IOException;

public interface ValueWriter {
    @NonNull
    ValueWriter add(@Nullable String value) throws IOException;

    @NonNull
    ValueWriter add(double value) throws IOException;

    @NonNull
    ValueWriter add(float value) throws IOException;

    @NonNull
    ValueWriter add(long value) throws IOException;

    @NonNull
    ValueWriter add(int value) throws IOException;


    @NonNull
    ValueWriter add(boolean value) throws IOException;

    @NonNull
    ValueWriter add(@NonNull byte[] data) throws IOException;
}
