/*
 * Converts color spaces in both directions between Compose's color space model and
 * android.graphics.ColorSpace. Each direction first checks the input against the sixteen named
 * spaces and returns the other side's matching singleton. Compose inputs are matched by equality
 * and Android inputs by id. An input that matches none of them but is an RGB space is rebuilt from
 * its primaries, white point and either parametric transfer values or wrapped transfer functions.
 * Anything else falls back to sRGB. The private static helpers adapt each side's transfer curves
 * to the other side's function type, and the class keeps no mutable state.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.os.Build;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.Rgb;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

/**
 * android.graphics.ColorSpace exists only from API 26 (O), so every entry point carries this
 * requirement.
 */
@RequiresApi(Build.VERSION_CODES.O)
public final class ColorSpaceConverter {

    /**
     * Shared holder instance; both conversions are static, so it carries no data.
     */
    @NonNull
    public static final ColorSpaceConverter INSTANCE = new ColorSpaceConverter();

    private ColorSpaceConverter() {

    }

    /**
     * Maps a Compose color space to an Android one; a custom Compose space yields a newly built
     * Android space on each call, while named spaces come from the framework's shared instances.
     */
    @JvmStatic
    @DoNotInline
    @RequiresApi(Build.VERSION_CODES.O)
    @NonNull
    public static final ColorSpace androidColorSpace(@NonNull androidx.compose.ui.graphics.colorspace.ColorSpace composeColorSpace) {
        ColorSpace space;
        ColorSpaces colorSpaces = ColorSpaces.INSTANCE;
        // The named checks run before the instanceof test, because the named Compose spaces are
        // themselves Rgb instances and would otherwise be rebuilt instead of mapped to the
        // framework singletons.
        if (Intrinsics.areEqual(composeColorSpace, colorSpaces.getSrgb())) {
            space = ColorSpace.get(ColorSpace.Named.SRGB);
        } else if (Intrinsics.areEqual(composeColorSpace, colorSpaces.getAces())) {
            space = ColorSpace.get(ColorSpace.Named.ACES);
        } else if (Intrinsics.areEqual(composeColorSpace, colorSpaces.getAcescg())) {
            space = ColorSpace.get(ColorSpace.Named.ACESCG);
        } else if (Intrinsics.areEqual(composeColorSpace, colorSpaces.getAdobeRgb())) {
            space = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        } else if (Intrinsics.areEqual(composeColorSpace, colorSpaces.getBt2020())) {
            space = ColorSpace.get(ColorSpace.Named.BT2020);
        } else if (Intrinsics.areEqual(composeColorSpace, colorSpaces.getBt709())) {
            space = ColorSpace.get(ColorSpace.Named.BT709);
        } else if (Intrinsics.areEqual(composeColorSpace, colorSpaces.getCieLab())) {
            space = ColorSpace.get(ColorSpace.Named.CIE_LAB);
        } else if (Intrinsics.areEqual(composeColorSpace, colorSpaces.getCieXyz())) {
            space = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        } else if (Intrinsics.areEqual(composeColorSpace, colorSpaces.getDciP3())) {
            space = ColorSpace.get(ColorSpace.Named.DCI_P3);
        } else if (Intrinsics.areEqual(composeColorSpace, colorSpaces.getDisplayP3())) {
            space = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        } else if (Intrinsics.areEqual(composeColorSpace, colorSpaces.getExtendedSrgb())) {
            space = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        } else if (Intrinsics.areEqual(composeColorSpace, colorSpaces.getLinearExtendedSrgb())) {
            space = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        } else if (Intrinsics.areEqual(composeColorSpace, colorSpaces.getLinearSrgb())) {
            space = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        } else if (Intrinsics.areEqual(composeColorSpace, colorSpaces.getNtsc1953())) {
            space = ColorSpace.get(ColorSpace.Named.NTSC_1953);
        } else if (Intrinsics.areEqual(composeColorSpace, colorSpaces.getProPhotoRgb())) {
            space = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        } else if (Intrinsics.areEqual(composeColorSpace, colorSpaces.getSmpteC())) {
            space = ColorSpace.get(ColorSpace.Named.SMPTE_C);
        } else if (composeColorSpace instanceof Rgb) {
            Rgb rgb = (Rgb) composeColorSpace;
            // The white point is handed over as three XYZ values, a form the Android Rgb
            // constructor accepts alongside two-value xy.
            float[] xyz = rgb.getWhitePoint().toXyz$ui_graphics_release();
            ComposeTransferParameters composeTransferParameters = rgb.getTransferParameters();
            // Stays null when the Compose space has no parametric curve, which selects the
            // function-wrapping branch below.
            ColorSpace.Rgb.TransferParameters transferParameters = null;
            if (composeTransferParameters != null) {
                // Android's TransferParameters constructor takes a, b, c, d, e, f and then gamma,
                // so gamma is passed last here.
                transferParameters = new ColorSpace.Rgb.TransferParameters(composeTransferParameters.getA(), composeTransferParameters.getB(), composeTransferParameters.getC(), composeTransferParameters.getD(), composeTransferParameters.getE(), composeTransferParameters.getF(), composeTransferParameters.getGamma());
            }

            // Passing the parameters keeps the curve parametric, so the resulting Android space
            // can report them back through getTransferParameters.
            if (transferParameters != null) {
                space = new ColorSpace.Rgb(composeColorSpace.getName(), ((Rgb) composeColorSpace).getPrimaries$ui_graphics_release(), xyz, transferParameters);
            } else {
                // No parametric transfer curve: wrap the Compose transfer functions instead
                String name = composeColorSpace.getName();
                float[] primaries = rgb.getPrimaries$ui_graphics_release();
                UnaryFunction2 oetf = rgb.getOetf();
                DoubleUnaryOperator oetfOperator = d -> androidColorSpace$lambda$0(oetf, d);
                UnaryFunction2 eotf = rgb.getEotf();
                // Only component 0's range is read, and the Android constructor applies that
                // single min/max pair to every channel.
                space = new ColorSpace.Rgb(name, primaries, xyz, oetfOperator, d -> androidColorSpace$lambda$1(eotf, d), composeColorSpace.getMinValue(0), composeColorSpace.getMaxValue(0));
            }
        } else {
            // Non-RGB spaces that are not one of the named ones have no mapping and silently
            // become sRGB.
            space = ColorSpace.get(ColorSpace.Named.SRGB);
        }

        return space;
    }

