/*
 * Reads scanner launch options from an Intent and switches the barcode dialog on or off. Category
 * ids that are missing or not positive come back as null, and a null dialog value means dismiss.
 */
package com.evtetec.android.feature.syi.barcode;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nBarcodeScannerActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BarcodeScannerActivity.kt\ncom/horizon/android/feature/syi/barcode/BarcodeScannerActivityKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,257:1\n1#2:258\n*E\n")
public final class BarcodeScannerActivityKt {
    private static final int REQUEST_CODE_PERMISSIONS = 10;

    /**
     * Only the camera permission is listed.
     */
    @NotNull
    static final String[] REQUIRED_PERMISSIONS = {"android.permission.CAMERA"};

    static final Integer getL1id(Intent intent) {
        // -1 is the fallback when the extra is absent, so absent, zero and negative ids all map to
        // null; for example 7 stays 7 and 0 becomes null.
        Integer l1id = Integer.valueOf(intent.getIntExtra("horizon.syi.l1id", -1));
        return l1id.intValue() > 0 ? l1id : null;
    }

    static final Integer getL2id(Intent intent) {
        Integer l2id = Integer.valueOf(intent.getIntExtra("horizon.syi.l2id", -1));
        return l2id.intValue() > 0 ? l2id : null;
    }

    /**
     * Gives false when the extra is missing.
     */
    static final boolean isBook(Intent intent) {
        return intent.getBooleanExtra("horizon.syi.is.book", false);
    }

    /**
     * A null num dismisses any shown dialog; any other value shows the dialog with that int.
     */
    static final void showOrDismissDialog(BarcodeDialogController barcodeDialogController, Integer num, FragmentManager fragmentManager) {
        if (num == null) {
            barcodeDialogController.dismissDialog(fragmentManager);
        } else {
            barcodeDialogController.showDialog(num.intValue(), fragmentManager);
        }
    }
}
