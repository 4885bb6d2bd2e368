package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * A factory to create an array of {@link Extractor Extractors}.
 */
public interface ExtractorsFactory {

    /**
     * An {@link ExtractorsFactory} that provides an empty array of {@link Extractor}s.
     */
    ExtractorsFactory EMPTY = () -> new Extractor[0];

    /**
     * Returns an array of {@link Extractor} instances.
     *
     * @return The {@link Extractor} instances.
     */
    Extractor[] createExtractors();

    /**
     * Returns an array of {@link Extractor} instances.
     *
     * <p>Defaults to dispatch to {@link #createExtractors()}.
     *
     * @return The {@link Extractor} instances.
     */
    default Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        // The default ignores uri and responseHeaders.
        return createExtractors();
    }
}
