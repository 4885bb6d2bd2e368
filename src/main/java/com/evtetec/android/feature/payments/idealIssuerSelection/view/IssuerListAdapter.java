/*
 * RecyclerView adapter that shows a list of Adyen issuers by name and reports a tapped row as its
 * Issuer. Each view holder gets this adapter as its ItemClickListener. The holder reports a
 * position, the adapter looks up that index in the same list used for binding, and it forwards the
 * Issuer to IssuerClickListener. Positions index directly into the list passed in, so a reported
 * position must still be valid in that list.
 */
package com.evtetec.android.feature.payments.idealIssuerSelection.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.adyen.checkout.components.core.Issuer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import unnamed.ResourceIds11;

@ParameterCount(parameters = 0)
public final class IssuerListAdapter extends RecyclerView.Adapter<IssuerViewHolder> implements IssuerViewHolder.ItemClickListener {
    public static final int $stable = 8;

    @NonNull
    private final List<Issuer> issuers;

    @NonNull
    private final IssuerClickListener issuerItemClickListener;

    /**
     * Receives the Issuer object rather than an index, so callers never deal with positions.
     */
    public interface IssuerClickListener {
        void onIssuerClicked(@NonNull Issuer issuer);
    }

    public IssuerListAdapter(@NonNull List<Issuer> issuers, @NonNull IssuerClickListener issuerItemClickListener) {
        Intrinsics.checkNotNullParameter(issuers, "issuers");
        Intrinsics.checkNotNullParameter(issuerItemClickListener, "issuerItemClickListener");
        this.issuers = issuers;
        this.issuerItemClickListener = issuerItemClickListener;
    }

    @NonNull
    public final List<Issuer> getIssuers() {
        return this.issuers;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.issuers.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public IssuerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View inflate = from.inflate(ResourceIds11.LayoutResources.payment_issuer_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // Passing this adapter wires each row's click back into onItemClicked.
        return new IssuerViewHolder(inflate, this);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull IssuerViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only the issuer's name is shown; the row keeps no other issuer data.
        holder.getPaymentIssuerItem().setText(this.issuers.get(i).getName());
    }

    @Override // com.evtetec.android.feature.payments.idealIssuerSelection.view.IssuerViewHolder.ItemClickListener
    public void onItemClicked(int i) {
        // get(i) throws for an index out of range; the holder already filters out NO_POSITION
        // before calling.
        this.issuerItemClickListener.onIssuerClicked(this.issuers.get(i));
    }
}
