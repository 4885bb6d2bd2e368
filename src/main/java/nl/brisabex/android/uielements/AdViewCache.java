/*
 * Holds the child views of one ad row in a RecyclerView and finds each one only when it is first
 * asked for. Every getter checks its field for null, looks the child up in itemView by a fixed id,
 * stores the result and returns it, so later binds of the same row reuse the stored view instead
 * of searching the hierarchy again. Fields start null and stay null for any view a caller never
 * requests. The public urn field is only declared here; nothing in this class writes or reads it.
 */
package nl.brisabex.android.uielements;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import nl.brisabex.android.R;

/**
 * RecyclerView reuses a holder for different positions, so the stored references stay valid
 * because they point into the same itemView. Any text, image or visibility set by an earlier bind
 * is still there, though, and each bind must set every view it depends on.
 */
public class AdViewCache extends RecyclerView.ViewHolder {

    /**
     * Container blocks, resolved lazily like every other field below.
     */
    private View editBlock;
    private View extraImagesBlock;
    private View multiListerBlock;

    private LinearLayout trustIndicatorsView;
    private TextView microTipLabel;
    private ImageView energyLabel;

    /**
     * Action labels, each returned by a getter whose name ends in Button except sponsored.
     */
    private TextView ryi;
    private TextView extend;
    private TextView reserve;
    private TextView buyFeatures;
    private TextView sponsored;

    private TextView location;
    private TextView placingDate;
    private TextView views;
    private TextView title;
    private ImageView image;
    private TextView rankingLabel;
    private TextView askingPrice;
    private TextView carKilometers;
    private TextView carConstructionYear;
    private ImageView carCheckMarkMileageLogo;
    /**
     * Returned by getWarrantyLabel, so the field name and getter name differ.
     */
    private View carWarranty;
    private View websiteButton;
    private View carAttributesContainerView;
    private View spaceForGoneCarAttributesView;
    private View spaceForGoneEnergyLabelView;
    private View spaceForGoneWebView;
    private TextView activeFeatures;
    private View sellerNameLink;

    private ImageView firstExtraImage;
    private ImageView secondExtraImage;

    /**
     * Public and mutable, unlike the view fields, so callers read and write it directly.
     */
    public String urn;

    /**
     * No lookups happen here; each view is resolved by its getter.
     */
    public AdViewCache(View itemView) {
        super(itemView);
    }

    /**
     * If the layout has no view with this id, findViewById returns null and the field stays null.
     * Every later call then searches again and returns null again, so callers must check the
     * result.
     */
    public TextView getActiveFeatures() {
        if (activeFeatures == null)
            activeFeatures = (TextView) itemView.findViewById(R.id.activeFeatures);
        return activeFeatures;
    }

    /**
     * The cast is unchecked at compile time. If the view with this id is not a TextView, the first
     * call throws ClassCastException.
     */
    public TextView getAskingPrice() {
        if (askingPrice == null)
            askingPrice = (TextView) itemView.findViewById(R.id.preview_price);
        return askingPrice;
    }

    public TextView getBuyFeaturesButton() {
        if (buyFeatures == null)
            buyFeatures = (TextView) itemView.findViewById(R.id.buyfeatures);
        return buyFeatures;
    }

    public View getCarAttributesContainerView() {
        if (carAttributesContainerView == null)
            carAttributesContainerView = itemView.findViewById(R.id.carAttributesContainerView);
        return carAttributesContainerView;
    }

    public ImageView getCarCheckMarkMileageLogo() {
        if (carCheckMarkMileageLogo == null)
            carCheckMarkMileageLogo = (ImageView) itemView.findViewById(R.id.preview_car_check_mark_mileage_logo);
        return carCheckMarkMileageLogo;
    }

    public TextView getCarConstructionYear() {
        if (carConstructionYear == null)
            carConstructionYear = (TextView) itemView.findViewById(R.id.preview_car_construction_year);
        return carConstructionYear;
    }

    public TextView getCarKilometers() {
        if (carKilometers == null)
            carKilometers = (TextView) itemView.findViewById(R.id.preview_car_kilometers);
        return carKilometers;
    }

    /**
     * The getter name, field name and id differ: it returns the editOptions view stored in
     * editBlock.
     */
    public View getEditOptionsBlock() {
        if (editBlock == null)
            editBlock = itemView.findViewById(R.id.editOptions);
        return editBlock;
    }

    /**
     * A layout without this id makes the getter return null, as described for getActiveFeatures.
     */
    public ImageView getEnergyLabel() {
        if (energyLabel == null)
            energyLabel = (ImageView) itemView.findViewById(R.id.energyLabel);
        return energyLabel;
    }

    public TextView getExtendButton() {
        if (extend == null)
            extend = (TextView) itemView.findViewById(R.id.extend);
        return extend;
    }

