/*
 * Static helpers for a displayed MpAd: copying a phone number to the clipboard, building
 * transition tags, and yes/no checks that decide which actions show, such as buy now, call,
 * website, upcall, refurbished buy and car loan. Most checks combine flags on the ad with
 * userIsOwner from the feature's VipUtils, and a true first boolean skips that owner check. The
 * only mutable state is the static lastViewedAdIndex. isInFavorites gets a BrisabexDbAdapter from
 * Koin through INSTANCE, so the class implements KoinComponent.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.Toast;

import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpCategory;

import nl.brisabex.android.persistence.BrisabexDbAdapter;

import org.koin.core.Koin;

@SourceDebugExtension({"SMAP\nVipUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VipUtils.kt\nnl/brisabex/android/features/vip/VipUtils\n+ 2 KoinComponent.kt\norg/koin/core/component/KoinComponentKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n+ 4 Koin.kt\norg/koin/core/Koin\n*L\n1#1,94:1\n41#2,6:95\n48#2:102\n136#3:101\n108#4:103\n*S KotlinDebug\n*F\n+ 1 VipUtils.kt\nnl/brisabex/android/features/vip/VipUtils\n*L\n63#1:95,6\n63#1:102\n63#1:101\n63#1:103\n*E\n"})
@StabilityInferred(parameters = 0)
public final class VipUtils implements KoinComponent {

    @NotNull
    public static final String SOURCE_FRAGMENT_TAG = "SOURCE_FRAGMENT_TAG";

    @NotNull
    public static final String TARGETING_CONFIGURATIONS_TAG = "targetingConfiguration";

    @NotNull
    public static final String THE_AD = "mpAd";

    @NotNull
    public static final String TRANSITION_AD_IMAGE = "transition_ad_image";

    @NotNull
    public static final String TRANSITION_ENTER_IMAGE_URL = "transition_enter_image_url";

    @NotNull
    public static final VipUtils INSTANCE = new VipUtils();
    // Starts at -1 until setLastViewedAdIndex is called, and is shared by every caller in the
    // process.
    private static int lastViewedAdIndex = -1;
    public static final int $stable = 8;

    private VipUtils() {
    }

    @JvmStatic
    public static final void copyPhoneNumberToClipBoard(@Nullable String str) {
        // A null number does nothing: no copy and no toast.
        if (str != null) {
            Object systemService = MpApplication.getAppContext().getSystemService("clipboard");
            ClipboardManager clipboardManager = (ClipboardManager) systemService;
            // A missing clipboard service ends the method quietly, with no toast.
            if (clipboardManager == null) {
                return;
            }
            // The clip label is the copiedText string. The toast puts the number into
            // telephoneCopiedToClipboard and uses duration 1, Toast.LENGTH_LONG.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(MpApplication.getAppContext().getString(AppResources.StringIds.copiedText), str));
            Toast.makeText(MpApplication.getAppContext(), MpApplication.getAppContext().getString(AppResources.StringIds.telephoneCopiedToClipboard, str), 1).show();
        }
    }

    public static final int getLastViewedAdIndex() {
        return lastViewedAdIndex;
    }

    @JvmStatic
    public static void getLastViewedAdIndex$annotations() {
    }

    @JvmStatic
    @NotNull
    public static final String getTransitionTagFor(@NotNull String tagName, @NotNull String adUrn) {
        Intrinsics.checkNotNullParameter(tagName, "tagName");
        Intrinsics.checkNotNullParameter(adUrn, "adUrn");
        // Plain concatenation with no separator, so "transition_ad_image" and "m1" give
        // "transition_ad_imagem1".
        return tagName + adUrn;
    }

    @JvmStatic
    public static final boolean isCarAd(@Nullable MpAd mpAd) {
        MpCategory parentCategory;
        boolean z = false;
        // A null ad, category or parent category yields false.
        if (mpAd != null) {
            MpCategory adCategory = mpAd.getAdCategory();
            // 91 is the id of the parent category that holds car ads
            if (adCategory != null && (parentCategory = adCategory.getParentCategory()) != null && parentCategory.getCategoryId() == 91) {
                z = true;
            }
        }
        return z;
    }

    @JvmStatic
    public static final boolean isInFavorites(@Nullable MpAd mpAd) {
        if (mpAd != null) {
            KoinComponent koinComponent = INSTANCE;
            // The ad's own saved flag is checked first, and the database is queried with
            // hasFavorite on the ad URN only when that flag is false. The adapter comes from
            // INSTANCE's own scope if it is a KoinScopeComponent, otherwise from Koin's root
            // scope.
            if (!mpAd.isSavedAdForUser() && !((BrisabexDbAdapter) (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(BrisabexDbAdapter.class), null, null)).hasFavorite(mpAd.getAdUrn())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @JvmStatic
    public static final boolean isTabletVip() {
        // Read from a boolean resource, so the result follows the resource qualifiers of the
        // current configuration.
        return MpApplication.getAppContext().getResources().getBoolean(AppResources.BoolIds.isTabletForVip);
    }

    @JvmStatic
    public static final boolean isUpCallPossible(@Nullable MpAd mpAd) {
        // Requires a non-null ad that allows upcall and belongs to the user. A null category id
        // still passes.
        if (mpAd != null && mpAd.isAllowUpcall() && nl.brisabex.android.features.vip.VipUtils.userIsOwner(mpAd)) {
            Integer categoryId = mpAd.getCategoryId();
            // ads in category 2944 never offer an upcall
            if (categoryId == null || categoryId.intValue() != 2944) {
                return true;
            }
        }
        return false;
    }

    public static final void setLastViewedAdIndex(int i) {
        lastViewedAdIndex = i;
    }

    @JvmStatic
    public static final boolean showBuyNowOption(@NotNull MpAd ad, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // A true second flag always hides the option. For example, an owner with the first flag
        // false gets false; a non-owner with the second flag false, buy-it-now enabled and not
        // reserved gets true.
        return (z || !nl.brisabex.android.features.vip.VipUtils.userIsOwner(ad)) && !z2 && ad.isBuyItNowEnabled() && !ad.isReserved();
    }

    @JvmStatic
    public static final boolean showCallOptionForCar(@NotNull MpAd ad, boolean z) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Together with showDefaultCallOption this splits showCallOption by car category, so both
        // can never be true for the same ad.
        return nl.brisabex.android.features.vip.VipUtils.showCallOption(ad, z) && isCarAd(ad);
    }

    @JvmStatic
    public static final boolean showCarsPersonalLoan(@Nullable MpAd mpAd) {
        // A null ad gives false.
        return mpAd != null && mpAd.isCarsPersonalLoan();
    }

    @JvmStatic
    public static final boolean showDefaultCallOption(@NotNull MpAd ad, boolean z) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        return !ad.isVerifiedRefurbished() && nl.brisabex.android.features.vip.VipUtils.showCallOption(ad, z) && !isCarAd(ad);
    }

    @JvmStatic
    public static final boolean showRefurbishedBuyButton(@NotNull MpAd ad, boolean z) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Same owner rule as showBuyNowOption, but it requires a verified refurbished ad and has
        // no hiding flag.
        return (z || !nl.brisabex.android.features.vip.VipUtils.userIsOwner(ad)) && ad.isVerifiedRefurbished() && !ad.isReserved();
    }

    @JvmStatic
    public static final boolean showWebsiteOption(@Nullable MpAd mpAd, boolean z) {
        // The owner check runs before the null check, so userIsOwner receives the ad even when it
        // is null.
        if (!z && nl.brisabex.android.features.vip.VipUtils.userIsOwner(mpAd)) {
            return false;
        }
        String url = mpAd != null ? mpAd.getUrl() : null;
        // A blank URL such as "  " hides the option just like a null one.
        if (url == null || StringsKt.isBlank(url)) {
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public Koin getKoin() {
        // Gives isInFavorites its route to the root scope.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
