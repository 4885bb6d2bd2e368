package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import androidx.annotation.Nullable;
import kotlin.Deprecated;

public final class CharRange extends CharProgression implements ClosedRange, OpenEndRange {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private static final CharRange EMPTY = new CharRange('\u0001', (char) 0);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final CharRange getEMPTY() {
            return CharRange.EMPTY;
        }
    }

    public CharRange(char c, char c2) {
        super(c, c2, 1);
    }

    @WasExperimental(markerClass = {kotlin.b.class})
    @Deprecated(message = "Can throw an exception when it's impossible to represent the value with Char type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    @SinceKotlin(version = "1.9")
    public static void getEndExclusive$annotations() {
    }

    @Override
    public boolean contains(Comparable comparable) {
        return contains(((Character) comparable).charValue());
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof CharRange) {
            if (isEmpty() && ((CharRange) obj).isEmpty()) {
                return true;
            }
            CharRange charRange = (CharRange) obj;
            if (getFirst() == charRange.getFirst() && getLast() == charRange.getLast()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (getFirst() * 31) + getLast();
    }

    @Override
    public boolean isEmpty() {
        return Intrinsics.compare((int) getFirst(), (int) getLast()) > 0;
    }

    public boolean contains(char c) {
        return Intrinsics.compare((int) getFirst(), (int) c) <= 0 && Intrinsics.compare((int) c, (int) getLast()) <= 0;
    }

    @Override
    @NotNull
    public String toString() {
        return ((Object) getFirst()) + ".." + ((Object) getLast());
    }

    @Override
    @NotNull
    public Character getEndExclusive() {
        if (getLast() != 65535) {
            return Character.valueOf((char) (getLast() + 1));
        }
        throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.".toString());
    }

    @Override
    @NotNull
    public Character getEndInclusive() {
        return Character.valueOf(getLast());
    }

    @Override
    @NotNull
    public Character getStart() {
        return Character.valueOf(getFirst());
    }
}
