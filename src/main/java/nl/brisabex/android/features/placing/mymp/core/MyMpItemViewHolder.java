/*
 * Row holder that MyMpItemsAdapter uses for item, empty, header, footer and hidden rows. It
 * extends AdViewCache, which supplies the title, price and image views. Each accessor or setter
 * looks up its child view on first use and caches it in a field, so the lookup happens once per
 * holder. A view missing from the inflated layout stays null and is looked up again on each call.
 * The empty-state methods implement MyMpNoItemAction, which the base adapter drives to show
 * loading and empty messages.
 */
package nl.brisabex.android.features.placing.mymp.core;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.evtetec.android.core.designsystem.view.input.HzCheckbox;
import com.evtetec.android.core.ui.view.LoadingDotsView;
import com.evtetec.android.core.ui.view.MultiScreenHelper;
import com.evtetec.android.core.utils.TextViewUtilsKt;

import nl.brisabex.android.R;
import nl.brisabex.android.uielements.AdViewCache;

public class MyMpItemViewHolder extends AdViewCache implements MyMpNoItemAction {

    /**
     * Every field below starts null and is filled from itemView by the getter or setter that uses
     * it.
     */
    private HzCheckbox compareCheck;
    private TextView highestBidLabel;
    private TextView highestBidValue;
    private TextView microTipLabel;
    private ImageView image;
    private View glasspain;
    /**
     * Stored as a plain View and cast to LoadingDotsView in getLoadingDots; the cast throws if the
     * id belongs to another view type.
     */
    private View loadingDots;
    private TextView noItemsButton;
    private ImageView noItemsIcon;
    private TextView noItemsSubtitle;
    private TextView noItemsTitle;
    private View contentView;
    private TextView subtitle;
    private ImageView savedSearchIcon;
    private View categoryLabel;
    private View postNlShipmentView;

    public MyMpItemViewHolder(View itemView) {
        super(itemView);
    }

    public View getCategoryLabel() {
        if (this.categoryLabel == null) {
            this.categoryLabel = itemView.findViewById(R.id.categoryLabel);
        }
        return this.categoryLabel;
    }

    public View getContentView() {
        if (this.contentView == null) {
            this.contentView = itemView.findViewById(R.id.content);
        }
        return this.contentView;
    }

    @Override
    public ImageView getImageView() {
        if (this.image == null) {
            this.image = itemView.findViewById(R.id.preview_image);
        }
        return this.image;
    }

    @Override
    public LoadingDotsView getLoadingDots() {
        if (this.loadingDots == null) {
            this.loadingDots = itemView.findViewById(R.id.noDataLoadingDotsView);
        }
        return (LoadingDotsView) this.loadingDots;
    }

    @Override
    public TextView getNoItemsButton() {
        if (noItemsButton == null) {
            this.noItemsButton = itemView.findViewById(R.id.noDataActionButton);
        }
        return this.noItemsButton;
    }

    @Override
    public ImageView getNoItemsIcon() {
        if (this.noItemsIcon == null) {
            this.noItemsIcon = itemView.findViewById(R.id.noDataIcon);
        }
        return this.noItemsIcon;
    }

    @Override
    public TextView getNoItemsSubtitle() {
        if (this.noItemsSubtitle == null) {
            this.noItemsSubtitle = itemView.findViewById(R.id.noDataSubtitle);
        }
        return this.noItemsSubtitle;
    }

    @Override
    public TextView getNoItemsTitle() {
        if (this.noItemsTitle == null) {
            this.noItemsTitle = itemView.findViewById(R.id.noDataTitle);
        }
        return this.noItemsTitle;
    }

    /**
     * The PostNL button of an own ad, which opens the shipment dialog.
     */
    public View getPostNlShipmentView() {
        if (this.postNlShipmentView == null) {
            this.postNlShipmentView = itemView.findViewById(R.id.postNlShipment);
        }
        return this.postNlShipmentView;
    }

    public ImageView getSavedSearchIcon() {
        if (this.savedSearchIcon == null) {
            this.savedSearchIcon = itemView.findViewById(R.id.savedSearchIcon);
        }
        return this.savedSearchIcon;
    }

