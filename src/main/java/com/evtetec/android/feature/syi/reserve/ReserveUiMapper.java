package com.evtetec.android.feature.syi.reserve;

import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.textinput.SyiBaseMapper;
import com.evtetec.android.feature.syi.price.PriceType;

import unnamed.fqa;
import unnamed.k6f;
import unnamed.ke7;
import unnamed.up3;

@k6f(parameters = 1)
public final class ReserveUiMapper extends SyiBaseMapper<ReserveWidget.ViewState> {
    public static final int $stable = 0;

    @fqa
    public static final ReserveUiMapperCompanion Companion = new ReserveUiMapperCompanion(null);

    // Mapper that always hides the reserve widget.
    @fqa
    private static final SyiBaseMapper<ReserveWidget.ViewState> GONE = new SyiBaseMapper<ReserveWidget.ViewState>() {
        @Override
        @fqa
        public ReserveWidget.ViewState map(@fqa Syi2Data syi2Data) {
            ke7.checkNotNullParameter(syi2Data, "data");
            return new ReserveWidget.ViewState(false, false, true);
        }
    };

    public static final class ReserveUiMapperCompanion {
        public ReserveUiMapperCompanion(up3 defaultConstructorMarker) {
            this();
        }

        private ReserveUiMapperCompanion() {
        }

        @fqa
        public final SyiBaseMapper<ReserveWidget.ViewState> getGONE() {
            return ReserveUiMapper.GONE;
        }
    }

    @Override
    @fqa
    public ReserveWidget.ViewState map(@fqa Syi2Data syi2Data) {
        ke7.checkNotNullParameter(syi2Data, "data");
        Integer num = syi2Data.getValues().getInt("form_price_type");
        // The first flag is always true here. The second is true only for RESERVED, and the third
        // is false only for BUY_IT_NOW, so an unset price type counts as neither.
        return new ReserveWidget.ViewState(true, num != null && num.intValue() == PriceType.RESERVED.getId(), !(num != null && num.intValue() == PriceType.BUY_IT_NOW.getId()));
    }
}