    public View getExtraImagesBlock() {
        if (extraImagesBlock == null)
            extraImagesBlock = itemView.findViewById(R.id.extraImagesBlock);
        return extraImagesBlock;
    }

    /**
     * Resolves the extraImage1 id. getSecondExtraImage uses extraImage2 in the same way.
     */
    public ImageView getFirstExtraImage() {
        if (firstExtraImage == null)
            firstExtraImage = (ImageView) itemView.findViewById(R.id.extraImage1);
        return firstExtraImage;
    }

    public ImageView getImageView() {
        if (image == null)
            image = (ImageView) itemView.findViewById(R.id.preview_image);
        return image;
    }

    public TextView getLocation() {
        if (location == null)
            location = (TextView) itemView.findViewById(R.id.preview_location);
        return location;
    }

    public TextView getMicroTipLabel() {
        if (microTipLabel == null)
            microTipLabel = (TextView) itemView.findViewById(R.id.microTip);
        return microTipLabel;
    }

    /**
     * Returned as a plain View, so no cast can fail here.
     */
    public View getMultiListerBlock() {
        if (multiListerBlock == null)
            multiListerBlock = itemView.findViewById(R.id.multiListerBlock);
        return multiListerBlock;
    }

    public TextView getPlacingDate() {
        if (placingDate == null)
            placingDate = (TextView) itemView.findViewById(R.id.preview_place_date);
        return placingDate;
    }

    /**
     * Like the other TextView getters, this relies on the view with this id being a TextView.
     */
    public TextView getRankingLabel() {
        if (rankingLabel == null)
            rankingLabel = (TextView) itemView.findViewById(R.id.rankingLabel);
        return rankingLabel;
    }

    /**
     * Uses the id reserved even though the getter is named for a reserve button.
     */
    public TextView getReserveButton() {
        if (reserve == null)
            reserve = (TextView) itemView.findViewById(R.id.reserved);
        return reserve;
    }

    public TextView getRyiButton() {
        if (ryi == null)
            ryi = (TextView) itemView.findViewById(R.id.ryi);
        return ryi;
    }

    public ImageView getSecondExtraImage() {
        if (secondExtraImage == null)
            secondExtraImage = (ImageView) itemView.findViewById(R.id.extraImage2);
        return secondExtraImage;
    }

    public View getSellerNameLink() {
        if (sellerNameLink == null)
            sellerNameLink = itemView.findViewById(R.id.sellerNameLink);
        return sellerNameLink;
    }

    /**
     * This and the next two spacer getters only return views. Showing or hiding them is left to
     * the caller.
     */
    public View getSpaceForGoneCarAttributesView() {
        if (spaceForGoneCarAttributesView == null)
            spaceForGoneCarAttributesView = itemView.findViewById(R.id.spaceForGoneCarAttributesView);
        return spaceForGoneCarAttributesView;
    }

    public View getSpaceForGoneEnergyLabelView() {
        if (spaceForGoneEnergyLabelView == null)
            spaceForGoneEnergyLabelView = itemView.findViewById(R.id.spaceForGoneEnergyLabelView);
        return spaceForGoneEnergyLabelView;
    }

    public View getSpaceForGoneWebView() {
        if (spaceForGoneWebView == null)
            spaceForGoneWebView = itemView.findViewById(R.id.spaceForGoneWebView);
        return spaceForGoneWebView;
    }

    public TextView getSponsored() {
        if (sponsored == null)
            sponsored = (TextView) itemView.findViewById(R.id.sponsored);
        return sponsored;
    }

    /**
     * The title is cached like every other child. A reused row keeps the previous title until the
     * caller sets it again.
     */
    public TextView getTitle() {
        if (title == null)
            title = (TextView) itemView.findViewById(R.id.preview_title);
        return title;
    }

    /**
     * Cast to LinearLayout rather than View, so the view with this id must be a LinearLayout or a
     * subclass of it.
     */
    public LinearLayout getTrustIndicatorsView() {
        if (trustIndicatorsView == null)
            trustIndicatorsView = (LinearLayout) itemView.findViewById(R.id.trustIndicatorsLayout);
        return trustIndicatorsView;
    }

    public TextView getViews() {
        if (views == null)
            views = (TextView) itemView.findViewById(R.id.preview_views);
        return views;
    }

    /**
     * Looks up the preview_warranty id and stores it in carWarranty.
     */
    public View getWarrantyLabel() {
        if (carWarranty == null)
            carWarranty = itemView.findViewById(R.id.preview_warranty);
        return carWarranty;
    }

    /**
     * Uses the same lazy null-check pattern as every getter above.
     */
    public View getWebsiteButton() {
        if (websiteButton == null)
            websiteButton = itemView.findViewById(R.id.websiteButton);
        return websiteButton;
    }
}
