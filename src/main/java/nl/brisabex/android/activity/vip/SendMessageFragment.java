/*
 * Hosts the form a user fills in to message an ad's poster or to place a bid with a message,
 * chosen by an integer message type in the fragment arguments. onCreateView builds the trade-in
 * form and the CES controller, and onViewCreated then reads and checks the serialized ad and
 * message data and fills the view for the ASQ or bid flow. The send button checks the input, shows
 * a waiting dialog and hands the data to the merged API. Results come back as EventBus events
 * handled on the main thread, which close the waiting dialog and show an outcome. Static accessors
 * give the anonymous click listener access to private state.
 */
package nl.brisabex.android.activity.vip;

import nl.brisabex.android.datamodel.MpRequestCode;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.evtetec.android.core.base.settings.HzSettings;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.TradeInRequest;
import com.evtetec.android.core.datamodel.UserInfo;
import com.evtetec.android.core.eventbus.SendMessageCompletedEvent;
import com.evtetec.android.core.tracking.adjust.AdjustTracker;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.CustomMetric;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.utils.category.CategoryCache;
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper;
import com.evtetec.android.core.utils.geocoding.AddressLookup;
import com.evtetec.android.core.utils.geocoding.GeocodeResultEvent;
import com.evtetec.android.core.utils.geocoding.LatLngReverseGeocoder;
import com.evtetec.android.core.utils.location.PlacesAutocompleteAdapter;
import com.evtetec.android.feature.vip.config.ModuleConfig;

import java.util.HashMap;
import java.util.Map;

import nl.brisabex.android.capi.json.PlaceBidData;
import nl.brisabex.android.datamodel.SendMessageData;

import org.koin.java.KoinJavaComponent;

import unnamed.AppResources;
import nl.brisabex.android.MpApplication;
import nl.brisabex.android.apis.ApiProvider;
import unnamed.AutomotiveActionsTracker;
import kotlin.Lazy;
import de.greenrobot.event.EventBus;
import nl.brisabex.android.features.vip.controllers.VipFbDataCreator;
import com.evtetec.android.core.tracking.facebook.FbEventsTracker;
import nl.brisabex.android.utils.KeyboardUtils;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import unnamed.UrlBuilder;
import unnamed.LocationProvider;
import unnamed.MpCategoryUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evtetec.android.core.utils.validator.PhoneValidator;
import com.evtetec.android.core.utils.PriceUtils;
import unnamed.R2;
import unnamed.TradeInRequestForm;
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper;
import nl.brisabex.android.features.myprofile.repo.UserRepo;
import nl.brisabex.android.fragment.MpFragment;

/**
 * Fields built at construction are fetched from Koin once per instance, while ModuleConfig is
 * injected lazily and resolved only when onCreateView calls getValue.
 */
public class SendMessageFragment extends MpFragment {
    public static final String MESSAGE_TYPE = "messageType";
    public static final String FINISH_ACTIVITY = "finishActivity";
    public static final String ASQ_FIELDS_EVENT = "ASQ_FIELDS";

