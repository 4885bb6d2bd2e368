/*
 * Describes the ces feature's buttons as a fixed set of singleton subclasses. Each subclass pairs
 * a design-system button style with a string resource id, and callers read both through the final
 * getters.
 */
package com.evtetec.android.feature.ces;

import com.evtetec.android.core.designsystem.compose.TypeButton;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public abstract class CesButton {
    public static final int $stable = 0;
    @NotNull
    private final TypeButton buttonType;
    private final int textRes;

    /**
     * Being private, this constructor can only be called from within CesButton, so the nested
     * singletons are the only subclasses. They reach it through the marker overload below, passing
     * null.
     */
    private CesButton(TypeButton buttonType, int textRes) {
        this.buttonType = buttonType;
        this.textRes = textRes;
    }

    public CesButton(TypeButton buttonType, int textRes, DefaultConstructorMarker marker) {
        this(buttonType, textRes);
    }

    @NotNull
    public final TypeButton getButtonType() {
        return this.buttonType;
    }

    public final int getTextRes() {
        return this.textRes;
    }

    @StabilityInferred(parameters = 1)
    public static final class CloseButton extends CesButton {
        public static final int $stable = 0;
        @NotNull
        public static final CloseButton INSTANCE = new CloseButton();

        private CloseButton() {
            // The close button uses the SECONDARY style, while the send button below uses PRIMARY.
            super(TypeButton.SECONDARY, CesResources.StringResources.close, null);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class SendButton extends CesButton {
        public static final int $stable = 0;
        @NotNull
        public static final SendButton INSTANCE = new SendButton();

        private SendButton() {
            super(TypeButton.PRIMARY, CesResources.StringResources.cesSend, null);
        }
    }
}
