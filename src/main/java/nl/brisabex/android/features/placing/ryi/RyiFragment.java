/*
 * Edits an existing ad. On first creation the fragment resets the photo upload controller, shows a
 * waiting dialog and requests the ad by URN. The fetched ad arrives as an MpAdReceivedEvent, and
 * updateView then fills the title/description, price, reserved toggle, attributes, contact text
 * and pictures. The user's edits come back from the photo, attributes and contact-details screens
 * through onActivityResult and are kept in fields that are saved and restored with the instance
 * state. applyChanges compares those fields against the fetched ad, validates them and may warn
 * about bids. startChangeIntent then sends only the changed parts, and the resulting
 * MpAdUpdatedEvent finishes the activity with the updated ad.
 */
package nl.brisabex.android.features.placing.ryi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.capi.json.ContactDetailsUpdate;
import nl.brisabex.android.capi.json.UpdateAdData;
import com.evtetec.android.core.datamodel.CapiMpAttribute;
import nl.brisabex.android.datamodel.ImageData;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.datamodel.syi.PartialSyiAdPicture;
import com.evtetec.android.core.datamodel.PriceType;
import com.evtetec.android.core.datamodel.ShippingDetails;
import com.evtetec.android.core.datamodel.Translation;
import nl.brisabex.android.datamodel.SpecialAttributeTypes;
import nl.brisabex.android.datamodel.SyiSelectedAttribute;
import nl.brisabex.android.datamodel.convert.CapiMpAttributeAggregator;
import nl.brisabex.android.datamodel.convert.CapiMpAttributeToSyiSelectedAttributeConverter;
import nl.brisabex.android.datamodel.convert.SyiSelectedAttributeToCapiMpAttributeConverter;
import nl.brisabex.android.event.MpAdReceivedEvent;
import nl.brisabex.android.event.MpAdUpdatedEvent;
import nl.brisabex.android.event.PostNLCatalogReceivedEvent;
import nl.brisabex.android.features.placing.core.attributes.PriceChangeController;
import nl.brisabex.android.features.placing.core.attributes.ShowAttributesController;
import nl.brisabex.android.features.placing.core.attributes.TitleAndDescriptionController;
import nl.brisabex.android.features.placing.newsyi.NewSyiUserInfoActivity;
import nl.brisabex.android.features.placing.ryi.attributes.RyiAttributesFragment;
import nl.brisabex.android.features.placing.ryi.photo.RyiPhotoActivity;
import nl.brisabex.android.features.placing.syi.syi.attributes.AttributeSelectionResult;
import com.evtetec.android.core.ui.fragment.FragmentCreator;
import nl.brisabex.android.fragment.MpFragment;
import com.evtetec.android.core.ui.dialog.GenericDialogFragment;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.fragment.dialog.WaitingDialogFragment;
import nl.brisabex.android.ui.richtexteditor.MpHtml;
import nl.brisabex.android.utils.BundleUtils;
import nl.brisabex.android.utils.KeyboardUtils;
import nl.brisabex.android.utils.MultiScreenHelper;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class RyiFragment extends MpFragment {
  /**
   * Request codes let onActivityResult tell the returning screens apart; 777 is the
   * target-fragment request code given to the attributes fragment in showAttributes.
   */
  private static final int RYI_ATTRIBUTES_REQUEST_CODE = 777;
  private static final int USER_INFO_REQUEST_CODE = 4;
  private static final int PICK_PICTURES_REQUEST_CODE = 17;
  /**
   * The same tag adds the attributes fragment in showAttributes and removes it when its result
   * arrives.
   */
  private static final String ATTRIBUTES_FRAGMENT_TAG = "RYI_ATTRIBUTES_TAG";

  /**
   * Argument key read by updateView, which resets it to false after opening the attributes screen,
   * so the tip opens that screen only once per fragment.
   */
  public static final String BUNDLE_MORE_ATTRIBUTES_TIP = "moreAttributesTip";
  public static final String AD_URN = "adUrn";
  public static final String CATEGORY_ID = "categoryId";
  public static final String FROM_UNRESERVE = "fromUnreserve";
  public static final String FINISH_ACTIVITY = "finishActivity";
  /**
   * Instance-state keys; each one written in onSaveInstanceState is read back in the restore
   * branch of onCreateView.
   */
  private static final String BUNDLE_TITLE = "title";
  private static final String BUNDLE_UPDATED_AD_DESCRIPTION = "description";
  private static final String INITIAL_AD_DESCRIPTION = "initialAdDescription";
  private static final String BUNDLE_PICTURES = "pictures";
  private static final String BUNDLE_PICTURES_CHANGED = "pictureSelectionChanged";
  private static final String BUNDLE_ATTRIBUTES = "attributes";
  private static final String BUNDLE_SHIPPING_DETAILS = "shippingDetails";
  private static final String BUNDLE_NEW_ATTRIBUTES_CAPI_FORMAT = "attributes_recent";
  private static final String BUNDLE_SHIPPING = "shipping";
  private static final String AD = "theAd";
  /**
   * Dialog argument key: the save-reminder dialog gets true and the bids warning dialog gets
   * false.
   */
  public static final String VALIDATE_BEFORE_APPLY = "validateBeforeApply";

  /**
   * Stays null until the contact-details screen returns RESULT_OK; once set, it counts as a change
   * in inputHasChanged and is sent as the contact update.
   */
  private ContactDetailsUpdate contactDetails;
  /**
   * Created in onCreateView before the restore branch, because restoring the state calls
   * priceController.restoreState.
   */
  private PriceChangeController priceController;
  /** Handles the title and description input */
  private final TitleAndDescriptionController titleDescriptionController = new TitleAndDescriptionController();
  /**
   * Baseline for descriptionHasChanged. It is read back from the title/description controller
   * right after that controller is filled with the ad's description, so the comparison uses the
   * controller's own output rather than the raw ad text.
   */
  private String initialAdDescription;
  /**
   * Pictures in display order, with sequenceNumber matching each entry's position. The list is
   * rebuilt from the ad in updateView or from the picker result in updatePicturePaths.
   */
  private ArrayList<PartialSyiAdPicture> pictures = new ArrayList<PartialSyiAdPicture>();
  /** The edited ad received from CAPI, which we will use to update Ad data that isn't updated by the user */
  private MpAd ad;
  /** Attributes currently selected by the user. */
  private final List<SyiSelectedAttribute> newAttributes = new ArrayList<SyiSelectedAttribute>();
  /**
   * Set to true only when the picker returns a different ordered list of paths; it counts as a
   * change and is passed to RyiController.updateAd.
   */
  private boolean pictureSelectionChanged = false;
  /**
   * Set from the attributes screen result; any non-null value counts as a change, even one equal
   * to the ad's current details.
   */
  private ShippingDetails newShippingDetails;
  /**
   * The shipping choice returned by the attributes screen; when it is non-null, startChangeIntent
   * sends its value as the delivery method along with newShippingDetails.
   */
  private SyiSelectedAttribute newShipping;
  /**
   * The ad's attributes merged with the user's changes for display. It stays null until the
   * attributes screen returns, and the restore path then falls back to the ad's own attributes.
   */
  private List<CapiMpAttribute> mostRecentCapiAttributes;
  private TextView userInfoTextView;
  /**
   * Read from the arguments and passed on to RyiController.updateAd.
   */
  private GAEventCategory requestSource;

  /**
   * Flag to determine whether this fragment was called
   * from the restart flow (reservation was lifted)
   */
  private boolean fromUnreserved;

  /**
   * Creates a new {@link RyiFragment} for the ad with the given {@code adUrn}
   * @param adUrn the Ad URN
   * @param fromUnreserve indicates whether this fragment is called from the restart flow
   * @param requestSource the analytics category of the screen that opened this fragment
   * @param showAttributesTip whether the attributes screen should be opened directly
   * @return the newly instantiated fragment
   */
  public static RyiFragment newInstance(
        String adUrn, boolean fromUnreserve, GAEventCategory requestSource, boolean showAttributesTip) {
    final Bundle args = new Bundle();
    args.putString(AD_URN, adUrn);
    args.putBoolean(FROM_UNRESERVE, fromUnreserve);
    // This literal key must match the one read back in onCreateView.
    args.putSerializable("GAEventCategory", requestSource);
    args.putBoolean(BUNDLE_MORE_ATTRIBUTES_TIP, showAttributesTip);
    RyiFragment fragment = new RyiFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the RYI layout
    final View mainView = inflater.inflate(R.layout.ryi, container, false);

    // The URN is only used to fetch the ad on first creation; a recreated fragment takes its ad
    // from the saved state.
    final String adUrn = getArguments().getString(AD_URN);
    requestSource = (GAEventCategory)getArguments().getSerializable("GAEventCategory");
    priceController = PriceChangeController.createForView(mainView.findViewById(R.id.priceTypeBlock));

    if (savedInstanceState == null) {
      // Clears any earlier photo upload selection before this edit session starts.
      MpApplication.getInstance().getPhotoUploadController().reset();
      // Get the fromUnreserved flag
      fromUnreserved = getArguments().getBoolean(FROM_UNRESERVE, false);
      // We need to fetch the ad for editing before we can continue
      WaitingDialogFragment.showWaitingDialog(getChildFragmentManager(), getActivity().getResources());
      // The answer arrives asynchronously as an MpAdReceivedEvent, whose handler hides the waiting
      // dialog and fills the screen.
      ApiProvider.getInstance().getMergedApi().getAdForRyi(adUrn);
    } else {
      // Ad was fetched; try to restore their data from the instance state
      final String title = savedInstanceState.getString(BUNDLE_TITLE);
      final String description = savedInstanceState.getString(BUNDLE_UPDATED_AD_DESCRIPTION);
      initialAdDescription = savedInstanceState.getString(INITIAL_AD_DESCRIPTION);
      // The cast on the default value fixes the generic type returned by getSerializable.
      pictures = getSerializable(savedInstanceState, BUNDLE_PICTURES, (ArrayList<PartialSyiAdPicture>) new ArrayList<PartialSyiAdPicture>());
      pictureSelectionChanged = savedInstanceState.getBoolean(BUNDLE_PICTURES_CHANGED, false);
      // newAttributes is final, so the restored list is added into it rather than assigned.
      newAttributes.addAll(getSerializable(savedInstanceState, BUNDLE_ATTRIBUTES, new ArrayList<SyiSelectedAttribute>()));
      newShipping = getSerializable(savedInstanceState, BUNDLE_SHIPPING, (SyiSelectedAttribute)null);
      newShippingDetails = getSerializable(savedInstanceState, BUNDLE_SHIPPING_DETAILS, (ShippingDetails)null);
      priceController.restoreState(savedInstanceState);
      ad = (MpAd) savedInstanceState.getSerializable(AD);

      // The screen is only rebuilt when the saved state contains a fetched ad.
      if (ad != null) {
        // we can recreate the fragment, now pass the restored data to init() to setup the screen
        mostRecentCapiAttributes = getSerializable(savedInstanceState, BUNDLE_NEW_ATTRIBUTES_CAPI_FORMAT, (ArrayList<CapiMpAttribute>) null);
        // A copy of newAttributes is passed because init calls setNewAttributes, which clears
        // newAttributes before adding the argument; passing the list itself would empty it. The
        // null price update leaves the values restored into priceController untouched.
        init(title, description, (UpdateAdData.PriceUpdate)null, mainView, new ArrayList<SyiSelectedAttribute>(newAttributes), mostRecentCapiAttributes != null ? mostRecentCapiAttributes : ad.getAttributes());
        initPicturesSection(mainView);
      }
    }

    mainView.findViewById(R.id.ryiApply).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        applyChanges();
      }
    });

    final SwitchCompat reservedToggleButton = (SwitchCompat) mainView.findViewById(R.id.reservedToggleButton);
    reservedToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A reserved ad shows no price input; init applies the same rule when it sets the toggle.
        mainView.findViewById(R.id.priceTypeBlock).setVisibility(isChecked ? View.GONE : View.VISIBLE);
      }
    });

    userInfoTextView = (TextView) mainView.findViewById(R.id.userInfoTextView);
    userInfoTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        final ContactDetailsUpdate data;
        // Opens the contact screen with the user's last edits if there are any, otherwise with
        // details built from the ad.
        if (contactDetails == null) {
          data = new ContactDetailsUpdate(ad);
        } else {
          data = contactDetails;
        }
        Intent intent = NewSyiUserInfoActivity.launchForAd(data, getActivity());
        startActivityForResult(intent, USER_INFO_REQUEST_CODE);
      }
    });

    return mainView;
  }

  /**
   * Initialises the view with all input fields and listeners
   *
   * @param title Current Ad's title for the edit controller
   * @param description Current Ad's description for the edit controller
   * @param priceUpdate Current Ad's price
   * @param view The view which should be used to get the fields from
   * @param attributes A collection of client-side attributes
   * @param capiFormattedAttributes A collection of CAPI-format attributes
   */
  private void init(
          final String title,
          final String description,
          final UpdateAdData.PriceUpdate priceUpdate,
          final View view,
          final Collection<SyiSelectedAttribute> attributes,
          final List<CapiMpAttribute> capiFormattedAttributes) {

    // Fills the title and description inputs; on restore these are the user's edited texts rather
    // than the ad's.
    titleDescriptionController.init(
            view.findViewById(R.id.titleDescriptionBlock),
            view,
            getActivity(),
            title,
            description);

    final View attributsClickRegion = view.findViewById(R.id.vipAttributesClickRegion);
    attributsClickRegion.setOnClickListener(new AttributesClickListener());

    // Skipped on restore, so the restored price input is not overwritten by the ad's price.
    if (priceUpdate != null) {
      priceController.updateView(priceUpdate);
    }

    final PriceType priceType;
    // Example: an ad that was reserved, opened from the unreserve flow, gets FIXED here. The price
    // block is then shown and the toggle is unchecked, while the price values from the ad remain
    // in the inputs.
    if (fromUnreserved) {
      // if called from the unreserved flow, set the default price to fixed
      // we still want to show the price values though, so don't override the edited values
      priceType = PriceType.FIXED;
    } else {
      priceType = ad.getPriceType();
    }
    // Calling equals on the constant stays safe when the ad has no price type.
    final boolean adIsReserved = PriceType.RESERVED.equals(priceType);
    view.findViewById(R.id.priceTypeBlock).setVisibility(adIsReserved ? View.GONE : View.VISIBLE);
    SwitchCompat reserved = (SwitchCompat) view.findViewById(R.id.reservedToggleButton);
    reserved.setChecked(adIsReserved);

    //Initialise attributes, shipping method, delivery methods
    setNewAttributes(attributes);

    // Renders the attribute summary from the CAPI-format list, alongside the ad's original
    // attributes, shipping and shipping details.
    final ShowAttributesController vipAttributesController = new ShowAttributesController(view);
    vipAttributesController.setAttributesForRyi(
        capiFormattedAttributes,
        ad.getAttributes(),
        ad.getShipping(),
        ad.getShippingDetails());

    ContactDetailsUpdate details = new ContactDetailsUpdate(ad);
    TextView userinfoTextView = (TextView) view.findViewById(R.id.userInfoTextView);
    // The contact text is built from the ad itself, not from contactDetails.
    userinfoTextView.setText(details.getContactOptionsText(false));
  }

  /**
   * Runs once the ad has been fetched. It fills every section from the ad, and the attributes are
   * passed both converted to the client-side type and in CAPI format.
   */
  private void updateView() {
    init(
        ad.getTitle(),
        ad.getDescription(),
        UpdateAdData.PriceUpdate.withAdPriceAndBiddingAllowed(ad.getPrice(), ad.isAllowBids()),
      getView(),
      toSyiSelectedAttributes(ad.getAttributes()),
      ad.getAttributes()
    );

    // Must run after init so the baseline is the text the controller actually holds.
    initialAdDescription = titleDescriptionController.getFilledDescription();

    final List<MpPicture> picturesUrls = ad.getPictures();
    pictures.clear();
    // Pictures without an XXL URL are skipped and use up no sequence number. Example: with three
    // ad pictures where the second lacks a URL, the kept ones get sequence numbers 0 and 1.
    if (picturesUrls != null && picturesUrls.size() > 0) {
      int sequenceNumber = 0;
      for (MpPicture urlPicture : picturesUrls) {
        final String imageUrl = urlPicture.getUrlXXL();
        if (imageUrl != null) {
          final PartialSyiAdPicture partialPicture = new PartialSyiAdPicture(imageUrl);
          partialPicture.sequenceNumber = sequenceNumber;
          partialPicture.uploadId = urlPicture.mediaId;
          // Pictures taken from the ad are marked FINISHED and keep their mediaId as uploadId.
          partialPicture.status = PartialSyiAdPicture.Status.FINISHED;
          pictures.add(partialPicture);
          Log.d("MpApp", String.format("Using picture with url: %s and ID: %s", imageUrl, urlPicture.mediaId));
          sequenceNumber++;
        }
      }
    }
    initPicturesSection(getView());

    Bundle args = getArguments();
    // Arguments survive recreation, so clearing the flag here stops the attributes screen from
    // opening again.
    if (args != null && args.getBoolean(BUNDLE_MORE_ATTRIBUTES_TIP, false)) {
      // Only show the more attributes tip the first time this fragment opens the attributes module.
      args.putBoolean(BUNDLE_MORE_ATTRIBUTES_TIP, false);

      showAttributes();
    }
  }

  /**
   * The argument must not be newAttributes itself, since the clear would empty it before the add.
   */
  private void setNewAttributes(Collection<SyiSelectedAttribute> attributes) {
    newAttributes.clear();
    newAttributes.addAll(attributes);
  }

  private List<SyiSelectedAttribute> toSyiSelectedAttributes(Collection<CapiMpAttribute> capiAttributes) {
    return CapiMpAttributeToSyiSelectedAttributeConverter.convert(capiAttributes);
  }

  /**
   * Draws the photo row from the current pictures list and rebinds its click listener, so it is
   * called again whenever that list changes.
   */
  private void initPicturesSection(View mainView) {
    final View photoRowTextView = mainView.findViewById(R.id.ryiEditPhotosRow);
    final int pictureCount = (pictures == null) ? 0 : pictures.size();

    final ImageView previewImage = (ImageView) mainView.findViewById(R.id.preview_image);

    // The preview uses the first picture that has a file location; the count label counts every
    // entry in the list.
    if (pictureCount > 0) {
      for (PartialSyiAdPicture picturePath : pictures) {
        if (picturePath != null && !TextUtils.isEmpty(picturePath.fileLocation)) {
          MpApplication.getInstance().getImageManager()
            .loadBitmapInBackground(getUriString(picturePath.fileLocation), previewImage, R.drawable.loading_onwhite);
          break;
        }
      }
    } else {
      MultiScreenHelper.setImageFromResource(previewImage, R.drawable.no_image_grey_back);
    }

    final TextView photoCountTextView = (TextView) mainView.findViewById(R.id.ryiPhotoCountLabel);
    final String ryiNrOfPhotosText = getResources().getString(R.string.ryiNrOfPhotos, pictureCount);
    photoCountTextView.setText(ryiNrOfPhotosText);

    photoRowTextView.setOnClickListener(new View.OnClickListener() {
      // Returns -1 when the ad has no category; otherwise it returns the category's image limit.
      private int getMaxAllowedPictures() {
        final MpCategory category = ad.getAdCategory();
        if (category == null) {
          return -1;
        }
        return category.getNumberOfImages();
      }

      @Override
      public void onClick(View view) {
        Intent intent = new Intent(getActivity(), RyiPhotoActivity.class);
        // The photo screen gets the current paths in order, and its result is handled under
        // PICK_PICTURES_REQUEST_CODE.
        intent.putStringArrayListExtra("inputPicturesUrls", getPicturePaths());
        intent.putExtra("maxPictureCount", getMaxAllowedPictures());
        startActivityForResult(intent, PICK_PICTURES_REQUEST_CODE);
      }
    });
  }

  // Returns the file locations of all pictures
  private ArrayList<String> getPicturePaths() {
    // Null entries and entries with an empty file location are left out, so this list can be
    // shorter than pictures.
    ArrayList<String> picturePaths = new ArrayList<String>();
    for (PartialSyiAdPicture partialPicture : pictures) {
      if (partialPicture != null && !TextUtils.isEmpty(partialPicture.fileLocation)) {
        picturePaths.add(partialPicture.fileLocation);
      }
    }
    return picturePaths;
  }

  /**
   * A relative path such as "photo1.jpg" is turned into a file URI for that name in the app's
   * private files directory; an absolute URI such as an http URL is returned unchanged.
   */
  private String getUriString(String oldPath) {
    Uri uri = Uri.parse(oldPath);
    if (uri.isRelative()) {
      return getActivity().getFileStreamPath(oldPath).toURI().toString();
    } else {
      return oldPath;
    }
  }

  /**
   * Handles the fetch started in onCreateView. On error, a non-cancellable dialog tagged to finish
   * the activity is shown; on success, the ad is stored and the screen is filled.
   */
  public void onEventMainThread(MpAdReceivedEvent event) {
    WaitingDialogFragment.hideWaitingDialog(getActivity());
    if (event.hasError()) {
      InfoDialogFragment.showNonCancellableWithMessage(
          event.getErrorMessage(),
          getActivity(),
          BundleUtils.getSimpleBundleWithTag(FINISH_ACTIVITY));
    } else {
      ad = event.ad;
      updateView();
    }
    // Removing the sticky event stops it from being delivered again when the fragment registers
    // anew.
    EventBus.getDefault().removeStickyEvent(event);
  }

  /**
   * Redraws the attribute summary from the ad's stored attributes, shipping and shipping details,
   * so a fetched ad must already be present.
   */
  public void onEventMainThread(PostNLCatalogReceivedEvent event) {
    new ShowAttributesController(getView()).setAttributesForRyi(
        ad.getAttributes(),
        ad.getAttributes(),
        ad.getShipping(),
        ad.getShippingDetails());
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The ad is saved first because the restore path only rebuilds the screen when it is non-null.
    outState.putSerializable(AD, ad);
    outState.putString(BUNDLE_TITLE, titleDescriptionController.getFilledTitle());
    outState.putString(BUNDLE_UPDATED_AD_DESCRIPTION, titleDescriptionController.getFilledDescription());
    outState.putString(INITIAL_AD_DESCRIPTION, initialAdDescription);
    outState.putSerializable(BUNDLE_PICTURES, pictures);
    outState.putBoolean(BUNDLE_PICTURES_CHANGED, pictureSelectionChanged);
    outState.putSerializable(BUNDLE_ATTRIBUTES, new ArrayList<SyiSelectedAttribute>(newAttributes));
    outState.putSerializable(BUNDLE_SHIPPING, newShipping);
    // The list is copied into an ArrayList so the Bundle stores a serializable list; null is kept
    // as null.
    outState.putSerializable(BUNDLE_NEW_ATTRIBUTES_CAPI_FORMAT, mostRecentCapiAttributes != null ? new ArrayList<CapiMpAttribute>(mostRecentCapiAttributes) : null);
    outState.putSerializable(BUNDLE_SHIPPING_DETAILS, newShippingDetails);
    priceController.saveState(outState);
  }

  @Override
  public void onPause() {
    super.onPause();
    KeyboardUtils.hideSoftKeyboard(getActivity(), true);
  }

  /**
   * If there were changes, this method will show a dialog asking to save.
   *
   * @return True if a dialog was shown, false otherwise
   */
  public boolean isSaveReminderShown() {
    if (inputHasChanged()) {
      final Bundle arguments = BundleUtils.getSimpleBundleWithFinishTag();
      arguments.putBoolean(VALIDATE_BEFORE_APPLY, true);
      GenericDialogFragment.showWithMessage(
          R.string.ryiSaveChangesTitle,
          R.string.ryiSaveChangesMessage,
          R.string.ryiSaveChangesPositive,
          R.string.ryiSaveChangesNegative,
          getActivity(),
          arguments);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The title is set again on every return, whatever the result.
    setTitle(R.string.ryiEditAd);
    // Only OK results are handled here; anything else goes to the superclass.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case USER_INFO_REQUEST_CODE:
          // A null phone number while the ad has a phone becomes an empty string, so the update
          // carries an explicit empty value instead of null.
          contactDetails = (ContactDetailsUpdate) data.getSerializableExtra("userinfo_update");
          if (contactDetails.phoneNumber == null && !TextUtils.isEmpty(ad.getPhone())) {
            contactDetails.phoneNumber = "";
          }

          TextView userinfoTextView = (TextView)findViewById(R.id.userInfoTextView);
          userinfoTextView.setText(contactDetails.getContactOptionsText(false));
          break;
        case PICK_PICTURES_REQUEST_CODE:
          // The picker returns the chosen images in order; updatePicturePaths only marks a change
          // when that order or set differs.
          final ArrayList<ImageData> imageUris = (ArrayList<ImageData>) data.getSerializableExtra("outputPicturesUrls");
          updatePicturePaths(imageUris);
          // Update pictures section with the newly-selected pictures
          initPicturesSection(getView());
          break;
        case RYI_ATTRIBUTES_REQUEST_CODE:
          // The attributes fragment is removed before its result is applied.
          removeFragment(ATTRIBUTES_FRAGMENT_TAG);
          AttributeSelectionResult selection = (AttributeSelectionResult) data.getSerializableExtra("RYI_ATTRIBUTES_RESULT");
          setNewAttributes(selection.getSelectedAttributes());
          newShippingDetails = (ShippingDetails) data.getSerializableExtra("RYI_SHIPPING_DETAILS_RESULT");
          newShipping = (SyiSelectedAttribute) data.getSerializableExtra("SELECTED_SHIPPING");
          List displayAttributes = (List) data.getSerializableExtra("DISPLAY_ATTRIBUTES");

          // Only the user's selection is converted here, using the attributes shown on the
          // attributes screen.
          List<CapiMpAttribute> changedCapiAttributes = SyiSelectedAttributeToCapiMpAttributeConverter.convert(selection.getSelectedAttributes(), displayAttributes);
          // here we merge all changes to the original Ad attributes so we can display them
          // we need this because a little later, we need to compare the current attributes with special field to the original ones
          mostRecentCapiAttributes = CapiMpAttributeAggregator.aggregate(ad.getAttributes(), changedCapiAttributes, displayAttributes);
          // since shipping can be selected from attributes, but are counted as client-side attribute, we need to separately store it's value
          // all other attributes will be handled in the merged attribute list (mostRecentCapiAttributes)
          // note: shipping details are updated separately (through `newShippingDetails`)
          if (newShipping != null) {
            // When the ad had no shipping attribute, a SINGLE_SELECT one with the shipping key is
            // created so the new value has somewhere to go.
            if (ad.getShipping() == null) {
              // ad didn't already have `shipping`, so we need to reconstruct the "newAttribute" part
              final CapiMpAttribute shipping = new CapiMpAttribute();
              shipping.key = SpecialAttributeTypes.ATTRIBUTE_KEY_SHIPPING.getKey();
              shipping.attributeType = "SINGLE_SELECT";
              ad.setShipping(shipping);
            }
            // ensure the original attribute has clean values, otherwise it still has the old shipping value
            ad.getShipping().values = Collections.singletonList(
                new CapiMpAttribute.Value(newShipping.key, newShipping.value)
            );
          }
          // feed the new attributes to ShowAttributesController so it can be updated correctly
          ShowAttributesController vipAttributesController = new ShowAttributesController(getView());
          // Uses the newly returned shipping details rather than the ad's own.
          vipAttributesController.setAttributesForRyi(mostRecentCapiAttributes, ad.getAttributes(), ad.getShipping(), newShippingDetails);
          break;
        default:
          break;
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Example: current paths [a, b] and picker result [b, c] differ. b keeps its object with
   * sequence 0, c gets a new object with sequence 1, and a is dropped. Identical ordered lists
   * leave everything, including pictureSelectionChanged, unchanged.
   */
  private void updatePicturePaths(ArrayList<ImageData> imageUris) {
    final List<String> currentPicturePaths = getPicturePaths();
    final List<String> newPicturePaths = new ArrayList<String>();
    for (ImageData imageData : imageUris) {
      if (!TextUtils.isEmpty(imageData.uri)) {
        newPicturePaths.add(imageData.uri);
      }
    }
    if (!currentPicturePaths.equals(newPicturePaths)) {
      final ArrayList<PartialSyiAdPicture> changedPictures = new ArrayList<PartialSyiAdPicture>();
      int sequenceNumber = 0;
      for (ImageData uri : imageUris) {
        final String uriString = uri.uri;
        if (!TextUtils.isEmpty(uriString)) {
          // A reused entry keeps its other fields, such as uploadId and status; only its
          // sequenceNumber is rewritten.
          PartialSyiAdPicture changedPicture = findPicture(uriString, pictures);
          if (changedPicture == null) {
            changedPicture = new PartialSyiAdPicture(uri.uri);
          }
          changedPicture.sequenceNumber = sequenceNumber;
          changedPictures.add(changedPicture);
          sequenceNumber++;
        }
      }
      pictures = changedPictures;
      // The photo upload controller gets the same list object that this fragment now holds.
      MpApplication.getInstance().getPhotoUploadController().setSelectedPictures(pictures);
      pictureSelectionChanged = true;
    }
  }

  /**
   * Returns the first entry whose fileLocation equals the given path, or null when there is no
   * match or the path is null.
   */
  private PartialSyiAdPicture findPicture(String fileLocation, ArrayList<PartialSyiAdPicture> pictures) {
    if (fileLocation != null) {
      for (PartialSyiAdPicture picture : pictures) {
        if (picture != null && fileLocation.equals(picture.fileLocation)) {
          return picture;
        }
      }
    }
    return null;
  }

  private class AttributesClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
      showAttributes();
    }
  }

  /**
   * Shows the attributes screen for adding details to this ad
   */
  private void showAttributes() {
    // The fragment is built from the current selection in newAttributes and from the ad's
    // shipping, which onActivityResult keeps up to date. Its target is this fragment, so the
    // result comes back to onActivityResult.
    FragmentCreator creator = new FragmentCreator() {
      @Override
      public Fragment getFragment() {
        SyiSelectedAttribute shipping = CapiMpAttributeToSyiSelectedAttributeConverter.convert(ad.getShipping());
        Fragment fragment = RyiAttributesFragment.create(ad.getCategoryId(), newAttributes, shipping, ad.getShippingDetails());
        fragment.setTargetFragment(RyiFragment.this, RYI_ATTRIBUTES_REQUEST_CODE);
        return fragment;
      }
    };
    addContentView(creator, ATTRIBUTES_FRAGMENT_TAG, true);
  }

  /**
   * A non-null newShippingDetails or contactDetails counts as a change whatever its value, because
   * only returning from those screens sets them.
   */
  private boolean inputHasChanged() {
    return titleHasChanged()
        || pictureSelectionChanged
        || priceHasChanged()
        || descriptionHasChanged()
        || attributesAreChanged()
        || newShippingDetails != null
        || contactDetails != null;
  }

  /**
   * With no change, the activity finishes without sending anything.
   */
  public void applyChanges() {
    if (!inputHasChanged()) {
      getActivity().finish();
    } else {
      // note: validateInput() displays error messages of any erroneous input if necessary.
      if (!validateInput()) {
        return;
      }

      // Turning bidding off on an ad that already has bids first shows a warning whose arguments
      // skip validation; otherwise the update starts at once.
      if (ad.getBids() != null && ad.getBids().size() > 0 && !priceController.isBiddingEnabled()) {
        Bundle args = new Bundle();
        args.putBoolean(VALIDATE_BEFORE_APPLY, false);
        GenericDialogFragment.showWithMessage(
            R.string.beWarned, R.string.bidsWillBeRemovedWarning, R.string.ok, R.string.cancel, getActivity(), args);
      } else {
        startChangeIntent();
      }
    }
  }

  /**
   * A checked reserved toggle skips all validation, including title and description. The
   * title/description controller shows its own errors, while price errors are shown here in a
   * dialog.
   */
  private boolean validateInput() {
    final SwitchCompat reservedToggleButton = (SwitchCompat) findViewById(R.id.reservedToggleButton);
    if (reservedToggleButton.isChecked()) {
      return true;
    } else if (!titleDescriptionController.validateInput()) {
      return false;
    }
    final String priceInputErrorMessage = priceController.getInputErrorMessages();
    if (priceInputErrorMessage != null) {
      InfoDialogFragment.showWithMessage(0, priceInputErrorMessage, getActivity());
      return false;
    }
    return true;
  }

  private boolean titleHasChanged() {
    return !TextUtils.equals(titleDescriptionController.getFilledTitle(), ad.getTitle());
  }

  /**
   * Example: an ad with a FIXED price whose reserved toggle is now checked gives RESERVED, which
   * differs from FIXED and returns true. With the toggle off and the same type, the full price
   * update is compared with one built from the ad's price and bidding flag.
   */
  private boolean priceHasChanged() {
    SwitchCompat reserved = (SwitchCompat) findViewById(R.id.reservedToggleButton);
    final UpdateAdData.PriceUpdate priceUpdate = priceController.getPriceUpdateForCurrentInput();
    PriceType priceType = priceUpdate.priceType;
    if (reserved.isChecked()) {
      priceType = PriceType.RESERVED;
    }
    if (priceType != ad.getPriceType()) {
      return true;
    }
    return !UpdateAdData.PriceUpdate.withAdPriceAndBiddingAllowed(ad.getPrice(), ad.isAllowBids()).equals(priceUpdate);
  }

  private boolean attributesAreChanged() {
    // Uses List.equals, so both the order of the attributes and each element's equals decide the
    // result.
    final List<SyiSelectedAttribute> updatedAttributes = toSyiSelectedAttributes(ad.getAttributes());
    return !(newAttributes.equals(new ArrayList<SyiSelectedAttribute>(updatedAttributes)));
  }

  private boolean descriptionHasChanged() {
    return !TextUtils.equals(titleDescriptionController.getFilledDescription(), initialAdDescription);
  }

  /**
   * Does the actual update of the Ad through {@link RyiController}.
   */
  public void startChangeIntent() {
    WaitingDialogFragment.showWaitingDialog(getChildFragmentManager(), getResources());
    final UpdateAdData updateData = new UpdateAdData();
    updateData.categoryId = ad.getCategoryId();
    if (titleHasChanged() || descriptionHasChanged()) {
      // Title and description are sent together as one translation under the app's locale string,
      // with the description formatted for CAPI.
      updateData.translationsUpdate = Collections.singletonList(new Translation(getString(R.string.locale),
          titleDescriptionController.getFilledTitle(), MpHtml.formatHtmlTextForCapi(titleDescriptionController.getFilledDescription())));
    }
    if (priceHasChanged()) {
      final SwitchCompat reservedToggleButton = (SwitchCompat) findViewById(R.id.reservedToggleButton);
      if (reservedToggleButton.isChecked()) {
        updateData.priceUpdate = UpdateAdData.PriceUpdate.forReserved();
      } else {
        updateData.priceUpdate = priceController.getPriceUpdateForCurrentInput();
      }
    }
    String gaEventLabel = GoogleAnalyticsEvents.EDIT_AD_SUCCESS.getValue();
    if (attributesAreChanged()) {
      final List<com.evtetec.android.core.datamodel.syi.SyiSelectedAttribute> attributesToSend = new ArrayList<>();
      for (SyiSelectedAttribute attribute : newAttributes) {
        attributesToSend.add(new com.evtetec.android.core.datamodel.syi.SyiSelectedAttribute(attribute.partialAdId, attribute.key, attribute.value, attribute.attributeType));
      }
      final UpdateAdData.AttributesUpdate attributesUpdate = new UpdateAdData.AttributesUpdate(attributesToSend);
      updateData.attributesUpdate = attributesUpdate;
      // Example: with three attributes, the label becomes the success value followed by ", 3
      // attributes".
      gaEventLabel = GoogleAnalyticsEvents.EDIT_AD_SUCCESS.getValue() + ", " + newAttributes.size() + " attributes";
    }
    if (newShipping != null) {
      updateData.deliveryMethod = newShipping.value;
      updateData.shippingDetailsUpdate = newShippingDetails;
    }
    updateData.contactDetailsUpdate = this.contactDetails;
    RyiController.updateAd(ad.getUrn(), updateData, pictureSelectionChanged, requestSource, ad.isReserved());
    MpAnalyticsTracker.trackEventForEditAd(
        GAEventCategory.RYI,
        GoogleAnalyticsEvents.EDIT_AD_SUCCESS.getValue(),
        gaEventLabel,
        ad.getCategoryId(),
        ad.getAdUrn());
  }

  /**
   * On success, the updated ad is stored in the shared data model and the activity finishes with
   * RESULT_OK; on error, a dialog is shown and the screen stays open for another try.
   */
  public void onEventMainThread(MpAdUpdatedEvent event) {
    WaitingDialogFragment.hideWaitingDialog(getActivity());
    if (event.hasError()) {
      InfoDialogFragment.showWithMessage(0, event.getErrorMessage(), getActivity());
    } else {
      ad = event.ad;
      dataModel.vipAd = ad;
      finishWithOkResult();
    }
    // Remove the sticky event so it isn't delivered a second time.
    EventBus.getDefault().removeStickyEvent(event);
  }

  private void finishWithOkResult() {
    final Intent intent = new Intent();
    // The updated ad is returned to the caller under the extra "mpAd".
    intent.putExtra("mpAd", ad);
    getActivity().setResult(Activity.RESULT_OK, intent);
    getActivity().finish();
  }
}
