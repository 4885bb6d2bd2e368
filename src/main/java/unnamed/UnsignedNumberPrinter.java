/*
 * JSON composer that writes Kotlin unsigned integers, which arrive as their signed JVM types, as
 * unsigned decimal text. Each print overload reads the raw bits as unsigned, builds the string,
 * then writes it quoted or bare according to forceQuoting, which is fixed at construction.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

@ComposerMarker
public final class UnsignedNumberPrinter extends JsonComposer {
    /**
     * When true, each number is written as a JSON string, for example "255" instead of 255.
     */
    private final boolean forceQuoting;

    public UnsignedNumberPrinter(@NonNull JsonWriter writer, boolean forceQuoting) {
        super(writer);
        Intrinsics.checkNotNullParameter(writer, "writer");
        this.forceQuoting = forceQuoting;
    }

    @Override
    public void print(int i) {
        // Signed bits read as unsigned: int -1 prints 4294967295.
        String text = Integer.toUnsignedString(UInt.constructor_impl(i));
        if (this.forceQuoting) {
            printQuoted(text);
        } else {
            // Calls the String overload inherited from JsonComposer, not this method.
            print(text);
        }
    }

    @Override
    public void print(long j) {
        // long -1 prints 18446744073709551615.
        String text = Long.toUnsignedString(ULong.constructor_impl(j));
        if (this.forceQuoting) {
            printQuoted(text);
        } else {
            print(text);
        }
    }

    @Override
    public void print(byte b) {
        // byte -1 prints 255.
        String text = UByte.toString_impl(UByte.constructor_impl(b));
        if (this.forceQuoting) {
            printQuoted(text);
        } else {
            print(text);
        }
    }

    @Override
    public void print(short s) {
        // short -1 prints 65535.
        String text = UShort.toString_impl(UShort.constructor_impl(s));
        if (this.forceQuoting) {
            printQuoted(text);
        } else {
            print(text);
        }
    }
}
