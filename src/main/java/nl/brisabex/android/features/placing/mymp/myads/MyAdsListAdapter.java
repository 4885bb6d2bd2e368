/*
 * Binds the current user's own ads into list rows, on top of PartialAdsListAdapter, which supplies
 * the items, sort order, delete mode and selection. For each row, displayItem fills a
 * MyMpItemViewHolder in a few parts: an optional category header when sorting by category, then
 * the reserve, ryi, extend and buy-features buttons. Their clicks go to the MyAdOptionsListener or
 * open activities. The rest of the row shows images, the expiry or renewal date, view count,
 * highest bid, active features and a PostNL shipping view. The empty state reads the shared my-ads
 * controller: a loading view until its data is loaded, then a login or no-ads prompt whose click
 * is wired in initEmptyState. One footer row is added when the controller reports more than 300
 * ads.
 */
package nl.brisabex.android.features.placing.mymp.myads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.config.FeatureMatrix;
import com.evtetec.android.core.datamodel.MpCategory;
import nl.brisabex.android.datamodel.MpDataModel;
import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.datamodel.PartialAd;
import nl.brisabex.android.datamodel.SyiWizardController;
import nl.brisabex.android.datamodel.abbatesting.AbTestLabels;
import nl.brisabex.android.features.placing.core.adfeatures.Feature2;
import nl.brisabex.android.features.placing.core.adfeatures.FeatureFeesActivity;
import com.evtetec.android.core.datamodel.PaymentOrigin;
import nl.brisabex.android.features.placing.mymp.core.MyMpItemViewHolder;
import com.evtetec.android.core.ui.adapter.RecyclerViewItemClickListener;
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment;
import nl.brisabex.android.fragment.dialog.PaidExtensionInFreeCategoryDialog;
import nl.brisabex.android.utils.DateFormatter;
import com.evtetec.android.core.utils.FeaturesHelper;
import nl.brisabex.android.utils.MultiScreenHelper;
import nl.brisabex.android.utils.PriceUtils;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;
import nl.brisabex.android.utils.analytics.PageType;

public class MyAdsListAdapter extends PartialAdsListAdapter {
    /**
     * Receives the reserve, ryi, extend and PostNL-dialog actions from row buttons; it is called
     * without a null check, so it must be non-null.
     */
    private MyAdOptionsListener myAdOptionsListener;

    public MyAdsListAdapter(Context context,
                            MyAdOptionsListener myAdOptionsListener,
                            RecyclerViewItemClickListener listener,
                            List<PartialAd> partialAds) {
        // A null list is replaced by an empty ArrayList, so the base adapter always gets a list.
        super(context,
                partialAds == null ? new ArrayList<PartialAd>() : partialAds,
                listener);

        this.myAdOptionsListener = myAdOptionsListener;
    }

    /**
     * True only when the ad carries an ExtraImagesSnippet feature and that feature is active; a
     * missing feature counts as false.
     */
    private boolean hasExtraImagesFeature(PartialAd ad) {
        Feature2 feature = ad.findFeature(Feature2.ExtraImagesSnippet.class);
        return feature != null && feature.isActive();
    }

    private boolean onlyOneFeatureAvailable(PartialAd ad) {
        if (ad.features2 != null) {
            int featuresAvailable = 0;
            for (Feature2 feature : ad.features2) {
                if (feature.isForSale()) {
                    featuresAvailable += 1;
                }
            }
            return featuresAvailable == 1;
        }
        return false;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.my_ad_list_item;
    }

    @Override
    public void displayEmptyState(MyMpItemViewHolder holder) {
        // While the controller is still loading, a spinner is shown, so an empty list does not
        // show the "no ads" message before the data arrives.
        if(!MpApplication.getInstance().getMyAdsController().isDataLoaded()) {
            showLoadingView(holder);
        } else {
            hideLoadingView(holder);

            // Logged-out users get a login prompt and logged-in users with no ads get an action
            // text; the click for both is set in initEmptyState.
            if (!MpDataModel.isUserLoggedIn()) {
                holder.setNoItemsState(R.string.myMpLoginToSeeMyAds, -1, R.drawable.listings);
                holder.setNoItemsButtonText(R.string.login);
            }
            else {
                holder.setNoItemsState(R.string.myMpNoAds, -1, R.drawable.listings);
                holder.setNoItemsButtonText(R.string.myMpNoAdsAction);
            }
        }
    }

