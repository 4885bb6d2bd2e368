/*
 * Holds direct references to the views of one payment request chat item, so binding code can reach
 * them without walking the PaymentRequestBinding each time. The constructor runs once per holder
 * and reads each view from nested bindings: the status, amount, action and overview sections of
 * the card, plus the timestamp and date header parts of the message row. The fields are final and
 * set only there, and each getter returns the stored view unchanged, so all display state lives in
 * the views themselves. Several fields are typed more loosely than the views they hold and expose
 * only View or TextView.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class PaymentRequestViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    private final TextView buyerProtectionOffered;
    @NonNull
    private final TextView chatDateTimeHeader;
    /**
     * Read from chatMessageStateText in the same timestamp-with-state include as
     * chatMessageTimestamp, not from the card.
     */
    @NonNull
    private final TextView chatMessageStatusText;
    @NonNull
    private final TextView chatMessageTimestamp;
    /**
     * Comes from the separate chatMessageTimestampLeft include, so it is a different view from
     * chatMessageTimestamp even though both includes name their inner view chatMessageTimestamp.
     */
    @NonNull
    private final TextView chatMessageTimestampLeft;
    /**
     * Holds the amount section's paymentAmountExplanationComponents view under a shorter name.
     */
    @NonNull
    private final ConstraintLayout explanationComponents;
    /**
     * Holds a MaterialButton typed as TextView, so callers can set its text but need a cast for
     * button-only properties.
     */
    @NonNull
    private final TextView gotoOverviewButton;
    @NonNull
    private final View gotoOverviewLayout;
    /**
     * A FrameLayout from the action section, kept as a plain View.
     */
    @NonNull
    private final View paymentActionLayout;
    /**
     * Like gotoOverviewButton, this holds a MaterialButton typed as TextView.
     */
    @NonNull
    private final TextView paymentActionText;
    @NonNull
    private final TextView paymentAmount;
    @NonNull
    private final View paymentAmountBuyerPays;
    @NonNull
    private final TextView paymentAmountBuyerPaysAmount;
    @NonNull
    private final TextView paymentAmountLabel;
    /**
     * The root of the amount section binding, so hiding it also hides every amount and service
     * view below it.
     */
    @NonNull
    private final LinearLayout paymentAmountLayout;
    @NonNull
    private final View paymentAmountSellerGets;
    @NonNull
    private final TextView paymentAmountSellerGetsAmount;
    @NonNull
    private final ImageView paymentOptionMenuIcon;
    /**
     * Taken from messageReadIndicator in the timestamp-with-state include rather than from the
     * payment card.
     */
    @NonNull
    private final ImageView paymentReadIndicator;
    @NonNull
    private final View paymentStatusLayout;
    @NonNull
    private final TextView paymentStatusMessage;
    @NonNull
    private final View serviceCostsSellerDivider;
    @NonNull
    private final TextView serviceCostsSellerText;
    /**
     * Holds the amount section's paymentAmountServices LinearLayout, which contains the shipping,
     * buyer protection and service cost rows.
     */
    @NonNull
    private final View services;
    @NonNull
    private final View servicesBuyerProtection;
    @NonNull
    private final TextView servicesBuyerProtectionAmount;
    @NonNull
    private final View servicesServiceCosts;
    @NonNull
    private final TextView servicesServiceCostsAmount;
    @NonNull
    private final TextView servicesServiceCostsText;
    @NonNull
    private final View servicesShipping;
    @NonNull
    private final TextView servicesShippingAmount;
    @NonNull
    private final ImageView servicesShippingIcon;
    @NonNull
    private final TextView servicesShippingLabel;

    /**
     * super receives the binding root, so RecyclerView treats the whole item layout as this
     * holder's itemView. The fields are assigned only here, so a recycled holder keeps pointing at
     * the same views, and content set through them stays until a later bind changes it.
     */
    public PaymentRequestViewHolder(@NonNull PaymentRequestBinding binding) {
        super(binding.getRoot());
        // Status section: container, option menu icon and message text.
        RelativeLayout paymentStatusLayout = binding.paymentRequestCardView.paymentStatusLayout.paymentStatusLayout;
        this.paymentStatusLayout = paymentStatusLayout;
        ImageView paymentOptionMenuIcon = binding.paymentRequestCardView.paymentStatusLayout.paymentOptionMenuIcon;
        this.paymentOptionMenuIcon = paymentOptionMenuIcon;
        TextView paymentStatusMessage = binding.paymentRequestCardView.paymentStatusLayout.paymentStatusMessage;
        this.paymentStatusMessage = paymentStatusMessage;
        // Amount section: the layout root itself, then its amount and label, the seller and buyer
        // rows, the explanation block and the service rows for shipping, buyer protection and
        // service costs.
        LinearLayout root = binding.paymentRequestCardView.paymentAmountLayout.getRoot();
        this.paymentAmountLayout = root;
        TextView paymentAmount = binding.paymentRequestCardView.paymentAmountLayout.paymentAmount;
        this.paymentAmount = paymentAmount;
        TextView paymentAmountLabel = binding.paymentRequestCardView.paymentAmountLayout.paymentAmountLabel;
        this.paymentAmountLabel = paymentAmountLabel;
        TextView buyerProtectionOffered = binding.paymentRequestCardView.paymentAmountLayout.buyerProtectionOffered;
        this.buyerProtectionOffered = buyerProtectionOffered;
        LinearLayout paymentAmountSellerGets = binding.paymentRequestCardView.paymentAmountLayout.paymentAmountSellerGets;
        this.paymentAmountSellerGets = paymentAmountSellerGets;
        TextView paymentAmountSellerGetsAmount = binding.paymentRequestCardView.paymentAmountLayout.paymentAmountSellerGetsAmount;
        this.paymentAmountSellerGetsAmount = paymentAmountSellerGetsAmount;
        LinearLayout paymentAmountBuyerPays = binding.paymentRequestCardView.paymentAmountLayout.paymentAmountBuyerPays;
        this.paymentAmountBuyerPays = paymentAmountBuyerPays;
        TextView paymentAmountBuyerPaysAmount = binding.paymentRequestCardView.paymentAmountLayout.paymentAmountBuyerPaysAmount;
        this.paymentAmountBuyerPaysAmount = paymentAmountBuyerPaysAmount;
        ConstraintLayout paymentAmountExplanationComponents = binding.paymentRequestCardView.paymentAmountLayout.paymentAmountExplanationComponents;
        this.explanationComponents = paymentAmountExplanationComponents;
        LinearLayout paymentAmountServices = binding.paymentRequestCardView.paymentAmountLayout.paymentAmountServices;
        this.services = paymentAmountServices;
        LinearLayout servicesShipping = binding.paymentRequestCardView.paymentAmountLayout.servicesShipping;
        this.servicesShipping = servicesShipping;
        ImageView servicesShippingIcon = binding.paymentRequestCardView.paymentAmountLayout.servicesShippingIcon;
        this.servicesShippingIcon = servicesShippingIcon;
        TextView servicesShippingLabel = binding.paymentRequestCardView.paymentAmountLayout.servicesShippingLabel;
        this.servicesShippingLabel = servicesShippingLabel;
        TextView servicesShippingAmount = binding.paymentRequestCardView.paymentAmountLayout.servicesShippingAmount;
        this.servicesShippingAmount = servicesShippingAmount;
        LinearLayout servicesBuyerProtection = binding.paymentRequestCardView.paymentAmountLayout.servicesBuyerProtection;
        this.servicesBuyerProtection = servicesBuyerProtection;
        TextView servicesBuyerProtectionAmount = binding.paymentRequestCardView.paymentAmountLayout.servicesBuyerProtectionAmount;
        this.servicesBuyerProtectionAmount = servicesBuyerProtectionAmount;
        LinearLayout servicesServiceCosts = binding.paymentRequestCardView.paymentAmountLayout.servicesServiceCosts;
        this.servicesServiceCosts = servicesServiceCosts;
        TextView servicesServiceCostsText = binding.paymentRequestCardView.paymentAmountLayout.servicesServiceCostsText;
        this.servicesServiceCostsText = servicesServiceCostsText;
        TextView servicesServiceCostsAmount = binding.paymentRequestCardView.paymentAmountLayout.servicesServiceCostsAmount;
        this.servicesServiceCostsAmount = servicesServiceCostsAmount;
        View serviceCostsSellerDivider = binding.paymentRequestCardView.paymentAmountLayout.serviceCostsSellerDivider;
        this.serviceCostsSellerDivider = serviceCostsSellerDivider;
        TextView serviceCostsSellerText = binding.paymentRequestCardView.paymentAmountLayout.serviceCostsSellerText;
        this.serviceCostsSellerText = serviceCostsSellerText;
        // Action section: the frame and the MaterialButton inside it.
        FrameLayout paymentActionLayout = binding.paymentRequestCardView.paymentActionLayout.paymentActionLayout;
        this.paymentActionLayout = paymentActionLayout;
        MaterialButton paymentActionText = binding.paymentRequestCardView.paymentActionLayout.paymentActionText;
        this.paymentActionText = paymentActionText;
        // Overview section, which is again a frame with a MaterialButton inside it.
        FrameLayout gotoPaymentRequestOverview = binding.paymentRequestCardView.gotoPaymentRequestOverview.gotoPaymentRequestOverview;
        this.gotoOverviewLayout = gotoPaymentRequestOverview;
        MaterialButton goToOverviewTextView = binding.paymentRequestCardView.gotoPaymentRequestOverview.goToOverviewTextView;
        this.gotoOverviewButton = goToOverviewTextView;
        // The message-row parts live outside the card, in the timestamp-with-state, left timestamp
        // and date header includes.
        TextView chatMessageTimestamp = binding.chatMessageTimestampWithState.chatMessageTimestamp;
        this.chatMessageTimestamp = chatMessageTimestamp;
        // The separate local name keeps the left include's view apart from the timestamp read just
        // above, since both have the same field name in their bindings.
        TextView chatMessageTimestamp2 = binding.chatMessageTimestampLeft.chatMessageTimestamp;
        this.chatMessageTimestampLeft = chatMessageTimestamp2;
        TextView chatDateTimeHeader = binding.chatDateTimeHeader.chatDateTimeHeader;
        this.chatDateTimeHeader = chatDateTimeHeader;
        ImageView messageReadIndicator = binding.chatMessageTimestampWithState.messageReadIndicator;
        this.paymentReadIndicator = messageReadIndicator;
        TextView chatMessageStateText = binding.chatMessageTimestampWithState.chatMessageStateText;
        this.chatMessageStatusText = chatMessageStateText;
    }

    /**
     * Each getter below returns the same instance on every call and neither creates nor looks up
     * views.
     */
    @NonNull
    public final TextView getBuyerProtectionOffered() {
        return this.buyerProtectionOffered;
    }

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
    public final TextView getGotoOverviewButton() {
        // Returns the overview MaterialButton typed as TextView.
        return this.gotoOverviewButton;
    }

    @NonNull
    public final View getGotoOverviewLayout() {
        return this.gotoOverviewLayout;
    }

    @NonNull
    public final View getPaymentActionLayout() {
        return this.paymentActionLayout;
    }

    /**
     * Returns the action MaterialButton typed as TextView.
     */
    @NonNull
    public final TextView getPaymentActionText() {
        return this.paymentActionText;
    }

    @NonNull
    public final TextView getPaymentAmount() {
        return this.paymentAmount;
    }

    /**
     * Returns a LinearLayout row typed as View, so only View methods such as visibility are
     * reachable without a cast.
     */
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

    @NonNull
    public final View getPaymentAmountSellerGets() {
        return this.paymentAmountSellerGets;
    }

    @NonNull
    public final TextView getPaymentAmountSellerGetsAmount() {
        return this.paymentAmountSellerGetsAmount;
    }

    @NonNull
    public final ImageView getPaymentOptionMenuIcon() {
        return this.paymentOptionMenuIcon;
    }

    /**
     * Returns the read indicator from the message-row include, not a view inside the payment card.
     */
    @NonNull
    public final ImageView getPaymentReadIndicator() {
        return this.paymentReadIndicator;
    }

    @NonNull
    public final View getPaymentStatusLayout() {
        return this.paymentStatusLayout;
    }

    @NonNull
    public final TextView getPaymentStatusMessage() {
        return this.paymentStatusMessage;
    }

    @NonNull
    public final View getServiceCostsSellerDivider() {
        return this.serviceCostsSellerDivider;
    }

    @NonNull
    public final TextView getServiceCostsSellerText() {
        return this.serviceCostsSellerText;
    }

    /**
     * Returns the services LinearLayout as a View, so hiding it removes all three service rows at
     * once.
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
    public final View getServicesServiceCosts() {
        return this.servicesServiceCosts;
    }

    @NonNull
    public final TextView getServicesServiceCostsAmount() {
        return this.servicesServiceCostsAmount;
    }

    @NonNull
    public final TextView getServicesServiceCostsText() {
        return this.servicesServiceCostsText;
    }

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
     * The shipping row's label, icon and amount each have their own getter, so each can be set
     * separately from its row container.
     */
    @NonNull
    public final TextView getServicesShippingLabel() {
        return this.servicesShippingLabel;
    }
}
