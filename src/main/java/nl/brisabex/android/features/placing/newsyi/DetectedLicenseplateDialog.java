/*
 * Shows a dialog built from vehicle data detected for a licence plate, set in an animated car
 * scene, and lets the user apply that data to the ad in progress or decline. newInstance stores
 * the LicensePlateData in the fragment arguments and logs the show event. onCreateDialog reads the
 * data back, fills in the plate, tints the car body by the selected colour attribute, and writes
 * description lines built from the category name and the selected attribute values. The positive
 * button merges the data into the ad in progress and posts a LicensePlateUsageEvent on the default
 * EventBus, while the negative button and cancel only log. On show, a circular reveal runs when
 * there is no saved state, and the cloud and road views scroll without end.
 */
package nl.brisabex.android.features.placing.newsyi;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.DialogFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.DisplayAttribute;
import nl.brisabex.android.datamodel.LicensePlateData;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.event.app.LicensePlateUsageEvent;
import nl.brisabex.android.fragment.dialog.MpAlertDialog;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class DetectedLicenseplateDialog extends DialogFragment {
    public static final String FRAGMENT_TAG_DIALOG_DETECTED_LICENSEPLATE = "DetectedLicenseplateDialog";
    /**
     * Attribute key whose first selected id is parsed as an int and mapped to a car colour by
     * getColorForAttributeId.
     */
    public static final String CAR_COLOR_KEY = "98";
    /**
     * Attribute key whose first selected id string is shown as the build year.
     */
    public static final String BUILDYEAR_KEY = "1597";
    /**
     * Display name that getCarDescription matches to find the attribute whose selected value names
     * the model.
     */
    public static final String MODEL_ATTRIBUTE_NAME = "Model";

    /**
     * Bundle key for the serialized LicensePlateData, which newInstance stores and onCreateDialog
     * reads.
     */
    private static final String DETECTED_PLATE_DATA = "licenseplate";

    /**
     * Returns the first selected id for the key, or "0" when the key has no entry or an empty
     * list. Any later selections are ignored.
     */
    private String getAttrIdForKey(LicensePlateData licenseplateData, String key) {
        ArrayList<String> selectedValue = licenseplateData.selectedAttributes.get(key);
        if (selectedValue != null && !selectedValue.isEmpty()) {
            return selectedValue.get(0);
        } else {
            return "0";
        }
    }

    /**
     * Finds a display attribute with this key, then returns the name of the supported value whose
     * id equals the first selected id. Returns "" when no attribute and id match, including the
     * "0" fallback id. If a key matches but no value does, the scan carries on over the remaining
     * attributes.
     */
    private String getAttrValueForSelectedAttrKey(LicensePlateData licenseplateData, String key) {
        List<DisplayAttribute> displayAttributes = licenseplateData.syiAttributes;
        for(DisplayAttribute d : displayAttributes) {
            if(d.key.equals(key)) {
                String id = getAttrIdForKey(licenseplateData, key);
                List<DisplayAttribute.Value> supportedValues = d.supportedValues;
                for(DisplayAttribute.Value attrValue : supportedValues) {
                    if(attrValue.id.equals(id)) return attrValue.name;
                }
            }
        }

        return "";
    }

    /**
     * Returns the selected id itself without looking up a value name, so the raw id string is what
     * gets displayed.
     */
    private String getBuildYear(LicensePlateData licensePlateData) {
        return getAttrIdForKey(licensePlateData, BUILDYEAR_KEY);
    }

    /**
     * With nothing selected, the "0" fallback parses to 0, which getColorForAttributeId maps to
     * white.
     */
    private int getCarColorFromAttributes(LicensePlateData licensePlateData) {
        return Integer.parseInt(getAttrIdForKey(licensePlateData, CAR_COLOR_KEY));
    }

    /**
     * Starts from the cached category name and appends a space and the name of the value selected
     * for the first attribute named Model that has a matching value. If there is no such
     * attribute, selection or matching value, the category name alone is returned.
     */
    private String getCarDescription(LicensePlateData licensePlateData) {
        String carDescription = MpApplication.categoryCache.getCachedCategory(licensePlateData.categoryId).getName();
        String selectedValue;

        List<DisplayAttribute> displayAttributes = licensePlateData.syiAttributes;

        for(DisplayAttribute attrib : displayAttributes) {
            if (attrib.name.equals(MODEL_ATTRIBUTE_NAME)) {
                ArrayList<String> attributeId = licensePlateData.selectedAttributes.get(attrib.key);
                if (attributeId != null && !attributeId.isEmpty()) {
                    selectedValue = attributeId.get(0);

                    for (DisplayAttribute.Value attrValue : attrib.supportedValues) {
                        if (attrValue.id.equals(selectedValue)) {
                            return carDescription + " " + attrValue.name;
                        }
                    }
                }
            }
        }

        return carDescription;
    }

    private String getCarSubDescription(LicensePlateData licensePlateData) {
        String buildYear = getBuildYear(licensePlateData);
        // For example, a build-year id of "2012" and a colour value named "Red" give the
        // buildYearColon text followed by " 2012, Red". If no colour value matches, the text ends
        // in ", ".
        return getString(R.string.buildYearColon) + " " + buildYear + ", " + getAttrValueForSelectedAttrKey(licensePlateData, CAR_COLOR_KEY);
    }

    /**
     * The show event is logged here, when the instance is built, before the dialog is displayed.
     * The data is kept in the arguments so that it is available again when the fragment is
     * recreated.
     */
    public static DetectedLicenseplateDialog newInstance(LicensePlateData licensePlateData) {
        DetectedLicenseplateDialog dialog = new DetectedLicenseplateDialog();
        Bundle args = new Bundle();
        args.putSerializable(DETECTED_PLATE_DATA, licensePlateData);
        dialog.setArguments(args);
        MpAnalyticsTracker.trackEvent(GAEventCategory.SYI, "LicenseplateDetection_ShowDialog", licensePlateData.licensePlate);
        return dialog;
    }

    /**
     * Moves the view horizontally from viewWidth·factor minus its own width to minus its width
     * over duration·factor ms, then loops forever from viewWidth to minus its width over the full
     * duration. For example, with viewWidth 1000, a view width of 200, factor 0.3 and duration
     * 32000, the first pass goes from 100 to −200 in 9600 ms, then every 32000 ms the view goes
     * from 1000 to −200. The factor therefore sets where in its cycle the item starts.
     */
    private void setItemAnimation(final View view, final float viewWidth, final int duration, float startPositionFactor) {
        TranslateAnimation translateAnimation = new TranslateAnimation(viewWidth*startPositionFactor-view.getWidth(), -view.getWidth(), 0, 0);
        translateAnimation.setDuration((long) (duration*startPositionFactor));
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                TranslateAnimation t2 = new TranslateAnimation(viewWidth, -view.getWidth(), 0, 0);
                t2.setDuration(duration);
                t2.setRepeatCount(Animation.INFINITE);
                t2.setInterpolator(new LinearInterpolator());
                view.startAnimation(t2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        view.startAnimation(translateAnimation);
    }

    /**
     * Maps a colour attribute id to a colour resource. Any id not listed falls back to white.
     */
    int getColorForAttributeId(int attributeId) {
        switch (attributeId) {
            case 469:
                return R.color.carBrown;
            case 466:
                return R.color.carGrey;
            case 287:
                return R.color.carBlue;
            case 465:
                return R.color.carRed;
            case 288:
                return R.color.carGreen;
            case 486:
                return R.color.carBeige;
            case 290:
                return android.R.color.black;
            case 471:
            default:
                return android.R.color.white;
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The captured licensePlateData is the object that the button listeners below log and, for
        // the positive button, merge and post.
        final LicensePlateData licensePlateData = (LicensePlateData) getArguments().getSerializable(DETECTED_PLATE_DATA);

        final MpAlertDialog.Builder builderWithAnimation = new MpAlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View frameLayout = inflater.inflate(R.layout.detected_licenseplate_frame, null);
        EditText licensePlateInput = frameLayout.findViewById(R.id.licensePlateInput);
        licensePlateInput.setText(licensePlateData.licensePlate);
        int colorAttributeId = getCarColorFromAttributes(licensePlateData);
        ImageView car = frameLayout.findViewById(R.id.carBody);
        // The car image must be a layered drawable. Only the layer at index 1 is tinted, using the
        // resource chosen from the selected colour id.
        LayerDrawable carDrawable = (LayerDrawable) car.getDrawable();
        Drawable bodyDrawable = carDrawable.getDrawable(1);
        DrawableCompat.setTint(bodyDrawable, getResources().getColor(getColorForAttributeId(colorAttributeId)));

        TextView carMainDescription = frameLayout.findViewById(R.id.carMainDescription);
        carMainDescription.setText(getCarDescription(licensePlateData));
        TextView carSubDescription = frameLayout.findViewById(R.id.carSubDescription);
        carSubDescription.setText(getCarSubDescription(licensePlateData));

        builderWithAnimation.setView(frameLayout);
        // The negative button and cancelling the dialog log the same DialogNo event and change no
        // data.
        builderWithAnimation.setNegativeButton(R.string.noThankYou, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                MpAnalyticsTracker.trackEvent(GAEventCategory.SYI, "LicenseplateDetection_DialogNo", licensePlateData.licensePlate);
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                MpAnalyticsTracker.trackEvent(GAEventCategory.SYI, "LicenseplateDetection_DialogNo", licensePlateData.licensePlate);
            }
        }).setPositiveButton(R.string.yesFillItIn, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Merges the detected data for the id of the ad in progress, then notifies
                // subscribers through the default EventBus, and finally logs the event.
                licensePlateData.mergeLicenseplateDataForPartialAdId(MpDataModel.getInstance().getSyiAdInProgress().id);
                EventBus.getDefault().post(LicensePlateUsageEvent.createFromImage(licensePlateData));
                MpAnalyticsTracker.trackEvent(GAEventCategory.SYI, "LicenseplateDetection_DialogYes", licensePlateData.licensePlate);
            }
        });

        final AlertDialog alertDialog = builderWithAnimation.create();

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                builderWithAnimation.onShowSetup(alertDialog);
                // The reveal runs only when there is no saved state, so a restored dialog appears
                // without replaying it.
                if (savedInstanceState == null) {
                    View root;
                    root = alertDialog.findViewById(R.id.licensePlateDetectionFrame);
                    // Climbs to the topmost View ancestor so that the reveal applies to the whole
                    // dialog content, not just the frame.
                    while (root.getParent() != null && root.getParent() instanceof View) {
                        root = (View) root.getParent();
                    }

                    // The circle is centred at half the width and a quarter of the height, and its
                    // radius grows from 0 to the full height over 1000 ms.
                    Animator anim = ViewAnimationUtils.createCircularReveal(root,
                            root.getWidth() / 2,
                            root.getHeight() / 4,
                            0,
                            root.getHeight());

                    anim.setDuration(1000);
                    anim.start();
                }

                // The scenery starts on every show, restored dialogs included, using widths read
                // from the shown views.
                startDialogAnimation(alertDialog.findViewById(R.id.licensePlateDetectionFrame));
            }
        });

        return alertDialog;
    }

    /**
     * Starts the two clouds with different durations and start offsets. Both road views shift left
     * by their own width every 8000 ms in step: road1 moves from one width right of its place back
     * to its place, and road2 moves from its place to one width left.
     */
    protected void startDialogAnimation(View root) {
        View road1 = root.findViewById(R.id.road1);
        View road2 = root.findViewById(R.id.road2);
        View cloud1 = root.findViewById(R.id.cloud1);
        View cloud2 = root.findViewById(R.id.cloud2);
        final float viewWidth = root.getWidth();
        setItemAnimation(cloud1, viewWidth, 32000, 0.3f);
        setItemAnimation(cloud2, viewWidth, 27000, 0.87f);

        TranslateAnimation translateAnimation = new TranslateAnimation(road1.getWidth(), 0, 0, 0);
        translateAnimation.setDuration(8000);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setInterpolator(new LinearInterpolator());
        road1.startAnimation(translateAnimation);

        translateAnimation = new TranslateAnimation(0, -road2.getWidth(), 0, 0);
        translateAnimation.setDuration(8000);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setInterpolator(new LinearInterpolator());
        road2.startAnimation(translateAnimation);
    }
}