    @Override
    public void displayItem(MyMpItemViewHolder holder, final int position) {
        final PartialAd ad = getItem(position);

        // Rows are recycled, so the header is hidden first and shown again only for the first ad
        // of each category group.
        holder.getCategoryLabel().setVisibility(View.GONE);

        if (currentSortOrder.equals(SortOrder.CATEGORY)) {
            PartialAd previousAd = getPreviousVisibleItem(position);
            // A header appears when there is no earlier visible ad or the category changes; for
            // example, categories 10, 10, 12 give headers on the first and third rows.
            if (previousAd == null || previousAd.categoryId != ad.categoryId) {
                holder.itemView.findViewById(R.id.categoryLabel).setVisibility(View.VISIBLE);
                MpCategory category = MpApplication.categoryCache.getCachedCategory(ad.categoryId);
                TextView tvh1 = (TextView)holder.itemView.findViewById(R.id.categoryLabelL1);
                // Expects the category cache to hold the ad's category with a parent; the parent
                // name goes on the first header line and the category name on the second.
                tvh1.setText(category.getParentCategory().getName());
                TextView tvh2 = (TextView)holder.itemView.findViewById(R.id.categoryLabelL2);
                tvh2.setText(category.getName());
            }
        }

        holder.itemView.setVisibility(View.VISIBLE);

        holder.getEditOptionsBlock().setVisibility(ad.editable ? View.VISIBLE : View.GONE);
        holder.urn = ad.urn;

        // The label toggles, so a reserved ad offers "make available" and any other ad offers
        // "reserve".
        holder.getReserveButton().setText(ad.isReserved() ?
                context.getString(R.string.makeAvailable) : context.getString(R.string.reserve));
        // INVISIBLE rather than GONE keeps the button's space in the layout for non-editable ads.
        holder.getReserveButton().setVisibility(!ad.editable ? View.INVISIBLE : View.VISIBLE);
        // The position is stored on the view and read back in the listener; the tag is rewritten
        // on every bind, so a recycled row reports its current position.
        holder.getReserveButton().setTag(position);
        holder.getReserveButton().setOnClickListener(v -> {
            // Clicks are ignored while the base adapter is in delete mode; the other buttons
            // follow the same rule.
            if (!isInDeleteMode) {
                int adPosition = (Integer) v.getTag();
                myAdOptionsListener.reserve(adPosition);
            }
        });

        // Ryi is hidden for reserved or non-editable ads.
        holder.getRyiButton().setVisibility(ad.isReserved() || !ad.editable ?
                                                        View.INVISIBLE : View.VISIBLE);
        holder.getRyiButton().setTag(ad.urn);
        holder.getRyiButton().setOnClickListener(v -> {
            if (!isInDeleteMode) {
                String urn = (String) v.getTag();
                myAdOptionsListener.ryi(urn, false, ad.categoryId);
            }
        });

        // Extend and buy-features never show together: the buy-features button is visible exactly
        // when extend is hidden.
        boolean showExtend = ad.isExtensionAllowed();
        holder.getExtendButton().setVisibility(showExtend ? View.VISIBLE : View.GONE);
        holder.getExtendButton().setTag(ad.urn);
        holder.getExtendButton().setOnClickListener(v -> {
            if (!isInDeleteMode) {
                String urn = (String) v.getTag();
                // If the ad's paid-extension-in-free-category info asks to warn that the next
                // extension is paid, a dialog is shown instead of extending; otherwise extend is
                // called. Both branches need the view's tag to match the ad captured by this bind.
                if (ad.urn.equals(urn) && ad.getPaidExtensionInFreeCategory() != null && ad.getPaidExtensionInFreeCategory().getNotifyUserNextExtensionIsPaid()) {
                    PaidExtensionInFreeCategoryDialog.showFor((FragmentActivity) context, urn,
                            ad.getPaidExtensionInFreeCategory(), ad.categoryId);
                } else if (ad.urn.equals(urn)) {
                    myAdOptionsListener.extend(urn,ad.categoryId);
                }
                // Tracked on every click outside delete mode, whichever branch ran.
                MpAnalyticsTracker.trackEventForSVipAd(PageType.RYI, GAEventCategory.RYI, "RepostAdBegin", null, urn, ad.categoryId);
            }
        });
        holder.getBuyFeaturesButton().setVisibility(showExtend ? View.GONE : View.VISIBLE);
        holder.getBuyFeaturesButton().setOnClickListener(v -> {
            if (!isInDeleteMode) {
                startFeatureFeesActivity(ad);
            }
        });

        setImages(holder, ad);

        holder.setTitle(ad.title);
        holder.setPrice(ad.getDisplayPrice());
        holder.setMicroTipLabel(ad.microTip);
        setExpireDate(holder, ad);
        holder.getViews().setText(String.valueOf(ad.viewAdCount));
        // highestBid is in cents; zero or less hides both label and value and clears the text,
        // while a positive value is formatted by centsToEuroString.
        holder.setHighestBidLabelVisibility(ad.highestBid > 0);
        holder.setHighestBidValueVisibility(ad.highestBid > 0);
        holder.setHighestBidValue(ad.highestBid > 0 ? PriceUtils.centsToEuroString(ad.highestBid) : "");

        String activeFeatures = FeaturesHelper.getActiveFeaturesString(MpApplication.getInstance(), ad.features2);
        // Text is only set when there are active features; the visibility below then hides the
        // view for an empty string.
        if (!TextUtils.isEmpty(activeFeatures)) {
            holder.getActiveFeatures().setText(activeFeatures);
        }
        holder.getActiveFeatures().setVisibility(TextUtils.isEmpty(activeFeatures) ? View.GONE : View.VISIBLE);

        // The PostNL view needs three things: the feature-matrix flag is on, the A/B switch is not
        // enabled, and the ad's shipping details say PostNL.
        boolean isPostNlEnabled = FeatureMatrix.instance().getHasPostNLShipping()
                && !MpApplication.getAbbaTestController().isFeatureSwitchEnabled(AbTestLabels.Exp.PLACING_POSTNL_SWITCH.getValue());
        if (ad.shippingDetails != null && ad.shippingDetails.isPostNL() && isPostNlEnabled) {
            MultiScreenHelper.changeVisibility(holder.getPostNlShipmentView(), View.VISIBLE);
            holder.getPostNlShipmentView().setOnClickListener(v -> {
                myAdOptionsListener.showPostNlDialog(ad);
            });
        } else {
            MultiScreenHelper.changeVisibility(holder.getPostNlShipmentView(), View.GONE);
        }

        // Selection state comes from the base adapter, so selected rows render highlighted.
        holder.getContentView().setSelected(isSelected(position));
    }