    /**
     * Maps an Android color space to a Compose one, mirroring androidColorSpace.
     */
    @JvmStatic
    @DoNotInline
    @RequiresApi(Build.VERSION_CODES.O)
    @NonNull
    public static final androidx.compose.ui.graphics.colorspace.ColorSpace composeColorSpace(@NonNull ColorSpace androidColorSpace) {
        androidx.compose.ui.graphics.colorspace.ColorSpace space;
        // Matches the space's id against each Named ordinal; a space whose id equals that ordinal
        // is mapped to the Compose constant without inspecting its curves.
        if (androidColorSpace.getId() == ColorSpace.Named.SRGB.ordinal()) {
            space = ColorSpaces.INSTANCE.getSrgb();
        } else if (androidColorSpace.getId() == ColorSpace.Named.ACES.ordinal()) {
            space = ColorSpaces.INSTANCE.getAces();
        } else if (androidColorSpace.getId() == ColorSpace.Named.ACESCG.ordinal()) {
            space = ColorSpaces.INSTANCE.getAcescg();
        } else if (androidColorSpace.getId() == ColorSpace.Named.ADOBE_RGB.ordinal()) {
            space = ColorSpaces.INSTANCE.getAdobeRgb();
        } else if (androidColorSpace.getId() == ColorSpace.Named.BT2020.ordinal()) {
            space = ColorSpaces.INSTANCE.getBt2020();
        } else if (androidColorSpace.getId() == ColorSpace.Named.BT709.ordinal()) {
            space = ColorSpaces.INSTANCE.getBt709();
        } else if (androidColorSpace.getId() == ColorSpace.Named.CIE_LAB.ordinal()) {
            space = ColorSpaces.INSTANCE.getCieLab();
        } else if (androidColorSpace.getId() == ColorSpace.Named.CIE_XYZ.ordinal()) {
            space = ColorSpaces.INSTANCE.getCieXyz();
        } else if (androidColorSpace.getId() == ColorSpace.Named.DCI_P3.ordinal()) {
            space = ColorSpaces.INSTANCE.getDciP3();
        } else if (androidColorSpace.getId() == ColorSpace.Named.DISPLAY_P3.ordinal()) {
            space = ColorSpaces.INSTANCE.getDisplayP3();
        } else if (androidColorSpace.getId() == ColorSpace.Named.EXTENDED_SRGB.ordinal()) {
            space = ColorSpaces.INSTANCE.getExtendedSrgb();
        } else if (androidColorSpace.getId() == ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal()) {
            space = ColorSpaces.INSTANCE.getLinearExtendedSrgb();
        } else if (androidColorSpace.getId() == ColorSpace.Named.LINEAR_SRGB.ordinal()) {
            space = ColorSpaces.INSTANCE.getLinearSrgb();
        } else if (androidColorSpace.getId() == ColorSpace.Named.NTSC_1953.ordinal()) {
            space = ColorSpaces.INSTANCE.getNtsc1953();
        } else if (androidColorSpace.getId() == ColorSpace.Named.PRO_PHOTO_RGB.ordinal()) {
            space = ColorSpaces.INSTANCE.getProPhotoRgb();
        } else if (androidColorSpace.getId() == ColorSpace.Named.SMPTE_C.ordinal()) {
            space = ColorSpaces.INSTANCE.getSmpteC();
        } else if (androidColorSpace instanceof android.graphics.ColorSpace.Rgb) {
            android.graphics.ColorSpace.Rgb rgb = (android.graphics.ColorSpace.Rgb) androidColorSpace;
            android.graphics.ColorSpace.Rgb.TransferParameters transferParameters = rgb.getTransferParameters();
            // A three-element white point is used in full; otherwise only the first two entries
            // are read.
            WhitePointValues whitePoints = rgb.getWhitePoint().length == 3 ?
                    new WhitePointValues(rgb.getWhitePoint()[0], rgb.getWhitePoint()[1], rgb.getWhitePoint()[2]) :
                    new WhitePointValues(rgb.getWhitePoint()[0], rgb.getWhitePoint()[1]);
            ComposeTransferParameters composeTransferParameters = null;

            if (transferParameters != null) {
                // ComposeTransferParameters receives gamma first, ahead of a through f, unlike the
                // Android constructor's order.
                composeTransferParameters = new ComposeTransferParameters(
                        transferParameters.g,
                        transferParameters.a,
                        transferParameters.b,
                        transferParameters.c,
                        transferParameters.d,
                        transferParameters.e,
                        transferParameters.f
                );
            }

            // The Android id is passed through, and the two lambdas capture the original Android
            // space so its own OETF and EOTF are evaluated on every call.
            space = new Rgb(
                    rgb.getName(),
                    rgb.getPrimaries(),
                    whitePoints,
                    rgb.getTransform(),
                    d -> composeColorSpace$lambda$2(androidColorSpace, d),
                    d -> composeColorSpace$lambda$3(androidColorSpace, d),
                    androidColorSpace.getMinValue(0),
                    androidColorSpace.getMaxValue(0),
                    composeTransferParameters,
                    rgb.getId());
        } else {
            space = ColorSpaces.INSTANCE.getSrgb();
        }

        return space;
    }

    /**
     * The wrapped Compose function returns a boxed value, which is cast to Number and unboxed for
     * DoubleUnaryOperator.
     */
    private static final double androidColorSpace$lambda$0(UnaryFunction2 function, double value) {
        return ((Number) function.invoke(value)).doubleValue();
    }

    private static final double androidColorSpace$lambda$1(UnaryFunction2 function, double value) {
        return ((Number) function.invoke(value)).doubleValue();
    }

    /**
     * The cast holds because these lambdas are only created in the branch where the space is an
     * Rgb instance.
     */
    private static final double composeColorSpace$lambda$2(ColorSpace space, double value) {
        return ((android.graphics.ColorSpace.Rgb) space).getOetf().applyAsDouble(value);
    }

    private static final double composeColorSpace$lambda$3(ColorSpace space, double value) {
        return ((android.graphics.ColorSpace.Rgb) space).getEotf().applyAsDouble(value);
    }
}
