/*
 * Parser wrapper that lets the wrapped parser read a manifest from the stream and then narrows the
 * result to the requested stream keys. With a null or empty key list, the parsed manifest is
 * returned unchanged. Otherwise the manifest's copy method builds the filtered version.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.net.Uri;

import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class StreamKeyFilteringParser<T extends FilterableManifest<T>> implements ParsingLoadable.Parser<T> {
    private final ParsingLoadable.Parser<? extends T> parser;

    @Nullable
    private final List<StreamKey> streamKeys;

    @Override
    public T parse(Uri uri, InputStream inputStream) throws IOException {
        T parse = this.parser.parse(uri, inputStream);
        List<StreamKey> list = this.streamKeys;
        // An empty list means no filtering at all, not an empty selection.
        return (list == null || list.isEmpty()) ? parse : (T) parse.copy(this.streamKeys);
    }

    public StreamKeyFilteringParser(ParsingLoadable.Parser<? extends T> parser, @Nullable List<StreamKey> streamKeys) {
        this.parser = parser;
        this.streamKeys = streamKeys;
    }
}
