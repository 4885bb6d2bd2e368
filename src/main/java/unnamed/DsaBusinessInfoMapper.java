/*
 * Builds the UI model of the business information form from one screen model. map runs seven
 * injected field mappers over that screen model and derives form validity from their error
 * messages. It also requires the confirmation flag before allowing submission, converts the dial
 * code options into item models and adds the no-Kvk link flag from the module config. The mappers
 * are shared across calls, and the class holds no other state.
 */
package unnamed;

import java.util.ArrayList;

import com.evtetec.android.feature.ndfc.config.NdfcConfig;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 0)
@SourceDebugExtension("SMAP\nDsaBusinessInfoFragmentUiModelMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DsaBusinessInfoFragmentUiModelMapper.kt\ncom/horizon/android/feature/ndfc/ui/dsa/DsaBusinessInfoFragmentUiModelMapper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,63:1\n1549#2:64\n1620#2,3:65\n*S KotlinDebug\n*F\n+ 1 DsaBusinessInfoFragmentUiModelMapper.kt\ncom/horizon/android/feature/ndfc/ui/dsa/DsaBusinessInfoFragmentUiModelMapper\n*L\n53#1:64\n53#1:65,3\n*E\n")
public final class DsaBusinessInfoMapper {
    public static final int $stable = 8;
    @NotNull
    private final AddressTextFieldMapper addressTextFieldMapper;
    @NotNull
    private final CityTextFieldMapper cityTextFieldMapper;
    @NotNull
    private final EmailTextFieldMapper emailTextFieldMapper;
    @NotNull
    private final KvkTextFieldMapper kvkTextFieldMapper;
    /**
     * Read only for the visibility of the no-Kvk link in map.
     */
    @NotNull
    private final NdfcConfig moduleConfig;
    @NotNull
    private final PhoneTextFieldMapper phoneTextFieldMapper;
    @NotNull
    private final TradingNameFieldMapper tradingNameTextFieldMapper;
    @NotNull
    private final ZipCodeValidationMapper zipCodeTextFieldMapper;

    /**
     * A null dependency throws, naming the parameter.
     */
    public DsaBusinessInfoMapper(@NotNull KvkTextFieldMapper kvkTextFieldMapper, @NotNull EmailTextFieldMapper emailTextFieldMapper, @NotNull PhoneTextFieldMapper phoneTextFieldMapper, @NotNull ZipCodeValidationMapper zipCodeTextFieldMapper, @NotNull CityTextFieldMapper cityTextFieldMapper, @NotNull AddressTextFieldMapper addressTextFieldMapper, @NotNull TradingNameFieldMapper tradingNameTextFieldMapper, @NotNull NdfcConfig moduleConfig) {
        Intrinsics.checkNotNullParameter(kvkTextFieldMapper, "kvkTextFieldMapper");
        Intrinsics.checkNotNullParameter(emailTextFieldMapper, "emailTextFieldMapper");
        Intrinsics.checkNotNullParameter(phoneTextFieldMapper, "phoneTextFieldMapper");
        Intrinsics.checkNotNullParameter(zipCodeTextFieldMapper, "zipCodeTextFieldMapper");
        Intrinsics.checkNotNullParameter(cityTextFieldMapper, "cityTextFieldMapper");
        Intrinsics.checkNotNullParameter(addressTextFieldMapper, "addressTextFieldMapper");
        Intrinsics.checkNotNullParameter(tradingNameTextFieldMapper, "tradingNameTextFieldMapper");
        Intrinsics.checkNotNullParameter(moduleConfig, "moduleConfig");
        this.kvkTextFieldMapper = kvkTextFieldMapper;
        this.emailTextFieldMapper = emailTextFieldMapper;
        this.phoneTextFieldMapper = phoneTextFieldMapper;
        this.zipCodeTextFieldMapper = zipCodeTextFieldMapper;
        this.cityTextFieldMapper = cityTextFieldMapper;
        this.addressTextFieldMapper = addressTextFieldMapper;
        this.tradingNameTextFieldMapper = tradingNameTextFieldMapper;
        this.moduleConfig = moduleConfig;
    }

