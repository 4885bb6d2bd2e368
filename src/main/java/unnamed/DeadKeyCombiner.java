/*
 * Combines a dead key with the key that follows it into one character. The pending dead key is
 * held in a field between calls, so key events must reach consume in the order they were typed.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
@SourceDebugExtension("SMAP\nDeadKeyCombiner.android.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DeadKeyCombiner.android.kt\nandroidx/compose/foundation/text/DeadKeyCombiner\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,45:1\n1#2:46\n*E\n")
public final class DeadKeyCombiner {
    public static final int $stable = 8;
    @Nullable
    private Integer deadKeyCode;

    @Nullable
    public final Integer consume_ZmokQxo(@NonNull KeyEvent keyEvent) {
        Integer num = null;
        Integer numValueOf = Integer.valueOf(KeyEventUtils.getUtf16CodePoint_ZmokQxo(keyEvent));
        // The high bit marks a dead key; remember it for the next key press
        if ((Integer.MIN_VALUE & numValueOf.intValue()) != 0) {
            this.deadKeyCode = Integer.valueOf(numValueOf.intValue() & Integer.MAX_VALUE);
            return null;
        }
        Integer num2 = this.deadKeyCode;
        if (num2 == null) {
            return numValueOf;
        }
        // The pending dead key is dropped before combining, so it is used once even when
        // getDeadChar finds no combination.
        this.deadKeyCode = null;
        Integer numValueOf2 = Integer.valueOf(KeyCharacterMap.getDeadChar(num2.intValue(), numValueOf.intValue()));
        Integer num3 = numValueOf2.intValue() != 0 ? numValueOf2 : null;
        return num3 == null ? numValueOf : num3;
    }
}
