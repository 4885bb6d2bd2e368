/*
 * Builds the reserve widget's view state from the selected price type, and also offers a shared
 * mapper that always reports the widget hidden.
 */
package com.evtetec.android.feature.syi.reserve;

import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.textinput.SyiBaseMapper;
import com.evtetec.android.feature.syi.price.PriceType;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public final class ReserveUiMapper extends SyiBaseMapper<ReserveWidget.ViewState> {
    public static final int $stable = 0;

    @NotNull
    public static final ReserveUiMapperCompanion Companion = new ReserveUiMapperCompanion(null);

    // Mapper that always hides the reserve widget.
    @NotNull
    private static final SyiBaseMapper<ReserveWidget.ViewState> GONE = new SyiBaseMapper<ReserveWidget.ViewState>() {
        @Override
        @NotNull
        public ReserveWidget.ViewState map(@NotNull Syi2Data syi2Data) {
            Intrinsics.checkNotNullParameter(syi2Data, "data");
            return new ReserveWidget.ViewState(false, false, true);
        }
    };

    public static final class ReserveUiMapperCompanion {
        public ReserveUiMapperCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private ReserveUiMapperCompanion() {
        }

        /**
         * Returns the single shared hidden-state mapper, which ignores the form and always yields
         * false, false, true.
         */
        @NotNull
        public final SyiBaseMapper<ReserveWidget.ViewState> getGONE() {
            return ReserveUiMapper.GONE;
        }
    }

    @Override
    @NotNull
    public ReserveWidget.ViewState map(@NotNull Syi2Data syi2Data) {
        Intrinsics.checkNotNullParameter(syi2Data, "data");
        // A missing price type gives a visible widget with the second flag false and the third
        // true; choosing reserved sets the second flag, and only buy-it-now clears the third.
        Integer num = syi2Data.getValues().getInt("form_price_type");
        return new ReserveWidget.ViewState(true, num != null && num.intValue() == PriceType.RESERVED.getId(), !(num != null && num.intValue() == PriceType.BUY_IT_NOW.getId()));
    }
}