    /**
     * Copies each option's id, name and dial code into an item model, keeping the options' order.
     * It then pairs the list with the selected dial code.
     */
    private final DialCodesModel mapDialCodes(BusinessInfoScreenModel businessInfoScreenModel) {
        String selectedCountryCode = businessInfoScreenModel.getSelectedDialCode();
        Iterable<DsaCountryOption> dialCodes = businessInfoScreenModel.getDialCodeList();
        // Presizes the list to the option count when the options form a Collection, and to 10
        // otherwise.
        ArrayList<DialCodeItemModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dialCodes, 10));
        for (DsaCountryOption dialCode : dialCodes) {
            arrayList.add(new DialCodeItemModel(dialCode.getId(), dialCode.getName(), dialCode.getDialCode()));
        }
        return new DialCodesModel(selectedCountryCode, arrayList);
    }

    @NotNull
    public final DsaBusinessInfoUiModel map(@NotNull BusinessInfoScreenModel businessInfoScreenModel) {
        Intrinsics.checkNotNullParameter(businessInfoScreenModel, "dsaBusinessInfoScreenModel");
        // Each mapper gets the whole screen model and decides its own field's text and error from
        // it.
        TextFieldModel kvkField = this.kvkTextFieldMapper.map(businessInfoScreenModel);
        TextFieldModel emailField = this.emailTextFieldMapper.map(businessInfoScreenModel);
        TextFieldModel phoneField = this.phoneTextFieldMapper.map(businessInfoScreenModel);
        TextFieldModel zipCodeField = this.zipCodeTextFieldMapper.map(businessInfoScreenModel);
        TextFieldModel cityField = this.cityTextFieldMapper.map(businessInfoScreenModel);
        TextFieldModel addressField = this.addressTextFieldMapper.map(businessInfoScreenModel);
        TextFieldModel tradingNameField = this.tradingNameTextFieldMapper.map(businessInfoScreenModel);
        // Valid only when none of the fields except the trading name reports an error
        boolean allFieldsValid;
        // A field fails only when its error message has at least one character; a null or
        // zero-length message passes. The checks stop at the first failure. For example, with kvk
        // passing and an email error, allFieldsValid is false, and the phone, zip code, city and
        // address errors are never read.
        CharSequence errorMessage = kvkField.getErrorMessage();
        if (errorMessage == null || errorMessage.length() == 0) {
            CharSequence errorMessage2 = emailField.getErrorMessage();
            if (errorMessage2 == null || errorMessage2.length() == 0) {
                CharSequence errorMessage3 = phoneField.getErrorMessage();
                if (errorMessage3 == null || errorMessage3.length() == 0) {
                    CharSequence errorMessage4 = zipCodeField.getErrorMessage();
                    if (errorMessage4 == null || errorMessage4.length() == 0) {
                        CharSequence errorMessage5 = cityField.getErrorMessage();
                        if (errorMessage5 == null || errorMessage5.length() == 0) {
                            CharSequence errorMessage6 = addressField.getErrorMessage();
                            if (errorMessage6 == null || errorMessage6.length() == 0) {
                                allFieldsValid = true;
                            } else {
                                allFieldsValid = false;
                            }
                        } else {
                            allFieldsValid = false;
                        }
                    } else {
                        allFieldsValid = false;
                    }
                } else {
                    allFieldsValid = false;
                }
            } else {
                allFieldsValid = false;
            }
        } else {
            allFieldsValid = false;
        }
        // Submission also needs the confirmation flag. For example, valid fields with the flag
        // unchecked give allFieldsValid true but isSubmittable false.
        boolean isSubmittable = allFieldsValid && businessInfoScreenModel.getConfirmationChecked();
        // The selected dial code goes into the UI model twice: once directly and once inside the
        // dial codes model.
        String selectedCountryCode = businessInfoScreenModel.getSelectedDialCode();
        DialCodesModel mapDialCodes = mapDialCodes(businessInfoScreenModel);
        boolean noKvkLinkVisible = this.moduleConfig.isNoKvkLinkVisible();
        // The arguments are positional, in the order email, kvk, address, city, phone, zip code,
        // trading name, which differs from the mapping order above. Keep them matching the
        // DsaBusinessInfoUiModel constructor.
        return new DsaBusinessInfoUiModel(emailField, kvkField, addressField, cityField, phoneField, zipCodeField, tradingNameField, allFieldsValid, isSubmittable, noKvkLinkVisible, selectedCountryCode, mapDialCodes);
    }
}
