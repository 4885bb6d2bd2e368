/*
 * Holds direct references to the views of one payment-proposal chat item, so the code that fills a
 * row reads fields instead of walking the binding each time. The constructor walks the generated
 * binding once, reading from the proposal card's header and amount sub-layouts, its primary action
 * button, and three chat includes for the stateful timestamp, the left timestamp and the date
 * header. Each view is null-checked as it is read, so a layout lacking one fails when the holder
 * is built. All fields are final and reached only through getters.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

@StabilityMarker(parameters = 0)
public final class PaymentProposalViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    /**
     * The header's whole root container, kept apart from its title text so the two can be handled
     * independently.
     */
    @NonNull
    private final RelativeLayout paymentProposalHeader;
    @NonNull
    private final TextView paymentProposalHeaderTitle;
    /**
     * Root of the amount sub-layout; the amount, label, buyer and seller rows, explanation and
     * service views below are all read through this same sub-binding.
     */
    @NonNull
    private final LinearLayout paymentAmountLayout;
    @NonNull
    private final TextView paymentAmount;
    @NonNull
    private final TextView paymentAmountLabel;
    /**
     * Typed as View although the binding supplies a LinearLayout, so callers get only generic View
     * operations such as visibility; paymentAmountBuyerPays, services and the three service rows
     * are widened the same way.
     */
    @NonNull
    private final View paymentAmountSellerGets;
    @NonNull
    private final TextView paymentAmountSellerGetsAmount;
    @NonNull
    private final View paymentAmountBuyerPays;
    @NonNull
    private final TextView paymentAmountBuyerPaysAmount;
    /**
     * Read from the binding's paymentAmountExplanationComponents; the field name drops the prefix.
     */
    @NonNull
    private final ConstraintLayout explanationComponents;
    @NonNull
    private final View services;
    @NonNull
    private final View servicesShipping;
    @NonNull
    private final TextView servicesShippingLabel;
    @NonNull
    private final TextView servicesShippingAmount;
    @NonNull
    private final ImageView servicesShippingIcon;
    @NonNull
    private final View servicesBuyerProtection;
    @NonNull
    private final TextView servicesBuyerProtectionAmount;
    /**
     * Backed by the binding's servicesServiceCosts container, plural, and its amount by
     * servicesServiceCostsAmount.
     */
    @NonNull
    private final View servicesServiceCost;
    @NonNull
    private final TextView servicesServiceCostAmount;
    /**
     * Holds the card's MaterialButton; the TextView type suffices because MaterialButton extends
     * TextView, and callers wanting button API must cast.
     */
    @NonNull
    private final TextView primaryActionView;
    /**
     * Timestamp from the include that also carries the read indicator and the status text.
     */
    @NonNull
    private final TextView chatMessageTimestamp;
    /**
     * Timestamp from a different include whose child has the same name, so this is a distinct view
     * from chatMessageTimestamp.
     */
    @NonNull
    private final TextView chatMessageTimestampLeft;
    @NonNull
    private final TextView chatDateTimeHeader;
    /**
     * Comes from messageReadIndicator in the timestamp-with-state include; search the layout for
     * that name, not this one.
     */
    @NonNull
    private final ImageView paymentReadIndicator;
    /**
     * Comes from chatMessageStateText in the same include.
     */
    @NonNull
    private final TextView chatMessageStatusText;

    /**
     * The binding's root becomes this holder's itemView through super, so holder and binding share
     * one view tree. Each reference after that is read from a nested binding and passed to
     * Intrinsics.checkNotNullExpressionValue, which throws a NullPointerException carrying the
     * given label when the value is null; reads run in declaration order, so the first null
     * reached is the one reported.
     */
    public PaymentProposalViewHolder(@NonNull PaymentProposalBinding2 binding) {
        super(binding.getRoot());
        RelativeLayout headerRoot = binding.paymentProposalCardView.paymentProposalHeaderLayout.getRoot();
        // The string is only the label for the exception message, not a lookup key.
        Intrinsics.checkNotNullExpressionValue(headerRoot, "getRoot(...)");
        this.paymentProposalHeader = headerRoot;
        TextView headerMessage = binding.paymentProposalCardView.paymentProposalHeaderLayout.paymentProposalHeaderMessage;
        Intrinsics.checkNotNullExpressionValue(headerMessage, "paymentProposalHeaderMessage");
        this.paymentProposalHeaderTitle = headerMessage;
        LinearLayout amountLayoutRoot = binding.paymentProposalCardView.paymentAmountLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(amountLayoutRoot, "getRoot(...)");
        this.paymentAmountLayout = amountLayoutRoot;
        TextView amountText = binding.paymentProposalCardView.paymentAmountLayout.paymentAmount;
        Intrinsics.checkNotNullExpressionValue(amountText, "paymentAmount");
        this.paymentAmount = amountText;
        TextView amountLabel = binding.paymentProposalCardView.paymentAmountLayout.paymentAmountLabel;
        Intrinsics.checkNotNullExpressionValue(amountLabel, "paymentAmountLabel");
        this.paymentAmountLabel = amountLabel;
        LinearLayout sellerGets = binding.paymentProposalCardView.paymentAmountLayout.paymentAmountSellerGets;
        Intrinsics.checkNotNullExpressionValue(sellerGets, "paymentAmountSellerGets");
        this.paymentAmountSellerGets = sellerGets;
        TextView sellerGetsAmount = binding.paymentProposalCardView.paymentAmountLayout.paymentAmountSellerGetsAmount;
        Intrinsics.checkNotNullExpressionValue(sellerGetsAmount, "paymentAmountSellerGetsAmount");
        this.paymentAmountSellerGetsAmount = sellerGetsAmount;
        LinearLayout buyerPays = binding.paymentProposalCardView.paymentAmountLayout.paymentAmountBuyerPays;
        Intrinsics.checkNotNullExpressionValue(buyerPays, "paymentAmountBuyerPays");
        this.paymentAmountBuyerPays = buyerPays;
        TextView buyerPaysAmount = binding.paymentProposalCardView.paymentAmountLayout.paymentAmountBuyerPaysAmount;
        Intrinsics.checkNotNullExpressionValue(buyerPaysAmount, "paymentAmountBuyerPaysAmount");
        this.paymentAmountBuyerPaysAmount = buyerPaysAmount;
        ConstraintLayout explanationLayout = binding.paymentProposalCardView.paymentAmountLayout.paymentAmountExplanationComponents;
        Intrinsics.checkNotNullExpressionValue(explanationLayout, "paymentAmountExplanationComponents");
        this.explanationComponents = explanationLayout;
        LinearLayout servicesLayout = binding.paymentProposalCardView.paymentAmountLayout.paymentAmountServices;
        Intrinsics.checkNotNullExpressionValue(servicesLayout, "paymentAmountServices");
        this.services = servicesLayout;
        LinearLayout shippingLayout = binding.paymentProposalCardView.paymentAmountLayout.servicesShipping;
        Intrinsics.checkNotNullExpressionValue(shippingLayout, "servicesShipping");
        this.servicesShipping = shippingLayout;
        TextView shippingLabel = binding.paymentProposalCardView.paymentAmountLayout.servicesShippingLabel;
        Intrinsics.checkNotNullExpressionValue(shippingLabel, "servicesShippingLabel");
        this.servicesShippingLabel = shippingLabel;
        TextView shippingAmount = binding.paymentProposalCardView.paymentAmountLayout.servicesShippingAmount;
        Intrinsics.checkNotNullExpressionValue(shippingAmount, "servicesShippingAmount");
        this.servicesShippingAmount = shippingAmount;
        ImageView shippingIcon = binding.paymentProposalCardView.paymentAmountLayout.servicesShippingIcon;
        Intrinsics.checkNotNullExpressionValue(shippingIcon, "servicesShippingIcon");
        this.servicesShippingIcon = shippingIcon;
        LinearLayout buyerProtectionLayout = binding.paymentProposalCardView.paymentAmountLayout.servicesBuyerProtection;
        Intrinsics.checkNotNullExpressionValue(buyerProtectionLayout, "servicesBuyerProtection");
        this.servicesBuyerProtection = buyerProtectionLayout;
        TextView buyerProtectionAmount = binding.paymentProposalCardView.paymentAmountLayout.servicesBuyerProtectionAmount;
        Intrinsics.checkNotNullExpressionValue(buyerProtectionAmount, "servicesBuyerProtectionAmount");
        this.servicesBuyerProtectionAmount = buyerProtectionAmount;
        LinearLayout serviceCostsLayout = binding.paymentProposalCardView.paymentAmountLayout.servicesServiceCosts;
        Intrinsics.checkNotNullExpressionValue(serviceCostsLayout, "servicesServiceCosts");
        this.servicesServiceCost = serviceCostsLayout;
        TextView serviceCostsAmount = binding.paymentProposalCardView.paymentAmountLayout.servicesServiceCostsAmount;
        Intrinsics.checkNotNullExpressionValue(serviceCostsAmount, "servicesServiceCostsAmount");
        this.servicesServiceCostAmount = serviceCostsAmount;
        MaterialButton primaryActionButton = binding.paymentProposalCardView.primaryActionView;
        Intrinsics.checkNotNullExpressionValue(primaryActionButton, "primaryActionView");
        this.primaryActionView = primaryActionButton;
        TextView timestamp = binding.chatMessageTimestampWithState.chatMessageTimestamp;
        Intrinsics.checkNotNullExpressionValue(timestamp, "chatMessageTimestamp");
        this.chatMessageTimestamp = timestamp;
        // Both timestamp checks pass the same label, so the message alone does not tell which
        // include lacked the view; the throwing line does.
        TextView timestampLeft = binding.chatMessageTimestampLeft.chatMessageTimestamp;
        Intrinsics.checkNotNullExpressionValue(timestampLeft, "chatMessageTimestamp");
        this.chatMessageTimestampLeft = timestampLeft;
        // The date header include and its child share the name chatDateTimeHeader.
        TextView dateTimeHeader = binding.chatDateTimeHeader.chatDateTimeHeader;
        Intrinsics.checkNotNullExpressionValue(dateTimeHeader, "chatDateTimeHeader");
        this.chatDateTimeHeader = dateTimeHeader;
        // The remaining reads return to the chatMessageTimestampWithState include used for the
        // first timestamp.
        ImageView readIndicator = binding.chatMessageTimestampWithState.messageReadIndicator;
        Intrinsics.checkNotNullExpressionValue(readIndicator, "messageReadIndicator");
        this.paymentReadIndicator = readIndicator;
        TextView stateText = binding.chatMessageTimestampWithState.chatMessageStateText;
        Intrinsics.checkNotNullExpressionValue(stateText, "chatMessageStateText");
        this.chatMessageStatusText = stateText;
    }

    /**
     * Each getter returns the instance captured in the constructor; none performs a lookup, so
     * calling them on every bind is cheap.
     */
    @NonNull
    public final TextView getChatDateTimeHeader() {
        return this.chatDateTimeHeader;
    }

    @NonNull
    public final TextView getChatMessageStatusText() {
        return this.chatMessageStatusText;
    }

    @NonNull
    public final TextView getChatMessageTimestamp() {
        return this.chatMessageTimestamp;
    }

    @NonNull
    public final TextView getChatMessageTimestampLeft() {
        return this.chatMessageTimestampLeft;
    }

    @NonNull
    public final ConstraintLayout getExplanationComponents() {
        return this.explanationComponents;
    }

    @NonNull
    public final TextView getPaymentAmount() {
        return this.paymentAmount;
    }

    @NonNull
    public final View getPaymentAmountBuyerPays() {
        return this.paymentAmountBuyerPays;
    }

    @NonNull
    public final TextView getPaymentAmountBuyerPaysAmount() {
        return this.paymentAmountBuyerPaysAmount;
    }

    @NonNull
    public final TextView getPaymentAmountLabel() {
        return this.paymentAmountLabel;
    }

    @NonNull
    public final LinearLayout getPaymentAmountLayout() {
        return this.paymentAmountLayout;
    }

    /**
     * Row container for the seller-side amount, paired with getPaymentAmountSellerGetsAmount for
     * its text.
     */
    @NonNull
    public final View getPaymentAmountSellerGets() {
        return this.paymentAmountSellerGets;
    }

    @NonNull
    public final TextView getPaymentAmountSellerGetsAmount() {
        return this.paymentAmountSellerGetsAmount;
    }

    @NonNull
    public final RelativeLayout getPaymentProposalHeader() {
        // Returns the header root; its title text is returned separately by
        // getPaymentProposalHeaderTitle.
        return this.paymentProposalHeader;
    }

    @NonNull
    public final TextView getPaymentProposalHeaderTitle() {
        return this.paymentProposalHeaderTitle;
    }

    @NonNull
    public final ImageView getPaymentReadIndicator() {
        return this.paymentReadIndicator;
    }

    /**
     * The object is the card's MaterialButton; cast to it only if button-specific API is needed.
     */
    @NonNull
    public final TextView getPrimaryActionView() {
        return this.primaryActionView;
    }

    /**
     * Returns the paymentAmountServices container, separate from the individual service row
     * getters that follow.
     */
    @NonNull
    public final View getServices() {
        return this.services;
    }

    @NonNull
    public final View getServicesBuyerProtection() {
        return this.servicesBuyerProtection;
    }

    @NonNull
    public final TextView getServicesBuyerProtectionAmount() {
        return this.servicesBuyerProtectionAmount;
    }

    @NonNull
    public final View getServicesServiceCost() {
        return this.servicesServiceCost;
    }

    @NonNull
    public final TextView getServicesServiceCostAmount() {
        return this.servicesServiceCostAmount;
    }

    /**
     * Shipping row container; unlike the other two service rows it also exposes a label and an
     * icon.
     */
    @NonNull
    public final View getServicesShipping() {
        return this.servicesShipping;
    }

    @NonNull
    public final TextView getServicesShippingAmount() {
        return this.servicesShippingAmount;
    }

    @NonNull
    public final ImageView getServicesShippingIcon() {
        return this.servicesShippingIcon;
    }

    /**
     * Label view of the shipping row; its amount and icon have their own getters above.
     */
    @NonNull
    public final TextView getServicesShippingLabel() {
        return this.servicesShippingLabel;
    }
}