    /**
     * A running subscription with a renewal date wins, showing that date with the subscription
     * icon. Otherwise the close date is shown with a tinted expiration icon, in the error colour
     * while the ad is IN_EXPIRATION or IN_FINAL_EXPIRATION.
     */
    private void setExpireDate(MyMpItemViewHolder holder, PartialAd ad) {
        TextView placingDate = holder.getPlacingDate();

        if (ad.runningSubscriptionInfo != null && ad.runningSubscriptionInfo.nextRenewalDateTime != null) {
            placingDate.setTextColor(context.getResources().getColorStateList(R.color.meta_text_with_white_pressed_state));
            placingDate.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(context, R.drawable.icon_snippet_runsub), null, null, null);
            placingDate.setText(DateFormatter.getFormattedDateInDutch(ad.runningSubscriptionInfo.nextRenewalDateTime));
        } else {
            switch (ad.expirationStatus) {
                case IN_EXPIRATION:
                case IN_FINAL_EXPIRATION:
                    placingDate.setTextColor(context.getResources().getColor(R.color.error));
                    break;
                default:
                    placingDate.setTextColor(context.getResources().getColorStateList(R.color.meta_text_with_white_pressed_state));
            }
            Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.expiration);
            DrawableCompat.setTintList(drawable, ContextCompat.getColorStateList(context, R.color.meta_text_with_white_pressed_state));
            placingDate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            Date closeDate = ad.closeDateTime;

