/*
 * Rebuilds a string from a key and an array of text chunks. The key's low 32 bits seed a
 * generator, and two generator steps combined with the key's high 32 bits pick a start offset.
 * Each character read from there is mixed with a new generator state: the first gives the length,
 * the rest give the characters.
 */
package unnamed;

public class ChunkedStringReader {
    public static final int MAX_CHUNK_LENGTH = 8191;

    private ChunkedStringReader() {
    }

    // Advances the generator state and mixes the character at the given position into its upper bits
    private static long getCharAt(int index, String[] chunks, long state) {
        return Rotl16Random.next(state) ^ ((long) chunks[index / MAX_CHUNK_LENGTH].charAt(index % MAX_CHUNK_LENGTH) << 32);
    }

    /**
     * Offsets index the chunks as one long text split every MAX_CHUNK_LENGTH characters, e.g.
     * index 8192 reads chunk 1, character 1; the first mixed value's low 16 bits set the result
     * length, so an empty result reads only that one position.
     */
    public static String getString(long key, String[] chunks) {
        long next = Rotl16Random.next(Rotl16Random.seed(key & 4294967295L));
        long next2 = Rotl16Random.next(next);
        int offset = (int) ((key >>> 32) ^ ((next >>> 32) & 65535) ^ ((next2 >>> 16) & ~65535L));
        long charAt = getCharAt(offset, chunks, next2);
        int header = (int) (charAt >>> 32);
        char[] chars = new char[header & 65535];
        for (int index = 0; index < chars.length; index++) {
            charAt = getCharAt(offset + index + 1, chunks, charAt);
            chars[index] = (char) ((charAt >>> 32) & 65535);
        }
        return new String(chars);
    }
}
