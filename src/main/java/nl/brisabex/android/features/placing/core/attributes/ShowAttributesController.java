/*
 * Fills a vertical section of key/value rows inside a given view from a list of listing
 * attributes, in one of two modes chosen by the public entry points before the shared rendering
 * runs. Rendering clears the section, may add a formatted license plate row, then adds one row per
 * attribute up to a cap, hands energy label rows to a label controller and appends shipping cost
 * rows. It ends by toggling the disclosure views by mode and cap. In RYI mode, values that differ
 * from a second, original attribute list are shown in bold, and a static helper collects the
 * section head and named rows as pairs for a shared-element transition.
 */
package nl.brisabex.android.features.placing.core.attributes;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import com.ebay.ecg.mobile.common.android.util.Collections;
import com.ebay.ecg.mobile.common.android.util.Sets;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.config.FeatureMatrix;
import com.evtetec.android.core.datamodel.CapiMpAttribute;
import com.evtetec.android.core.datamodel.MpAd;
import nl.brisabex.android.datamodel.MpDataModel;
import com.evtetec.android.core.datamodel.ShippingDetails;
import nl.brisabex.android.datamodel.SpecialAttributeTypes;
import nl.brisabex.android.datamodel.SpecialAttributeTypesKt;
import nl.brisabex.android.datamodel.abbatesting.AbTestLabels;
import com.evtetec.android.core.utils.LicensePlateInputController;
import nl.brisabex.android.uielements.EnergyLabelController;
import nl.brisabex.android.uielements.TextViewUtils;
import nl.brisabex.android.utils.MultiScreenHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShowAttributesController {

    /**
     * Root of every lookup by id; the disclosure views are used without a null check, so they must
     * exist under it.
     */
    private final View view;
    /**
     * Cap on entries visited, counting the license plate row and every attribute looked at,
     * including skipped ones; Integer.MAX_VALUE means no cap.
     */
    private final int maxItemsToDisplay;
    private LicensePlateInputController lpController;
    private EnergyLabelController energyLabelController;

    /**
     * Integer.MAX_VALUE makes maxItemsSpecified return false, so this instance never shows the VIP
     * disclosure view.
     */
    public ShowAttributesController(View view) {
        this(view, Integer.MAX_VALUE);
    }

    public ShowAttributesController(View view, int maxItemsToDisplay) {
        lpController = LicensePlateInputController.createInstance(true);
        energyLabelController = new EnergyLabelController();
        this.view = view;
        this.maxItemsToDisplay = maxItemsToDisplay;
    }

    /**
     * Starts as UNKNOWN and is set by the two entry points before rendering; it decides the hide
     * behaviour, whether changes are highlighted and which disclosure view shows.
     */
    private Mode mode = Mode.UNKNOWN;

    /**
     * Passes null as the license plate, and the RYI mode set here is what enables the bold
     * highlighting of changed values.
     */
    public void setAttributesForRyi(final List<CapiMpAttribute> attributes, final Iterable<CapiMpAttribute> originalAttributes,
                                    CapiMpAttribute shippingDataAttribute, @Nullable ShippingDetails shippingDetails) {
        this.mode = Mode.RYI;
        setAttributes(attributes, originalAttributes, shippingDataAttribute, shippingDetails, null);
    }

    public void setAttributesForVip(MpAd mpAd) {
        this.mode = Mode.VIP;
        // NO_ORIGINAL_ATTRIBUTES is null, which is harmless here because isAttributeChanged
        // returns false outside RYI mode before it reads the original list.
        setAttributes(mpAd.getAttributes(), NO_ORIGINAL_ATTRIBUTES, mpAd.getShipping(), mpAd.getShippingDetails(), mpAd.getLicensePlate());
    }

    /**
     * The head is paired with the section title string, then each row that has a transition name;
     * rows built by inflateKeyValueRow use their key as that name.
     */
    @NonNull
    public static Pair[] getTransitionPairs(View view) {
        List<Pair> list = new ArrayList<>();
        list.add(new Pair<>(
                view.findViewById(R.id.vipAttributesSectionHead),
                view.getResources().getString(R.string.vipAttributesSectionTitle)
        ));

        LinearLayout vipAttributesSection = view.findViewById(R.id.vipAttributesSection);
        for (int i = 0; i < vipAttributesSection.getChildCount(); i++) {
            View attributeRow = vipAttributesSection.getChildAt(i);
            if (ViewCompat.getTransitionName(attributeRow) != null) {
                list.add(new Pair<>(
                        attributeRow,
                        ViewCompat.getTransitionName(attributeRow)
                ));
            }
        }

        return list.toArray(new Pair[list.size()]);
    }

    private void setAttributes(List<CapiMpAttribute> attributes, Iterable<CapiMpAttribute> originalAttributes,
                               final CapiMpAttribute shippingAttribute, @Nullable ShippingDetails shippingDetails,
                               String licensePlate) {

        List<CapiMpAttribute> attributesAfterChange = new ArrayList<>(attributes);

        LinearLayout attributesSection = view.findViewById(R.id.vipAttributesSection);
        // Without the section in the layout nothing is rendered and the disclosure views are left
        // as they were.
        if (attributesSection == null)
            return;

        // Clearing first makes a repeated call replace the rows instead of appending to them.
        attributesSection.removeAllViews();

        // An empty list hides the section, but a shipping attribute handled after this branch can
        // show it again.
        if (!attributesAfterChange.iterator().hasNext()) {
            hideAttributesSection();
        } else {

            showAttributesSection();

            int countItems = 0;
            // The plate row counts toward the cap.
            if (lpController.isValidLicensePlate(licensePlate)) {
                inflateKeyValueRow(attributesSection,
                        view.getResources().getString(R.string.licenseplate),
                        lpController.formatLicensePlate(licensePlate),
                        false, false);
                countItems++;
            }

            for (CapiMpAttribute attribute : attributesAfterChange) {
                // The counter is incremented on every visit before the skip checks, so skipped
                // attributes also use up the cap. Example with cap 3 and a valid plate: the plate
                // makes the count 1, the first attribute sees 1 and leaves 2, the second sees 2
                // and leaves 3, the third sees 3 and breaks, so at most two attribute rows appear.
                if(countItems++ >= maxItemsToDisplay)
                    break;

                // Null attributes, car-pass attributes and attributes with an empty display label
                // produce no row.
                if (attribute == null
                        || isCarPassAttribute(attribute)
                        || TextUtils.isEmpty(attribute.getDisplayLabelFromValues())) {
                    continue;
                }

                boolean isEnergyClass = SpecialAttributeTypesKt.isSpecialAttributeType(attribute,
                        SpecialAttributeTypes.ATTRIBUTE_KEY_ENERGY_LABEL);
                boolean isShipping = SpecialAttributeTypesKt.isSpecialAttributeType(attribute,
                        SpecialAttributeTypes.ATTRIBUTE_KEY_SHIPPING);

                // Energy label attributes get the icon layout so the label controller has an image
                // view to fill.
                View row = inflateKeyValueRow(attributesSection, attribute.name,
                        attribute.getDisplayLabelFromValues(),
                        isAttributeChanged(attribute, originalAttributes),
                        isEnergyClass);

                if (isEnergyClass) {
                    // This is a text with some decorations, a controller is needed.
                    TextView keyTextView = (TextView) row.findViewById(R.id.keyText);
                    TextView valueTextView = (TextView) row.findViewById(R.id.valueText);
                    ImageView imageView = (ImageView) row.findViewById(R.id.icon);
                    energyLabelController.handleAttributeData(keyTextView, valueTextView, imageView, attribute, false, null);
                } else if (isShipping) {
                    // The cost row is placed directly after the shipping attribute's row.
                    displayShippingCosts(attributesSection, shippingDetails);
                }
            }
        }

        // Handled after the loop, so it ignores the cap and still runs when the list was empty;
        // showing the section again lets a listing with only shipping data display it.
        if (shippingAttribute != null) { //Show shipping type
            inflateKeyValueRow(attributesSection, shippingAttribute.name,
                    shippingAttribute.getDisplayLabelFromValues(), false, false);
            displayShippingCosts(attributesSection, shippingDetails);
            showAttributesSection();
        }

        // Runs last so it sees the final number of rows.
        checkDisclosureViews(attributesSection);

    }

    private boolean isCarPassAttribute(@Nullable CapiMpAttribute attribute) {
        if (attribute == null)
            return false;
        return SpecialAttributeTypesKt.isSpecialAttributeType(attribute,
                SpecialAttributeTypes.ATTRIBUTE_KEY_CARPASS_URL);
    }

    private void displayShippingCosts(ViewGroup attributesSection, ShippingDetails shippingDetails) {
        if (shippingDetails != null) {
            // The icon layout needs the carrier flag on the details, the feature matrix flag, and
            // the A/B switch being off.
            boolean hasPostNLShipping = FeatureMatrix.instance().getHasPostNLShipping()
                    && !MpApplication.getAbbaTestController()
                    .isFeatureSwitchEnabled(AbTestLabels.Exp.PLACING_POSTNL_SWITCH.getValue());
            int layoutId = shippingDetails.isPostNL() && hasPostNLShipping ? R.layout.key_value_row_with_icon : R.layout.key_value_row_small;
            if (!(shippingDetails.isPostNL() && MpDataModel.getInstance().getPostNLCatalog() == null)) {
                String displayValue = shippingDetails.getDisplayPrice();
                // An empty display price adds no row.
                if (!TextUtils.isEmpty(displayValue)) {
                    View shippingRow = LayoutInflater.from(attributesSection.getContext()).inflate(layoutId, attributesSection, false);
                    shippingRow.setBackground(null);
                    TextViewUtils.setTextViewText(shippingRow.findViewById(R.id.keyText), R.string.shippingCost);
                    TextViewUtils.setTextViewText(shippingRow.findViewById(R.id.valueText), displayValue);
                    MultiScreenHelper.setImageFromResource((ImageView) shippingRow.findViewById(R.id.icon), R.drawable.logo_postnl);
                    attributesSection.addView(shippingRow);
                }
            } //Otherwise shipping cost has not been set yet
        } // Otherwise no shipping selected.
    }

    /**
     * True only when the two-argument constructor was given a value below Integer.MAX_VALUE.
     */
    private boolean maxItemsSpecified() {
        return maxItemsToDisplay < Integer.MAX_VALUE;
    }

    private void checkDisclosureViews(@NotNull LinearLayout attributesSection) {
        View disclosureView = view.findViewById(R.id.vipAttributesSectionDisclosureView);
        // With a cap in VIP mode, the VIP disclosure view follows whether any row was added.
        if (mode == Mode.VIP && maxItemsSpecified()) {
            // VIP mode with no. items restricted
            if (attributesSection.getChildCount() == 0)
                disclosureView.setVisibility(View.GONE);
            else
                disclosureView.setVisibility(View.VISIBLE);
        } else {
            disclosureView.setVisibility(View.GONE);
            // The RYI disclosure view is shown for every mode except VIP, so UNKNOWN shows it as
            // well.
            view.findViewById(R.id.ryiAttributesSectionDisclosureView).setVisibility(mode == Mode.VIP ? View.GONE : View.VISIBLE);
        }
    }

    private void hideAttributesSection() {
        if (mode == Mode.RYI) {
            //The "choose attributes" or "change attributes" button should still be visible, so the user can select
            //back on the attributes page.
            MultiScreenHelper.changeVisibility(view.findViewById(R.id.vipAttributesSection), View.GONE);
            MultiScreenHelper.changeVisibility(view.findViewById(R.id.vipAttributesContainer), View.VISIBLE);
            MultiScreenHelper.changeVisibility(view.findViewById(R.id.vipAttributesSectionHead), View.VISIBLE);
            MultiScreenHelper.changeVisibility(view.findViewById(R.id.chooseAttributes), View.VISIBLE);
        } else {
            // Outside RYI the whole container and head are hidden; the section itself was already
            // emptied by the caller.
            MultiScreenHelper.changeVisibility(view.findViewById(R.id.vipAttributesContainer), View.GONE);
            MultiScreenHelper.changeVisibility(view.findViewById(R.id.vipAttributesSectionHead), View.GONE);
        }
    }

    private void showAttributesSection() {
        MultiScreenHelper.changeVisibility(view.findViewById(R.id.vipAttributesSectionHead), View.VISIBLE);
        MultiScreenHelper.changeVisibility(view.findViewById(R.id.vipAttributesSection), View.VISIBLE);
        // Any row being shown hides the choose-attributes button, which is shown again only by the
        // RYI branch of hideAttributesSection.
        MultiScreenHelper.changeVisibility(view.findViewById(R.id.chooseAttributes), View.GONE);
    }

    private View inflateKeyValueRow(ViewGroup attributesSection, String key, String value,
                                    boolean isHighlighted, boolean withIcon) {
        int layout = withIcon ? R.layout.key_value_row_with_icon : R.layout.key_value_row_small;
        View row = LayoutInflater.from(attributesSection.getContext()).inflate(layout, attributesSection, false);

        // Rows are shown without the layout's background.
        row.setBackground(null);

        // The key doubles as the transition name that getTransitionPairs collects, so two rows
        // with the same key get the same name.
        ViewCompat.setTransitionName(row, key);
        TextView keyTextView = (TextView) row.findViewById(R.id.keyText);
        keyTextView.setText(key);
        TextView valTextView = ((TextView) row.findViewById(R.id.valueText));
        valTextView.setText(value);
        if (isHighlighted) {
            valTextView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        attributesSection.addView(row);

        return row;
    }

    /**
     * Never assigned, so it stays null; it only marks that VIP rendering has no original list.
     */
    private List<CapiMpAttribute> NO_ORIGINAL_ATTRIBUTES = null;

    /**
     * Only RYI compares. An attribute is matched to an original by id; with no id match it counts
     * as changed unless some original has the same display label. Otherwise the sets of sanitized
     * value names are compared, so order and repeats do not matter: new values b, a against
     * original a, b are not bold.
     */
    private boolean isAttributeChanged(CapiMpAttribute attribute,
                                       Iterable<CapiMpAttribute> originalAttributes) {
        if (mode == Mode.RYI) {
            CapiMpAttribute originalAttribute = findOriginalAttribute(attribute.id, originalAttributes);
            if (originalAttribute == null) {
                return !valueLabelExistsInOriginal(attribute.getDisplayLabelFromValues(), originalAttributes);
            }

            Set<String> newSet = getSanitizedAttributeValueIdsFrom(attribute.values);
            Set<String> origSet = getSanitizedAttributeValueIdsFrom(originalAttribute.values);
            return !newSet.equals(origSet);
        }

        return false;
    }

    private Set<String> getSanitizedAttributeValueIdsFrom(List<CapiMpAttribute.Value> values) {
        // Reduces values to their sanitized names so the comparison ignores differences those
        // names remove.
        return Sets.map(values, (v) -> v.getSanitizedName());
    }

    @Nullable
    private CapiMpAttribute findOriginalAttribute(String attributeId, Iterable<CapiMpAttribute> originalAttributes) {
        // The first original with an equal id wins; TextUtils.equals lets two null ids match.
        return Collections.findFirst(originalAttributes, (attr) -> TextUtils.equals(attributeId, ((CapiMpAttribute) attr).id));
    }

    private boolean valueLabelExistsInOriginal(String valueLabel, Iterable<CapiMpAttribute> originalAttributes) {
        return Collections.exists(originalAttributes, (attr) -> TextUtils.equals(valueLabel, ((CapiMpAttribute) attr).getDisplayLabelFromValues()));
    }

    private enum Mode {
        VIP,
        RYI,
        UNKNOWN
    }
}
