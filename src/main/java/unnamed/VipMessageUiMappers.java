/*
 * Turns one VipMessageFormData into the view states of the message form's widgets: canned
 * messages, car details, photo gallery, progress bar, seller header, terms, trade-in and message
 * body. Each nested mapper overrides Mapper.map for one widget and reads only the form data; the
 * progress-bar mapper also uses a StringProvider. Most mappers first ask the shared Companion
 * whether the ad is in the cars category, while the gallery and trade-in mappers use its stricter
 * trade-in check. When the check fails they return a state whose first flag is false. Validation
 * errors arrive as one list, and each mapper that shows errors picks the first entry of its own
 * error subtype.
 */
package unnamed;

import com.evtetec.android.core.base.StringProvider;
import nl.brisabex.android.features.vip.VipUtils;
import androidx.compose.runtime.internal.StabilityInferred;

import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.datamodel.MpUser;
import com.evtetec.android.core.datamodel.SellerInformation;
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import nl.brisabex.android.activity.vip.message.model.VipMessageFormData;
import nl.brisabex.android.activity.vip.message.presentation.widget.TradeInWidget;
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqCannedMessageWidget;
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqCarWidget;
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqPhotoGalleryWidget;
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqProgressBarWidget;
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqSellerInfoHeaderWidget;
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqTermsAndConditionsShortWidget;
import nl.brisabex.android.activity.vip.message.presentation.widget.VipMessageBodyWidget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import nl.brisabex.android.R;

@StabilityInferred(parameters = 1)
public final class VipMessageUiMappers {
    /**
     * Single Helpers instance shared by the mappers below, built through the constructor that
     * takes a DefaultConstructorMarker, with null passed.
     */
    @NotNull
    public static final Helpers Companion = new Helpers(null);
    public static final int $stable = 0;

    /**
     * Holds the category and trade-in checks shared by the mappers; it keeps no state of its own.
     */
    public static final class Helpers {
        private Helpers() {
        }

