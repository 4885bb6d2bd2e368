/*
 * Maps SYI data to an options-menu view state whose one flag says whether the barcode option is
 * offered. The flag is true only when the form exists, reports barcode support as true, and the
 * user settings do not disable barcodes. A shared GONE instance, built once in the static
 * initializer, overrides map to return false for any data.
 */
package com.evtetec.android.feature.textinput;

import com.evtetec.android.feature.syi.di.Syi2Di;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import unnamed.SyiUserDataProvider;

public class BarcodeSupportMapper extends SyiBaseMapper<Syi2Activity.OptionsMenuViewState> {
    @NonNull
    public static final Companion Companion = new Companion(null);
    @NonNull
    private static final BarcodeSupportMapper GONE;
    @NonNull
    private final SyiUserDataProvider settings;


    static {
        // This runs when the class loads, so Syi2Di must already hold settings or checkNotNull
        // throws and class initialization fails.
        SyiUserDataProvider settings = Syi2Di.INSTANCE.getSettings();
        Intrinsics.checkNotNull(settings);
        GONE = new BarcodeSupportMapper(settings) {
            @Override
            @NonNull
            public Syi2Activity.OptionsMenuViewState map(@NonNull Syi2Data data) {
                return new Syi2Activity.OptionsMenuViewState(false);
            }
        };
    }

    public BarcodeSupportMapper(@NonNull SyiUserDataProvider settings) {
        super();
        this.settings = settings;
    }

    @Override
    @NonNull
    public Syi2Activity.OptionsMenuViewState map(@NonNull Syi2Data data) {
        Syi2Form form = data.getForm();
        // Comparing against Boolean true treats a null support value as false. For example, a form
        // with support true and settings disabling barcodes gives false.
        boolean barcodeIsAllowed = form != null && Boolean.valueOf(true).equals(form.getHasBarcodeSupport()) && !settings.isBarcodesDisabled();

        return new Syi2Activity.OptionsMenuViewState(barcodeIsAllowed);
    }


    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NonNull
        public final BarcodeSupportMapper getGONE() {
            return GONE;
        }
    }
}
