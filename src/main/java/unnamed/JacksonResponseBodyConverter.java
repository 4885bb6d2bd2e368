/*
 * Turns an OkHttp response body into a T by streaming its bytes through a Jackson ObjectReader.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectReader;

import java.io.IOException;

public final class JacksonResponseBodyConverter<T> implements Converter2<okhttp3.ResponseBody, T> {
    private final ObjectReader adapter;

    public JacksonResponseBodyConverter(ObjectReader adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(okhttp3.ResponseBody value) throws IOException {
        try {
            return adapter.readValue(value.byteStream());
        } finally {
            value.close();
        }
    }
}
