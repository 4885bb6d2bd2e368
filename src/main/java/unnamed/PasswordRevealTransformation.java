/*
 * Decides which character of a secure text field is shown in clear. transformInput runs on every
 * edit: an edit that is exactly one inserted character with no selection stores that character's
 * index in snapshot int state and invokes scheduleHide, while any other edit resets the index to
 * -1, as does hide(). Because the index lives in a MutableIntState, Compose code reading
 * getRevealCodepointIndex sees each change.
 */
package unnamed;

import androidx.compose.foundation.text2.input.InputTransformation;
import androidx.compose.foundation.text2.input.TextFieldBuffer;
import androidx.compose.foundation.text2.input.TextFieldCharSequence;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.text.TextRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nBasicSecureTextField.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BasicSecureTextField.kt\nandroidx/compose/foundation/text2/PasswordRevealFilter\n+ 2 SnapshotIntState.kt\nandroidx/compose/runtime/SnapshotIntStateKt__SnapshotIntStateKt\n*L\n1#1,523:1\n75#2:524\n108#2,2:525\n*S KotlinDebug\n*F\n+ 1 BasicSecureTextField.kt\nandroidx/compose/foundation/text2/PasswordRevealFilter\n*L\n412#1:524\n412#1:525,2\n*E\n")
@StabilityInferred(parameters = 1)
public final class PasswordRevealTransformation implements InputTransformation {
    public static final int $stable = 0;
    @NotNull
    private final Function0<Unit> scheduleHide;
    @NotNull
    private final MutableIntState revealCodepointIndex$delegate;

    /**
     * Reveals the most recently typed character of a password field until it is hidden again.
     *
     * @param scheduleHide called whenever a new character gets revealed
     */
    public PasswordRevealTransformation(@NotNull Function0<Unit> scheduleHide) {
        this.scheduleHide = scheduleHide;
        this.revealCodepointIndex$delegate = SnapshotIntStateKt.mutableIntStateOf(-1);
    }

    private final void setRevealCodepointIndex(int i) {
        this.revealCodepointIndex$delegate.setIntValue(i);
    }

    public final int getRevealCodepointIndex$foundation_release() {
        return this.revealCodepointIndex$delegate.getIntValue();
    }

    @NotNull
    public final Function0<Unit> getScheduleHide() {
        return this.scheduleHide;
    }

    public final void hide() {
        setRevealCodepointIndex(-1);
    }

    @Override
    public void transformInput(@NotNull TextFieldCharSequence originalValue, @NotNull TextFieldBuffer buffer) {
        // Only a single inserted character without selection is revealed; anything else hides it.
        if (buffer.getChanges().getChangeCount() == 1 && TextRange.getLength_impl(buffer.getChanges().getRange__jx7JFs(0)) == 1 && TextRange.getLength_impl(buffer.getChanges().getOriginalRange__jx7JFs(0)) == 0 && !buffer.hasSelection()) {
            // Example: typing c after ab gives a changed range from 2 to 3 and an empty original
            // range at 2, so insertionIndex is 2.
            int insertionIndex = TextRange.getMin_impl(buffer.getChanges().getRange__jx7JFs(0));
            // Repeating the same index neither invokes scheduleHide again nor rewrites the state.
            if (getRevealCodepointIndex$foundation_release() != insertionIndex) {
                this.scheduleHide.invoke();
                setRevealCodepointIndex(insertionIndex);
                return;
            }
            return;
        }
        // Deletions, replacements, multi-character pastes, several changes at once or an active
        // selection all land here; pasting xy, for instance, has range length 2.
        setRevealCodepointIndex(-1);
    }
}
