/*
 * Lists the bank issuers of the first payment method in a PaymentOptions object and reports taps
 * on them. The constructor fixes that method and its issuer list once. Each row is inflated here,
 * bound with the issuer name and given this adapter as its click listener. IssuerViewHolder passes
 * the tapped adapter position back to onItemClicked, which takes the issuer at that index and
 * forwards it, together with the first method, to IssuerClickListener.
 */
package nl.brisabex.android.chat.payment.bankselection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.datamodel.payments.PaymentMethod;
import com.evtetec.android.core.datamodel.payments.PaymentOptionIssuer;

import java.util.List;

import nl.brisabex.android.datamodel.chat.payment.PaymentOptions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ParameterCount;
import unnamed.ResourceIds11;

@ParameterCount(parameters = 0)
public final class IssuerAdapter extends RecyclerView.Adapter<IssuerViewHolder> implements IssuerViewHolder.ItemClickListener {

    @NonNull
    private final List<PaymentOptionIssuer> firstIssuers;
    @NonNull
    private final IssuerClickListener issuerItemClickListener;
    @Nullable
    private final PaymentMethod firstPaymentMethod;

    public interface IssuerClickListener {
        void onIssuerClicked(@NonNull PaymentMethod paymentMethod, @NonNull PaymentOptionIssuer paymentOptionIssuer);
    }

    public IssuerAdapter(@NonNull PaymentOptions paymentOptions, @NonNull IssuerClickListener issuerItemClickListener) {
        Intrinsics.checkNotNullParameter(paymentOptions, "paymentOptions");
        Intrinsics.checkNotNullParameter(issuerItemClickListener, "issuerItemClickListener");
        this.issuerItemClickListener = issuerItemClickListener;
        List<PaymentMethod> paymentMethods = paymentOptions.paymentMethods;
        Intrinsics.checkNotNullExpressionValue(paymentMethods, "paymentMethods");
        // Only the first payment method is used. An empty method list leaves this null, and any
        // further methods are ignored.
        this.firstPaymentMethod = (PaymentMethod) CollectionsKt.firstOrNull(paymentMethods);
        List<PaymentOptionIssuer> issuers = null;
        PaymentMethod paymentMethod = this.firstPaymentMethod;
        if (paymentMethod != null) {
            issuers = paymentMethod.getIssuers();
        }
        // With no method or null issuers this becomes an empty list, so getItemCount returns 0; a
        // method with 3 issuers gives 3 rows.
        this.firstIssuers = issuers == null ? CollectionsKt.emptyList() : issuers;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.firstIssuers.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public IssuerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds11.LayoutResources.payment_issuer_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        return new IssuerViewHolder(itemView, this);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull IssuerViewHolder issuerViewHolder, int i) {
        Intrinsics.checkNotNullParameter(issuerViewHolder, "holder");
        issuerViewHolder.getPaymentIssuerItem().setText(this.firstIssuers.get(i).getName());
    }

    @Override // nl.brisabex.android.chat.payment.bankselection.IssuerViewHolder.ItemClickListener
    public void onItemClicked(int i) {
        IssuerClickListener issuerClickListener = this.issuerItemClickListener;
        PaymentMethod paymentMethod = this.firstPaymentMethod;
        // This throws if there is no payment method, but in that case the issuer list is empty, so
        // no row exists that could be clicked.
        Intrinsics.checkNotNull(paymentMethod);
        issuerClickListener.onIssuerClicked(paymentMethod, this.firstIssuers.get(i));
    }
}