    private final HzSettings hzSettings = KoinJavaComponent.get(HzSettings.class);
    private final HzUserSettings hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);
    private final LocationProvider locationProvider = KoinJavaComponent.get(LocationProvider.class);
    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);
    private final AutomotiveActionsTracker leadsTracker = KoinJavaComponent.get(AutomotiveActionsTracker.class);
    private final CategoryCache categoryCache = KoinJavaComponent.get(CategoryCache.class);
    private final FbEventsTracker fbEventsTracker = KoinJavaComponent.get(FbEventsTracker.class);
    private PlacesClient placesClient = KoinJavaComponent.get(PlacesClient.class);
    private final Lazy<ModuleConfig> moduleConfig = KoinJavaComponent.inject(ModuleConfig.class);

    /**
     * Filled from the "mpAd" argument in parseAndValidateInputParameters, so it stays null until
     * onViewCreated has run.
     */
    @Nullable
    private MpAd ad;
    @Nullable
    private SendMessageData sendMessageData;
    /**
     * Bound to the inflated layout in onCreateView; the send listener, sendMessage and
     * updateViewForAsqAction all depend on that having happened first.
     */
    private TradeInRequestForm tradeInRequestController;
    /**
     * Worked out once from the ad's category id and then used to gate the phone, location and name
     * fields, their checks and the location lookup.
     */
    private boolean isCarsCategory;

    /**
     * Set only in updateViewForBidAction, and compared with the sent text to tell whether the user
     * edited the prefilled bid message.
     */
    private String originalBidText;

    /**
     * Created in onCreateView and asked on a successful send whether it shows its own dialog in
     * place of the plain success dialog.
     */
    private SendMessageCesController sendMessageCesController;

    /**
     * Handles a geocode result by putting its city name into the location field when the lookup
     * had no error; a failed lookup leaves the field untouched.
     */
    @SuppressWarnings("UnusedDeclaration")
    public void onEventMainThread(@NonNull GeocodeResultEvent event) {
        if (!event.hasError()) {
            getLocationInputField().setText(AddressLookup.getInstance().getCityNameFor(event.response));
        }
        // Removing the sticky event keeps it from being delivered again to a later sticky
        // registration, and this runs whether or not the lookup failed.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Ends a send by closing the waiting dialog opened in the send listener, then shows either a
     * failure dialog or the success path.
     */
    @SuppressWarnings("UnusedDeclaration")
    public void onEventMainThread(@NonNull SendMessageCompletedEvent completedEvent) {
        WaitingDialogFragment.hideWaitingDialog(getActivity());
        if (completedEvent.hasError()) {
            InfoDialogFragment.showWithMessage(0, AppResources.Strings.sendMessageSentFailure, getActivity());
        } else {
            // The attempt event is sent only on success, with the same event value used as both
            // action and label.
            analyticsTracker.sendEvent(AdAnalyticsHelper.getTrackEventCommandForVipAd(
                    GAEventCategory.VIP,
                    GoogleAnalyticsEvents.R2S_EMAIL_ATTEMPT.getValue(),
                    GoogleAnalyticsEvents.R2S_EMAIL_ATTEMPT.getValue(),
                    ad));
            // When the CES controller shows its dialog, the plain success dialog is skipped, so at
            // most one of them appears.
            if (!sendMessageCesController.showCesAsqDoneDialogIfRequired()) {
                showGoodOldSuccessDialog();
            }
        }

        EventBus.getDefault().removeStickyEvent(completedEvent);
    }

    /**
     * The edit button moves focus to the message body and opens the soft keyboard on it; it does
     * not change the text.
     */
    private void attachEditButtonListener(@NonNull final View view, @NonNull final EditText messageTextView) {
        view.findViewById(R2.ViewIds.sendMessageEditTextButton).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        messageTextView.requestFocus();
                        KeyboardUtils.showSoftKeyboard(getActivity(), messageTextView);
                    }
                });
    }

    private void attachListeners(@NonNull final View view) {
        // The same body field is handed to both listeners, so the send button reads whatever the
        // user typed into it.
        final EditText editText = (EditText) view.findViewById(R2.ViewIds.sendMessageBody);
        attachSendButtonListener(view, editText, (TextView) view.findViewById(R2.ViewIds.sendMessagePhoneNumber));
        attachEditButtonListener(view, editText);
    }

    private void attachSendButtonListener(@NonNull final View view, @NonNull final TextView messageTextView, @NonNull final TextView phoneNumberTextView) {
        view.findViewById(R2.ViewIds.sendMessageSendButton).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // The field is an EditText, whose text is editable and therefore a
                        // Spannable, so this cast holds for the view passed in from
                        // attachListeners.
                        final Spannable text = (Spannable) messageTextView.getText();
                        final String phoneNumber = phoneNumberTextView.getText().toString();

                        // A null, empty or whitespace-only body is rejected; for example "   "
                        // trims to "" and shows the not-filled-in dialog.
                        if (text == null || TextUtils.isEmpty(text.toString()) || TextUtils.isEmpty(text.toString().trim())) {
                            InfoDialogFragment.showWithMessage(0, AppResources.Strings.sendMessageMessageNotFilledIn, getActivity());
                            return;
                        }

                        // An ASQ message equal to its prefilled template, ignoring case and all
                        // whitespace, counts as unfilled; for example the template with only extra
                        // blank lines added collapses to the same string and is refused.
                        if (getCurrentMessageType(SendMessageFragment.this) == MessageType.ASQ && text.toString().replaceAll("\\s+", "").equalsIgnoreCase(getAsqTemplate(SendMessageFragment.this).replaceAll("\\s+", ""))) {
                            InfoDialogFragment.showWithMessage(0, AppResources.Strings.sendMessageMessageNotFilledIn, getActivity());
                            return;
                        }

                        // The phone and trade-in checks apply only to ASQ messages, so bid
                        // messages pass straight to sending.
                        if (isAsq(SendMessageFragment.this)) {
                            // The phone number is optional: an empty value is accepted, and only a
                            // non-empty value in the cars category must pass PhoneValidator.
                            if (isCarsCategory && !TextUtils.isEmpty(phoneNumber) && !PhoneValidator.isValid(phoneNumber)) {
                                InfoDialogFragment.showWithMessage(0, AppResources.Strings.phoneNumberInvalid, getActivity());
                                return;
                            }

                            // A non-null error text from the trade-in form means its fields are
                            // incomplete or invalid, and sending stops with that text shown.
                            if (getTradeInRequestController(SendMessageFragment.this).isTradeInRequested()) {
                                final String errorMessage = getTradeInRequestController(SendMessageFragment.this).getErrorMessages();
                                if (errorMessage != null) {
                                    InfoDialogFragment.showWithMessage(0, errorMessage, getActivity());
                                    return;
                                }
                            }
                        }

                        // The waiting dialog shown here is closed by the SendMessageCompletedEvent
                        // handler, which also shows the outcome.
                        WaitingDialogFragment.showWaitingDialog(getActivity());
                        // The message is stored before the branch, so both the bid call and
                        // sendMessage send the same text.
                        getSendMessageData(SendMessageFragment.this).setMessage(text.toString());

                        // A bid goes through placeBid with the bid data, and this branch never
                        // adds the cars fields or a trade-in request and never calls sendMessage.
                        if (isPlaceBid(SendMessageFragment.this)) {
                            ApiProvider.getInstance().getMergedApi().placeBid(PlaceBidData.forBidWithMessage(getSendMessageData(SendMessageFragment.this)));
                            getAnalyticsTracker(SendMessageFragment.this).sendEvent(GAEventCategory.VIP, "BidPlaced", getGaCategory(SendMessageFragment.this));
                            sendPrefilledTextAnalytics(SendMessageFragment.this, text.toString());
                        } else {
                            if (isCarsCategory(SendMessageFragment.this)) {
                                // An empty phone leaves the stored phone as it was and sends no
                                // phone field event.
                                if (!TextUtils.isEmpty(phoneNumber)) {
                                    getSendMessageData(SendMessageFragment.this).setPhone(phoneNumber);
                                    getAnalyticsTracker(SendMessageFragment.this).sendEvent(GAEventCategory.VIP, ASQ_FIELDS_EVENT, "TELEFOONNUMMER");
                                }

                                // City and name are null when their inputs are empty, so an empty
                                // field is sent as null and raises no field event below.
                                final String city = getAsqLocationText(SendMessageFragment.this);
                                final String displayName = getAsqDisplayName(SendMessageFragment.this);

                                getSendMessageData(SendMessageFragment.this).setAdditionalAsqFields(city, displayName);

                                if (city != null) {
                                    getAnalyticsTracker(SendMessageFragment.this).sendEvent(GAEventCategory.VIP, ASQ_FIELDS_EVENT, "WOONPLAATS");
                                }

                                if (displayName != null) {
                                    getAnalyticsTracker(SendMessageFragment.this).sendEvent(GAEventCategory.VIP, ASQ_FIELDS_EVENT, "NAAM");
                                }
                            }
                            doSendMessage(SendMessageFragment.this);
                        }
                    }
                });
    }

    /**
     * These static accessors expose private state and methods to the anonymous click listener,
     * which reaches them through SendMessageFragment.this.
     */
    public static AnalyticsTracker getAnalyticsTracker(SendMessageFragment fragment) {
        return fragment.analyticsTracker;
    }

    public static boolean isCarsCategory(SendMessageFragment fragment) {
        return fragment.isCarsCategory;
    }

    public static SendMessageData getSendMessageData(SendMessageFragment fragment) {
        return fragment.sendMessageData;
    }

    public static TradeInRequestForm getTradeInRequestController(SendMessageFragment fragment) {
        return fragment.tradeInRequestController;
    }

    public static String getAsqDisplayName(SendMessageFragment fragment) {
        return fragment.getDisplayName();
    }

    /**
     * Reads the name input and returns null for an empty string, so callers test for null rather
     * than for empty text.
     */
    @Nullable
    private String getDisplayName() {
        final String displayName = ((TextView) findViewById(R2.ViewIds.asqNameInput)).getText().toString();

        if (TextUtils.isEmpty(displayName)) {
            return null;
        } else {
            return displayName;
        }
    }

    /**
     * Builds the analytics category string from the cached category of the ad's category id; it
     * reads the ad, so it is called only after the arguments are parsed.
     */
    @NonNull
    private String getGaCategoryString() {
        return UrlBuilder.getCategoryString(categoryCache.getCachedCategory(ad.getCategoryId()));
    }

    @NonNull
    private AutoCompleteTextView getLocationInputField() {
        return (AutoCompleteTextView) findViewById(R2.ViewIds.asqLocationInput);
    }

    /**
     * Returns the location field text, or null when it is empty, matching getDisplayName.
     */
    @Nullable
    private String getLocationText() {
        final String location = getLocationInputField().getText().toString();

        if (TextUtils.isEmpty(location)) {
            return null;
        } else {
            return location;
        }
    }

    /**
     * Maps the integer argument through MessageType.valueOf(int); Bundle.getInt returns 0 when the
     * key is missing, so a missing type reads as ASQ, while an unknown number such as 7 gives
     * null.
     */
    @Nullable
    private MessageType getMessageType() {
        return MessageType.valueOf(getArguments().getInt(MESSAGE_TYPE));
    }

    /**
     * Fills the ASQ template with the recipient name, ad title and current user name; the send
     * check compares the typed text with this same string.
     */
    @NonNull
    private String getPrefilledAsqTemplate() {
        return getResources().getString(AppResources.Strings.sendMessagePrefillBody, sendMessageData.getRecipientName(), sendMessageData.getAdTitle(), hzUserSettings.getCurrentUserName());
    }

    /**
     * Like the ASQ template, but with the bid value formatted as a euro string placed between the
     * recipient name and the ad title.
     */
    @NonNull
    private String getPrefilledBidTemplate() {
        return getResources().getString(AppResources.Strings.sendBidMessagePrefillBody, sendMessageData.getRecipientName(),
                PriceUtils.toEuroString(sendMessageData.getBidValue()), sendMessageData.getAdTitle(), hzUserSettings.getCurrentUserName());
    }

    public static String getGaCategory(SendMessageFragment fragment) {
        return fragment.getGaCategoryString();
    }

    public static String getAsqLocationText(SendMessageFragment fragment) {
        return fragment.getLocationText();
    }

    private boolean isAsqMessage() {
        return getMessageType() == MessageType.ASQ;
    }

    /**
     * A message with no bid id is treated as mail to the seller; a bid id marks a reply about a
     * bid, which changes the analytics event and the page view.
     */
    private boolean isEmailToSeller() {
        return sendMessageData.getBidId() == null;
    }

    private boolean isPlaceBidMessage() {
        return getMessageType() == MessageType.PLACE_BID;
    }

    /**
     * @return current message type
     */
    public static MessageType getCurrentMessageType(SendMessageFragment fragment) {
        return fragment.getMessageType();
    }

    public static String getAsqTemplate(SendMessageFragment fragment) {
        return fragment.getPrefilledAsqTemplate();
    }

    public static boolean isAsq(SendMessageFragment fragment) {
        return fragment.isAsqMessage();
    }

    public static boolean isPlaceBid(SendMessageFragment fragment) {
        return fragment.isPlaceBidMessage();
    }

    public static void sendPrefilledTextAnalytics(SendMessageFragment fragment, String text) {
        fragment.sendAnalyticsEventOnPrefilledTextChange(text);
    }

    public static void doSendMessage(SendMessageFragment fragment) {
        fragment.sendMessage();
    }

    /**
     * Each type carries a fixed integer that is stored in the fragment arguments under
     * MESSAGE_TYPE and turned back into a type by valueOf(int).
     */
    public enum MessageType {
        ASQ(0), ABQ(1), PLACE_BID(2), DELETE_BID(3);

        private static @NonNull
        Map<Integer, MessageType> map = new HashMap<>();

        static {
            MessageType[] values = MessageType.values();
            for (MessageType eachValue : values) {
                map.put(eachValue.value, eachValue);
            }
        }

        private final int value;

        MessageType(int i) {
            this.value = i;
        }

        /**
         * This int overload is separate from the built-in valueOf(String) and returns null for a
         * number with no matching type.
         */
        public static @Nullable
        MessageType valueOf(int messageType) {
            return map.get(messageType);
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Loads the message data and ad from the arguments and works out the cars flag; it returns
     * false when the ad URN, the recipient name or the recipient id is empty, and the caller then
     * closes the activity.
     */
    private boolean parseAndValidateInputParameters() {
        sendMessageData = (SendMessageData) getArguments().getSerializable("sendMessageData");
        ad = (MpAd) getArguments().getSerializable("mpAd");
        isCarsCategory = new CategorySelectionHelper(ad.getCategoryId()).isCarsCategorySelected();

        if (TextUtils.isEmpty(ad.getAdUrn())
                || TextUtils.isEmpty(sendMessageData.getRecipientName())
                || TextUtils.isEmpty(sendMessageData.getRecipientId())) {
            return false;
        }
        return true;
    }

    /**
     * Starts a reverse geocode only when the location provider has a last known location; with
     * none, the location field stays empty for the user to fill in.
     */
    private void queryCurrentLocation() {
        final Location currentLocation = locationProvider.getLocation();
        if (currentLocation != null) {
            LatLngReverseGeocoder geocoder = new LatLngReverseGeocoder();
            geocoder.getReverseGeocode(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), false, null);
        }
    }

    /**
     * Sends the changed-text event only when the sent text differs from the prefilled bid text;
     * the comparison is exact, so any added space counts as a change.
     */
    private void sendAnalyticsEventOnPrefilledTextChange(@NonNull final String text) {
        if (!text.contentEquals(originalBidText)) {
            analyticsTracker.sendEvent(GAEventCategory.VIP, "changeBidText", getGaCategoryString());
        }
    }

    /**
     * Attaches the trade-in request when one was asked for, sends the message, and then records
     * the success metric, lead, Facebook and Adjust events.
     */
    private void sendMessage() {
        if (tradeInRequestController.isTradeInRequested()) {
            final TradeInRequest tradeInRequest = new TradeInRequest(
                    tradeInRequestController.getLicensePlate(),
                    tradeInRequestController.getMileage(),
                    tradeInRequestController.getDamageDescription());
            sendMessageData.setTradeInRequest(tradeInRequest);
        }

        ApiProvider.getInstance().getMergedApi().sendAdMessage(sendMessageData);
        analyticsTracker.set(CustomMetric.R_2_S_EMAIL_SUCCESS, 1f);
        // The event value depends on isEmailToSeller: R2S_EMAIL_SUCCESS when there is no bid id,
        // otherwise EMAIL_TO_BUYER.
        analyticsTracker.sendEvent(AdAnalyticsHelper.getTrackEventCommandForVipAd(GAEventCategory.VIP,
                (isEmailToSeller() ? GoogleAnalyticsEvents.R2S_EMAIL_SUCCESS : GoogleAnalyticsEvents.EMAIL_TO_BUYER).getValue(),
                getGaCategoryString(),
                ad));
        leadsTracker.trackLead(ad);
        fbEventsTracker.trackLead(new VipFbDataCreator().createData(ad), MpCategoryUtils.isCarsCategory(ad.getAdCategory()));

        AdjustTracker.get().trackASQTransactionEvent(ad.getAdUrn());

        // The trade-in form is told it was submitted only after the message has been handed to the
        // API.
        if (tradeInRequestController.isTradeInRequested()) {
            tradeInRequestController.onSubmit();
        }
    }

    /**
     * The FINISH_ACTIVITY flag in the dialog arguments goes with the success message so the dialog
     * can close the host activity.
     */
    private void showGoodOldSuccessDialog() {
        final Bundle arguments = new Bundle();
        arguments.putBoolean(FINISH_ACTIVITY, true);
        InfoDialogFragment.showWithMessage(0, AppResources.Strings.sendMessageSentSuccessfully, getActivity(), arguments);
    }

    /**
     * Sends nothing when the ad is null, so an early call before parsing does no tracking.
     */
    private void trackPageView(@NonNull final String pageName) {
        if (ad != null) {
            analyticsTracker.sendPageView(AdAnalyticsHelper.getTrackPageViewCommandForVipAd(pageName,
                    ad, AnalyticsPageType.VIP_ASQ));
        }
    }

    /**
     * Fills the ASQ form: the trade-in form appears only for mail to a seller that allows
     * trade-in, and the cars category adds phone, location and name fields; in every case the body
     * gets the ASQ template.
     */
    private void updateViewForAsqAction(@NonNull final View view, @Nullable final UserInfo userInfo) {
        if (sendMessageData.isTradeInRequestAllowed() && isEmailToSeller()) {
            tradeInRequestController.showForSeller(sendMessageData.getRecipientName());
        }

        if (isCarsCategory) {
            view.findViewById(R2.ViewIds.phoneNumberInput).setVisibility(View.VISIBLE);
            view.findViewById(R2.ViewIds.asqLocationBlock).setVisibility(View.VISIBLE);

            final PlacesAutocompleteAdapter placesAutocompleteAdapter =
                    new PlacesAutocompleteAdapter(MpApplication.getAppContext(), placesClient, R2.Layout2.suggestion_item);

            final AutoCompleteTextView locationInputField = getLocationInputField();
            locationInputField.setAdapter(placesAutocompleteAdapter);
            // The position check keeps a click from reading past the adapter's current
            // suggestions, for example after the list has shrunk.
            locationInputField.setOnItemClickListener((parent, clickedView, position, id) -> {
                if (position < placesAutocompleteAdapter.getCount()) {
                    locationInputField.setText(placesAutocompleteAdapter.getItem(position));
                }
            });

            final View nameBlock = view.findViewById(R2.ViewIds.asqNameBlock);
            nameBlock.setVisibility(View.VISIBLE);
            ((TextView) nameBlock.findViewById(R2.ViewIds.asqNameInput)).setText(hzUserSettings.getCurrentUserName());

            // The phone comes from the message data first and from the user profile second, with
            // spaces and hyphens removed, so "06 12-34" becomes "061234".
            if (!TextUtils.isEmpty(sendMessageData.getPhone())) {
                ((TextView) view.findViewById(R2.ViewIds.sendMessagePhoneNumber)).setText(sendMessageData.getPhone().replaceAll("[\\s\\-]", ""));
            } else if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
                ((TextView) view.findViewById(R2.ViewIds.sendMessagePhoneNumber)).setText(
                        userInfo.getPhone().replaceAll("[\\s\\-]", ""));
            }
        }
        ((EditText) view.findViewById(R2.ViewIds.sendMessageBody)).setText(getPrefilledAsqTemplate());
    }

    /**
     * Stores the bid template before showing it, so sendAnalyticsEventOnPrefilledTextChange can
     * later compare the sent text with it, and then relabels the title and send button for a bid.
     */
    private void updateViewForBidAction(@NonNull View view) {
        originalBidText = getPrefilledBidTemplate();
        view.findViewById(R2.ViewIds.sendMessageBidFlowTip).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R2.ViewIds.sendMessageTitle)).setText(getResources()
                .getString(AppResources.Strings.sendBidMessageSubTitle, PriceUtils.toEuroString(sendMessageData.getBidValue())));
        ((EditText) view.findViewById(R2.ViewIds.sendMessageBody)).setText(originalBidText);
        ((Button) view.findViewById(R2.ViewIds.sendMessageSendButton)).setText(AppResources.Strings.sendBidMessagePlaceBidButtonText);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // When this request returns RESULT_OK, the host activity is closed too, if it is still open.
        // Any other result goes to the base class.
        if (requestCode == MpRequestCode.CES_DIALOG_DISMISSED && resultCode == Activity.RESULT_OK) {
            final Activity activity = this.getActivity();
            // The isFinishing check stops finish from being called again on an activity that is
            // already closing.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R2.Layout2.send_message_layout, container, false);
        tradeInRequestController = new TradeInRequestForm(view);

        sendMessageCesController = new SendMessageCesController(this, moduleConfig.getValue());

        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With invalid arguments the host activity is closed and nothing else is set up, so no
        // listeners are attached.
        if (!parseAndValidateInputParameters()) {
            getActivity().finish();
            return;
        }

        // Reads the current value held by the user repository, which can be null, and
        // updateViewForAsqAction accepts null.
        UserInfo userInfo = KoinJavaComponent.<UserRepo>get(UserRepo.class).getUserInfo().getValue();

        TermsAndConditionsController.get(isCarsCategory).displayTermsAndConditions((TextView) view.findViewById(R2.ViewIds.sendMessageTermsAndConditions));

        final MessageType messageType = getMessageType();
        // Only ASQ and PLACE_BID change the layout; other types, and a null type, keep the
        // inflated layout as it is, with listeners still attached.
        if (messageType == MessageType.ASQ) {
            updateViewForAsqAction(view, userInfo);
        }
        if (messageType == MessageType.PLACE_BID) {
            updateViewForBidAction(view);
        }

        attachListeners(view);

        // Page views and the location lookup run only on first creation, not when the fragment is
        // rebuilt from saved state.
        if (savedInstanceState == null) {
            // A bid id gives the ABQ page view, a message with neither a bid id nor the bid type
            // gives the ASQ page view, and a new bid gives no page view.
            if (sendMessageData.getBidId() != null) {
                trackPageView("/ABQ/FORM");
            } else if (!isPlaceBidMessage()) {
                trackPageView("/ASQ/FORM");
            }

            if (isCarsCategory) {
                queryCurrentLocation();
            }
        }
    }
}
