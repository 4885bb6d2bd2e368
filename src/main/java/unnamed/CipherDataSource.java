package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import androidx.annotation.Nullable;

/**
 * Passes reads through to upstream and transforms each chunk of bytes in place as it arrives.
 */
public final class CipherDataSource implements DataSource {
    @Nullable
    private CipherState cipher;
    private final byte[] secretKey;
    private final DataSource upstream;

    public CipherDataSource(byte[] secretKey, DataSource upstream) {
        this.upstream = upstream;
        this.secretKey = secretKey;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        Assertions.checkNotNull(transferListener);
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public void close() throws IOException {
        this.cipher = null;
        this.upstream.close();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    @Nullable
    public Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        long open = this.upstream.open(dataSpec);
        long fnv64Hash = HashUtil.getFNV64Hash(dataSpec.key);
        // Cipher state is keyed by the FNV-64 hash of the spec key. It starts at the absolute
        // stream position, so a read opened mid-stream lines up with the bytes it receives.
        this.cipher = new CipherState(2, this.secretKey, fnv64Hash, dataSpec.uriPositionOffset + dataSpec.position);
        return open;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // A zero-length request returns at once without touching upstream.
        if (length == 0) {
            return 0;
        }
        int read = this.upstream.read(buffer, offset, length);
        if (read == -1) {
            return -1;
        }
        // read requires a prior open. close clears the cipher. Only the bytes actually read are
        // transformed.
        CipherState currentCipher = Util.castNonNull(this.cipher);
        currentCipher.updateInPlace(buffer, offset, read);
        return read;
    }
}
