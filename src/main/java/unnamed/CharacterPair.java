/*
 * Value object pairing a left and a right DataCharacter with a RowDecodeResult finder pattern,
 * with equality, hashing and printing over all three. Any part may be null, and a missing right
 * character marks a pair that must come last.
 */
package unnamed;

import java.util.Objects;

public final class CharacterPair {
    private final DataCharacter leftChar;
    private final RowDecodeResult finderPattern;
    private final DataCharacter rightChar;

    public CharacterPair(DataCharacter leftChar, DataCharacter rightChar, RowDecodeResult finderPattern) {
        this.leftChar = leftChar;
        this.rightChar = rightChar;
        this.finderPattern = finderPattern;
    }

    @Override
    public boolean equals(Object o) {
        // Compares all three parts in a null-safe way. A null argument or any other type gives
        // false.
        if (!(o instanceof CharacterPair other)) {
            return false;
        } else {
            return Objects.equals((Object)this.leftChar, other.leftChar) && Objects.equals((Object)this.rightChar, other.rightChar) && Objects.equals((Object)this.finderPattern, other.finderPattern);
        }
    }

    public RowDecodeResult getFinderPattern() {
        return this.finderPattern;
    }

    public DataCharacter getLeftChar() {
        return this.leftChar;
    }

    public DataCharacter getRightChar() {
        return this.rightChar;
    }

    @Override
    public int hashCode() {
        // XOR of the three hashes, with 0 for a null part. Swapping left and right gives the same
        // hash, but equals still tells the two apart.
        return Objects.hashCode((Object)this.leftChar) ^ Objects.hashCode((Object)this.rightChar) ^ Objects.hashCode((Object)this.finderPattern);
    }

    public boolean mustBeLast() {
        return this.rightChar == null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[ ");
        builder.append(this.leftChar);
        builder.append(" , ");
        builder.append(this.rightChar);
        builder.append(" : ");
        RowDecodeResult pattern = this.finderPattern;
        // Prints only the pattern's value, or the text null when no pattern is set.
        builder.append((pattern == null ? "null" : pattern.getValue()));
        builder.append(" ]");
        return builder.toString();
    }
}