    public void setCarCompare(boolean show, boolean isChecked, boolean isEnable) {

        if (this.compareCheck == null) {
            this.compareCheck = itemView.findViewById(R.id.compareCheckbox);
        }
        // When disabled, the checkbox is hidden whatever show says, and its checked state stays as
        // it was. When enabled, show decides visibility, and isChecked is applied even if the
        // checkbox is hidden.
        if (!isEnable) {
            MultiScreenHelper.changeVisibility(compareCheck, View.GONE);
        } else {
            MultiScreenHelper.changeVisibility(compareCheck, show ? View.VISIBLE : View.GONE);
            compareCheck.setChecked(isChecked);
        }
    }

    public void setGlassPainVisibility(boolean isVisible) {
        if (this.glasspain == null) {
            this.glasspain = itemView.findViewById(R.id.glassPain);
        }
        MultiScreenHelper.changeVisibility(glasspain, isVisible ? View.VISIBLE : View.GONE);
    }


    public void setHighestBidIcon(int iconResource) {
        // highestBidValue is shared by three setters, so whichever of them runs first does the
        // lookup.
        if (this.highestBidValue == null) {
            this.highestBidValue = itemView.findViewById(R.id.preview_highest_bid);
        }
        this.highestBidValue.setBackgroundResource(iconResource);
    }

    public void setHighestBidLabelVisibility(boolean isVisible) {
        if (this.highestBidLabel == null) {
            this.highestBidLabel = itemView.findViewById(R.id.preview_highest_bid_text);
        }
        MultiScreenHelper.changeVisibility(this.highestBidLabel, isVisible ? View.VISIBLE : View.GONE);
    }

    public void setHighestBidValue(String highestBidValue) {
        if (this.highestBidValue == null) {
            this.highestBidValue = itemView.findViewById(R.id.preview_highest_bid);
        }
        // Null becomes an empty string before it reaches the view.
        MultiScreenHelper.setText(this.highestBidValue, TextUtils.isEmpty(highestBidValue) ? "" : highestBidValue);
    }

    public void setHighestBidValueVisibility(boolean isVisible) {
        if (this.highestBidValue == null) {
            this.highestBidValue = itemView.findViewById(R.id.preview_highest_bid);
        }
        MultiScreenHelper.changeVisibility(this.highestBidValue, isVisible ? View.VISIBLE : View.GONE);
    }

    public void setMicroTipLabel(String microTipText) {
        if (this.microTipLabel == null) {
            this.microTipLabel = itemView.findViewById(R.id.microTip);
        }
        // Null or empty text clears the label and hides it, so no blank gap remains.
        final boolean hasMicroTipText = !TextUtils.isEmpty(microTipText);
        TextViewUtilsKt.setTextViewText(microTipLabel, hasMicroTipText ? microTipText : "");
        MultiScreenHelper.changeVisibility(microTipLabel, hasMicroTipText ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNoItemsButtonText(@StringRes int text){
        final TextView button = getNoItemsButton();
        // EMPTY_STRING_ID acts as a no-button sentinel: the button is hidden and its old text
        // cleared.
        if (text == MultiScreenHelper.EMPTY_STRING_ID) {
            button.setVisibility(View.GONE);
            button.setText("");
        } else {
            button.setVisibility(View.VISIBLE);
            button.setText(text);
        }
    }

    @Override
    public void setNoItemsState(@StringRes int title, @StringRes int subtitle, int icon) {
        // Title and subtitle arrive as string resource ids and the icon as a drawable resource;
        // showLoadingView passes EMPTY_STRING_ID as the title.
        MultiScreenHelper.setText(getNoItemsTitle(), title);
        MultiScreenHelper.setText(getNoItemsSubtitle(), subtitle);
        getNoItemsIcon().setImageResource(icon);
    }

    public void setPrice(String price) {
        // getAskingPrice and getTitle come from AdViewCache.
        MultiScreenHelper.setText(this.getAskingPrice(), price);
    }

    public void setSubtitle(String subtitleText) {
        if (this.subtitle == null) {
            this.subtitle = itemView.findViewById(R.id.preview_subtitle);
        }
        MultiScreenHelper.setText(this.subtitle, subtitleText);
        // Text is set first, then the view is hidden when that text is null or empty.
        MultiScreenHelper.changeVisibility(this.subtitle, TextUtils.isEmpty(subtitleText) ? View.GONE : View.VISIBLE);
    }

    public void setTitle(String title) {
        MultiScreenHelper.setText(this.getTitle(), title);
    }

}