        /**
         * Only delegates to the private constructor; the marker argument is never read, so null is
         * accepted.
         */
        public Helpers(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Asks CategorySelectionHelper about the ad's category id. A null ad passes a null id, and
         * the answer in that case is up to the helper.
         */
        private final boolean isCar(MpAd mpAd) {
            return new CategorySelectionHelper(mpAd != null ? mpAd.getCategoryId() : null).isCarsCategorySelected();
        }

        /**
         * True only when four conditions hold, checked left to right with short-circuit: the ad is
         * a car, the ad is non-null, its advertiser is a business, and the ad allows trade-in
         * requests. isCar runs before the null check, so it must cope with a null ad. The last
         * condition fetches getMpAd() again instead of using the local, so it relies on getMpAd()
         * returning the same ad.
         */
        private final boolean shouldDisplayTradeIn(VipMessageFormData formData) {
            MpAd mpAd;
            if (!isCar(formData.getMpAd()) || (mpAd = formData.getMpAd()) == null || !VipUtils.isBusinessAdvertiser(mpAd) || !formData.getMpAd().isTradeInRequestAllowed()) {
                return false;
            }
            return true;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class CannedMessageUiMapper extends Mapper<VipMessageFormData, VipAsqCannedMessageWidget.CannedMessageViewState> {
        public static final int $stable = 0;

        @Override
        @NotNull
        public VipAsqCannedMessageWidget.CannedMessageViewState map(@NotNull VipMessageFormData vipMessageFormData) {
            Intrinsics.checkNotNullParameter(vipMessageFormData, "input");
            // Both branches pass the canned messages unchanged; only the first flag differs, true
            // for car ads and false otherwise.
            if (VipMessageUiMappers.Companion.isCar(vipMessageFormData.getMpAd())) {
                return new VipAsqCannedMessageWidget.CannedMessageViewState(true, vipMessageFormData.getCannedMessages());
            }
            return new VipAsqCannedMessageWidget.CannedMessageViewState(false, vipMessageFormData.getCannedMessages());
        }
    }

    @SourceDebugExtension({"SMAP\nVipMessageUiMappers.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VipMessageUiMappers.kt\nnl/brisabex/android/activity/vip/message/presentation/mapper/VipMessageUiMappers$VipAsqCarUiMapper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,216:1\n288#2,2:217\n*S KotlinDebug\n*F\n+ 1 VipMessageUiMappers.kt\nnl/brisabex/android/activity/vip/message/presentation/mapper/VipMessageUiMappers$VipAsqCarUiMapper\n*L\n174#1:217,2\n*E\n"})
    @StabilityInferred(parameters = 1)
    public static final class VipAsqCarUiMapper extends Mapper<VipMessageFormData, VipAsqCarWidget.CarViewState> {
        public static final int $stable = 0;

        @Override
        @NotNull
        public VipAsqCarWidget.CarViewState map(@NotNull VipMessageFormData vipMessageFormData) {
            ValidationResult.FormErrors.Error obj;
            Intrinsics.checkNotNullParameter(vipMessageFormData, "input");
            // Non-car ads get a hidden state, and the form, the location flag and the errors are
            // not read.
            if (!VipMessageUiMappers.Companion.isCar(vipMessageFormData.getMpAd())) {
                return new VipAsqCarWidget.CarViewState(false, false, null, null, 14, null);
            }
            boolean shouldEnableLocationInput = vipMessageFormData.shouldEnableLocationInput();
            VipMessageFormData.CarFormData carForm = vipMessageFormData.getCarForm();
            List<ValidationResult.FormErrors.Error> errors = vipMessageFormData.getErrors();
            ValidationResult.FormErrors.Error carError = null;
            // Picks the first error that is a CarError. A null error list, an empty list or a list
            // without a CarError all leave carError null. For example, [MessageError, CarError,
            // CarError] yields the first CarError.
            if (errors != null) {
                Iterator<ValidationResult.FormErrors.Error> it = errors.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (obj instanceof ValidationResult.FormErrors.CarError) {
                        break;
                    }
                }
                carError = obj;
            }
            // The cast holds because carError is only ever null or an element that passed the
            // CarError instanceof test.
            return new VipAsqCarWidget.CarViewState(true, shouldEnableLocationInput, carForm, (ValidationResult.FormErrors.CarError) carError);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class PhotoGalleryUiMapper extends Mapper<VipMessageFormData, VipAsqPhotoGalleryWidget.PhotoGalleryViewState> {
        public static final int $stable = 0;

        @Override
        @NotNull
        public VipAsqPhotoGalleryWidget.PhotoGalleryViewState map(@NotNull VipMessageFormData vipMessageFormData) {
            Intrinsics.checkNotNullParameter(vipMessageFormData, "input");
            // The gallery is built only under the trade-in conditions. Its flag then follows
            // isTradeInEnabled, so an eligible ad with trade-in switched off still yields a state
            // carrying false and the images.
            if (!VipMessageUiMappers.Companion.shouldDisplayTradeIn(vipMessageFormData)) {
                return new VipAsqPhotoGalleryWidget.PhotoGalleryViewState(false, null, 2, null);
            }
            return new VipAsqPhotoGalleryWidget.PhotoGalleryViewState(vipMessageFormData.isTradeInEnabled(), vipMessageFormData.getImages());
        }
    }

    @SourceDebugExtension({"SMAP\nVipMessageUiMappers.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VipMessageUiMappers.kt\nnl/brisabex/android/activity/vip/message/presentation/mapper/VipMessageUiMappers$VipAsqProgressBarUiMapper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,216:1\n1549#2:217\n1620#2,3:218\n766#2:221\n857#2,2:222\n*S KotlinDebug\n*F\n+ 1 VipMessageUiMappers.kt\nnl/brisabex/android/activity/vip/message/presentation/mapper/VipMessageUiMappers$VipAsqProgressBarUiMapper\n*L\n51#1:217\n51#1:218,3\n51#1:221\n51#1:222,2\n*E\n"})
    @StabilityInferred(parameters = 0)
    public static final class VipAsqProgressBarUiMapper extends Mapper<VipMessageFormData, VipAsqProgressBarWidget.ProgressViewState> {
        public static final int $stable = 8;
        @NotNull
        private final StringProvider stringProvider;

        public VipAsqProgressBarUiMapper(@NotNull StringProvider stringProvider) {
            Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
            this.stringProvider = stringProvider;
        }

        // Lists the fields counted for progress: message, name and phone for private advertisers
        // or a null ad, plus location for business advertisers. The total is therefore 3 or 4 and
        // never zero. getCarForm() is dereferenced without a null check, so it must return a form.
        private final List<String> getFormValues(VipMessageFormData vipMessageFormData) {
            MpAd mpAd = vipMessageFormData.getMpAd();
            if (mpAd == null || !VipUtils.isBusinessAdvertiser(mpAd)) {
                return CollectionsKt.listOf(vipMessageFormData.getMessage(), vipMessageFormData.getCarForm().getName(), vipMessageFormData.getCarForm().getPhoneNumber());
            }
            return CollectionsKt.listOf(vipMessageFormData.getMessage(), vipMessageFormData.getCarForm().getName(), vipMessageFormData.getCarForm().getPhoneNumber(), vipMessageFormData.getCarForm().getLocation());
        }

        // Share of d in d2 as a percentage; for example, 3 of 4 gives 75.0. map only calls it with
        // d2 equal to 3 or 4.
        private final double getPercent(double d, double d2) {
            return (d / d2) * ((double) 100);
        }

        // Divides and multiplies by the same total, so the result equals d up to floating-point
        // rounding; map truncates it to int for the label.
        private final double getQuantity(double d, double d2) {
            return (d / d2) * d2;
        }

        @Override
        @NotNull
        public VipAsqProgressBarWidget.ProgressViewState map(@NotNull VipMessageFormData vipMessageFormData) {
            Intrinsics.checkNotNullParameter(vipMessageFormData, "input");
            // Marks each value true when it is null or blank, then keeps only the false entries,
            // so size becomes the count of filled fields. For example, message "Hi", name "" and
            // phone null on a private ad give [false, true, true], so size is 1 and size2 is 3.
            Iterable<String> formValues = getFormValues(vipMessageFormData);
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(formValues, 10));
            for (Object obj : formValues) {
                String str = (String) obj;
                boolean z = true;
                if (str != null && !StringsKt.isBlank(str)) {
                    z = false;
                }
                arrayList.add(z);
            }
            List arrayList2 = new ArrayList();
            Iterator it = ((List) arrayList).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (!((Boolean) next).booleanValue()) {
                    arrayList2.add(next);
                }
            }
            double size = (double) arrayList2.size();
            // getFormValues is evaluated a second time for the total. The counts match only as
            // long as the form data does not change between the two calls.
            double size2 = (double) getFormValues(vipMessageFormData).size();
            double quantity = getQuantity(size, size2);
            // Non-car ads get a hidden progress state with 0.0 and no label.
            if (!VipMessageUiMappers.Companion.isCar(vipMessageFormData.getMpAd())) {
                return new VipAsqProgressBarWidget.ProgressViewState(false, 0.0d, null, 6, null);
            }
            // Car ads get the percent and a translated label whose argument is "filled/total".
            // With 1 of 3 fields filled that is about 33.33 and "1/3".
            return new VipAsqProgressBarWidget.ProgressViewState(true, getPercent(size, size2), this.stringProvider.getTranslatedString(R.string.asqCarProgressBarBody, ((int) quantity) + "/" + ((int) size2)));
        }
    }

    @SourceDebugExtension({"SMAP\nVipMessageUiMappers.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VipMessageUiMappers.kt\nnl/brisabex/android/activity/vip/message/presentation/mapper/VipMessageUiMappers$VipAsqSellerInfoHeaderUiMapper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,216:1\n1549#2:217\n1620#2,3:218\n*S KotlinDebug\n*F\n+ 1 VipMessageUiMappers.kt\nnl/brisabex/android/activity/vip/message/presentation/mapper/VipMessageUiMappers$VipAsqSellerInfoHeaderUiMapper\n*L\n119#1:217\n119#1:218,3\n*E\n"})
    @StabilityInferred(parameters = 1)
    public static final class VipAsqSellerInfoHeaderUiMapper extends Mapper<VipMessageFormData, VipAsqSellerInfoHeaderWidget.SellerInfoViewState> {
        public static final int $stable = 0;

        // Prefers the medium URL of the advertiser's profile picture. If the ad, user, picture or
        // that URL is null, it falls back to the ad's thumbnail URL. It returns null when the ad
        // itself is null or its thumbnail is.
        @Nullable
        public final String getPhotoUrl(@Nullable MpAd mpAd) {
            String urlMedium;
            MpUser user;
            MpPicture profilePicture;
            if (!(mpAd == null || (user = mpAd.getUser()) == null || (profilePicture = user.getProfilePicture()) == null)) {
                urlMedium = profilePicture.getUrlMedium();
                if (urlMedium != null) {
                    return urlMedium;
                }
            }
            if (mpAd != null) {
                return mpAd.getThumbUrl();
            }
            return null;
        }

        @Override
        @NotNull
        public VipAsqSellerInfoHeaderWidget.SellerInfoViewState map(@NotNull VipMessageFormData vipMessageFormData) {
            Intrinsics.checkNotNullParameter(vipMessageFormData, "input");
            // Non-car ads get a hidden header, and no seller data is read.
            if (!VipMessageUiMappers.Companion.isCar(vipMessageFormData.getMpAd())) {
                return new VipAsqSellerInfoHeaderWidget.SellerInfoViewState(false, null, null, null, null, 0, 62, null);
            }
            // Each value is read null-safely from the ad: photo from getPhotoUrl, nickname from
            // the ad's user, location from the ad, and representative photos from
            // getSellerInfoRepsPhotoUrls. Any of them may be null.
            String photoUrl = getPhotoUrl(vipMessageFormData.getMpAd());
            MpAd mpAd = vipMessageFormData.getMpAd();
            MpUser user;
            String nickname = (mpAd != null && (user = mpAd.getUser()) != null) ? user.getNickname() : null;
            return new VipAsqSellerInfoHeaderWidget.SellerInfoViewState(true, photoUrl, nickname, vipMessageFormData.getMpAd() != null ? vipMessageFormData.getMpAd().getLocationDescription() : null, getSellerInfoRepsPhotoUrls(vipMessageFormData.getMpAd()), 0, 32, null);
        }

        // Returns the medium picture URLs of the sales representatives in list order, skipping
        // those with no picture or no medium URL. It returns null, not an empty list, when the ad
        // is null, its user is not a SellerInformation, or salesReps is null. An empty salesReps
        // list gives an empty list.
        @Nullable
        public final List<String> getSellerInfoRepsPhotoUrls(@Nullable MpAd mpAd) {
            List photoUrls;
            MpUser user = mpAd != null ? mpAd.getUser() : null;
            SellerInformation sellerInformation = user instanceof SellerInformation ? (SellerInformation) user : null;
            if (sellerInformation != null) {
                Iterable<SellerInformation.SalesRepsInfo> iterable = sellerInformation.salesReps;
                if (iterable != null) {
                    Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (SellerInformation.SalesRepsInfo salesRepsInfo : iterable) {
                        MpPicture picture = salesRepsInfo.picture;
                        arrayList.add(picture != null ? picture.getUrlMedium() : null);
                    }
                    // toList copies the mapped values and filterNotNull drops the null URLs.
                    // photoUrls is never null here, so this path always returns a list.
                    photoUrls = CollectionsKt.toList((List) arrayList);
                    if (photoUrls != null) {
                        return CollectionsKt.filterNotNull(photoUrls);
                    }
                }
            }
            photoUrls = null;
            return photoUrls;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class TermsAndConditionsUiMapper extends Mapper<VipMessageFormData, VipAsqTermsAndConditionsShortWidget.TermsViewState> {
        public static final int $stable = 0;

        /**
         * Pairs a short disclaimer string id with a one-element list built from the local value.
         * The id is C2B for business advertisers and C2C otherwise, and the list is the same in
         * both branches.
         */
        private final Pair<Integer, List<Integer>> getDisclaimerText(boolean isBusiness) {
            Integer positiveSemanticColor = Integer.valueOf(-1);
            if (isBusiness) {
                return TuplesKt.to(Integer.valueOf(R.string.asqCarDisclaimerC2BShort), CollectionsKt.listOf(positiveSemanticColor));
            }
            return TuplesKt.to(Integer.valueOf(R.string.asqCarDisclaimerC2CShort), CollectionsKt.listOf(positiveSemanticColor));
        }

        @Override
        @NotNull
        public VipAsqTermsAndConditionsShortWidget.TermsViewState map(@NotNull VipMessageFormData vipMessageFormData) {
            Intrinsics.checkNotNullParameter(vipMessageFormData, "input");
            MpAd mpAd;
            MpAd mpAd1;
            // Non-car ads get a hidden terms state.
            if (!VipMessageUiMappers.Companion.isCar(vipMessageFormData.getMpAd())) {
                return new VipAsqTermsAndConditionsShortWidget.TermsViewState(false, false, null, 6, null);
            }
            // The business test is evaluated twice, once for the flag and once for the disclaimer.
            // A null ad counts as not business, which gives the C2C disclaimer.
            return new VipAsqTermsAndConditionsShortWidget.TermsViewState(true,
                    (mpAd = vipMessageFormData.getMpAd()) != null && VipUtils.isBusinessAdvertiser(mpAd),
                    getDisclaimerText((mpAd1 = vipMessageFormData.getMpAd()) != null && VipUtils.isBusinessAdvertiser(mpAd1)));
        }
    }

    @SourceDebugExtension({"SMAP\nVipMessageUiMappers.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VipMessageUiMappers.kt\nnl/brisabex/android/activity/vip/message/presentation/mapper/VipMessageUiMappers$VipAsqTradeInUiMapper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,216:1\n288#2,2:217\n*S KotlinDebug\n*F\n+ 1 VipMessageUiMappers.kt\nnl/brisabex/android/activity/vip/message/presentation/mapper/VipMessageUiMappers$VipAsqTradeInUiMapper\n*L\n192#1:217,2\n*E\n"})
    @StabilityInferred(parameters = 1)
    public static final class VipAsqTradeInUiMapper extends Mapper<VipMessageFormData, TradeInWidget.TradeInViewState> {
        public static final int $stable = 0;

        @Override
        @NotNull
        public TradeInWidget.TradeInViewState map(@NotNull VipMessageFormData vipMessageFormData) {
            ValidationResult.FormErrors.Error obj;
            Intrinsics.checkNotNullParameter(vipMessageFormData, "input");
            // Built only when the shared trade-in check passes; otherwise a hidden state is
            // returned and no form or errors are read.
            if (!VipMessageUiMappers.Companion.shouldDisplayTradeIn(vipMessageFormData)) {
                return new TradeInWidget.TradeInViewState(false, false, null, null, 14, null);
            }
            boolean isTradeInEnabled = vipMessageFormData.isTradeInEnabled();
            VipMessageFormData.TradeInFormData tradeInForm = vipMessageFormData.getTradeInForm();
            List<ValidationResult.FormErrors.Error> errors = vipMessageFormData.getErrors();
            ValidationResult.FormErrors.Error tradeInError = null;
            // Same first-match search as the car mapper, but for TradeInError. Other error types
            // are skipped, and a null or empty list leaves tradeInError null.
            if (errors != null) {
                Iterator<ValidationResult.FormErrors.Error> it = errors.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (obj instanceof ValidationResult.FormErrors.TradeInError) {
                        break;
                    }
                }
                tradeInError = obj;
            }
            // The visible flag is always true here, while the second argument passes
            // isTradeInEnabled through.
            return new TradeInWidget.TradeInViewState(true, isTradeInEnabled, tradeInForm, (ValidationResult.FormErrors.TradeInError) tradeInError);
        }
    }

    @SourceDebugExtension({"SMAP\nVipMessageUiMappers.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VipMessageUiMappers.kt\nnl/brisabex/android/activity/vip/message/presentation/mapper/VipMessageUiMappers$VipMessageBodyUiMapper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,216:1\n288#2,2:217\n*S KotlinDebug\n*F\n+ 1 VipMessageUiMappers.kt\nnl/brisabex/android/activity/vip/message/presentation/mapper/VipMessageUiMappers$VipMessageBodyUiMapper\n*L\n40#1:217,2\n*E\n"})
    @StabilityInferred(parameters = 1)
    public static final class VipMessageBodyUiMapper extends Mapper<VipMessageFormData, VipMessageBodyWidget.ViewState> {
        public static final int $stable = 0;

        // Has no category gate, so it always returns a visible state. The state carries the
        // current message, which may be null or blank, and the first MessageError in the error
        // list, or null when there is none or the list is null.
        @Override
        @NotNull
        public VipMessageBodyWidget.ViewState map(@NotNull VipMessageFormData vipMessageFormData) {
            ValidationResult.FormErrors.Error obj;
            Intrinsics.checkNotNullParameter(vipMessageFormData, "input");
            String message = vipMessageFormData.getMessage();
            List<ValidationResult.FormErrors.Error> errors = vipMessageFormData.getErrors();
            ValidationResult.FormErrors.Error messageError = null;
            if (errors != null) {
                Iterator<ValidationResult.FormErrors.Error> it = errors.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (obj instanceof ValidationResult.FormErrors.MessageError) {
                        break;
                    }
                }
                messageError = obj;
            }
            // The cast holds because messageError is null or an element that passed the
            // MessageError instanceof test.
            return new VipMessageBodyWidget.ViewState(true, message, (ValidationResult.FormErrors.MessageError) messageError);
        }
    }
}
