/*
 * Input stream wrapper whose skip keeps going until n bytes are passed or the stream ends, reading
 * one byte whenever the wrapped skip makes no progress, and returns the real count.
 */
package nl.brisabex.android.utils;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FlushedInputStream extends FilterInputStream {
	public FlushedInputStream(InputStream inputStream) {
		super(inputStream);
	}

	@Override
	public long skip(long n) throws IOException {
		long totalBytesSkipped = 0L;
		while (totalBytesSkipped < n) {
			long bytesSkipped = in.skip(n - totalBytesSkipped);
			if (bytesSkipped == 0L) {
				int data = read();
				if (data < 0) {
					break;
				} else {
					bytesSkipped = 1;
				}

			}
			totalBytesSkipped += bytesSkipped;
		}
		return totalBytesSkipped;
	}
}