            if (closeDate != null) {
                // An extendable ad with a future close date shows the days-active-until text; a
                // past date or a non-extendable ad shows the formatted date instead.
                boolean showExtend = ad.isExtensionAllowed() && closeDate.getTime() > System.currentTimeMillis();
                placingDate.setText(showExtend ? DateFormatter.getDaysActiveUntil(context, closeDate) : DateFormatter.getFormattedDateInDutch(closeDate));
            } else {
                // Cleared explicitly because a recycled row may still hold an earlier ad's text.
                placingDate.setText("");
            }
        }
    }

    /**
     * The extra images come from pictures at indexes 1 and 2. For example, with two pictures the
     * first extra is shown and the second is set INVISIBLE, keeping its space; a missing first
     * extra is GONE instead.
     */
    private void setImages(MyMpItemViewHolder holder, PartialAd ad) {
        setImageForAd(holder, ad);

        if (!hasExtraImagesFeature(ad)) {
            MultiScreenHelper.changeVisibility(holder.getExtraImagesBlock(), View.GONE);
        } else {
            MpPicture firstExtraPicture = ad.pictures != null && ad.pictures.size() > 1
                    ? ad.pictures.get(1) : null;
            MpPicture secondExtraPicture = ad.pictures != null && ad.pictures.size() > 2
                    ? ad.pictures.get(2) : null;

            if (firstExtraPicture != null) {
                MultiScreenHelper.changeVisibility(holder.getFirstExtraImage(), View.VISIBLE);
                setImage(holder.getFirstExtraImage(), firstExtraPicture.medium);
            } else {
                MultiScreenHelper.changeVisibility(holder.getFirstExtraImage(), View.GONE);
            }

            if (secondExtraPicture != null) {
                MultiScreenHelper.changeVisibility(holder.getSecondExtraImage(), View.VISIBLE);
                setImage(holder.getSecondExtraImage(), secondExtraPicture.medium);
            } else {
                MultiScreenHelper.changeVisibility(holder.getSecondExtraImage(), View.INVISIBLE);
            }

            MultiScreenHelper.changeVisibility(holder.getExtraImagesBlock(), View.VISIBLE);
        }
    }

    /**
     * Opens the feature-fees screen for this existing ad, with the MYMP payment origin and a
     * "snippetAction" label.
     */
    private void startFeatureFeesActivity(PartialAd ad) {
        context.startActivity(FeatureFeesActivity.forExistingAd(context,
                ad,
                PaymentOrigin.MYMP,
                "snippetAction"));
    }

    @Override
    public int footerCount() {
        // For example, 301 total ads give one footer row and 300 give none; the count comes from
        // the controller, not from the adapter's list.
        int maxNumberOfItemsNoPaging = 300;
        int itemCount = MpApplication.getInstance().getMyAdsController().getTotalItems();
        return itemCount > maxNumberOfItemsNoPaging ? 1 : 0;
    }

    @Override
    public void setFooterView(MyMpItemViewHolder footerView) {
        // Uses the same 300 as footerCount; change both together.
        footerView.setTitle(context.getString(R.string.moreAdsOnSite, 300));
    }

    @Override
    public void initEmptyState(MyMpItemViewHolder holder) {
        // The click casts context to FragmentActivity. A logged-in user starts the wizard with a
        // null argument, while a logged-out user gets the default login dialog.
        holder.itemView.setOnClickListener(v -> {
            FragmentActivity activity = (FragmentActivity) context;
            if (MpDataModel.isUserLoggedIn()) {
                SyiWizardController.startSyi(activity, null);
            } else {
                LoginOptionsDialogFragment.showWithDefaultMessage(activity.getSupportFragmentManager());
            }
        });
    }
}
