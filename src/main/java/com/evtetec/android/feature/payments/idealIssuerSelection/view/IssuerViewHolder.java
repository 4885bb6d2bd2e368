/*
 * Holds one issuer row: it finds the row's TextView once at construction and turns a tap anywhere
 * on the row into an ItemClickListener call with the holder's current adapter position. The
 * listener is captured only by the click handler and is not kept as a field.
 */
package com.evtetec.android.feature.payments.idealIssuerSelection.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import unnamed.ResourceIds11;

@ParameterCount(parameters = 0)
public final class IssuerViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;

    @NonNull
    private final TextView paymentIssuerItem;

    public interface ItemClickListener {
        void onItemClicked(int i);
    }

    public IssuerViewHolder(@NonNull View view, @NonNull final ItemClickListener itemClickListener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        // The found view is cast to TextView, and a missing id fails the not-null check right
        // away, during construction.
        View findViewById = this.itemView.findViewById(ResourceIds11.IdResources.paymentIssuerItem);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.paymentIssuerItem = (TextView) findViewById;
        // The click listener sits on itemView, so the whole row is clickable, not just the text.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                IssuerViewHolder._init_$lambda$0(itemClickListener, IssuerViewHolder.this, view2);
            }
        });
    }

    private static final void _init_$lambda$0(ItemClickListener itemClickListener, IssuerViewHolder issuerViewHolder, View view) {
        // NO_POSITION means the holder is being removed or has no current position. Such a click
        // is dropped instead of indexing the list with -1.
        if (issuerViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // The position is read again at click time, so a row that has moved reports where it
            // is now, not where it was bound.
            itemClickListener.onItemClicked(issuerViewHolder.getAdapterPosition());
        }
    }

    @NonNull
    public final TextView getPaymentIssuerItem() {
        return this.paymentIssuerItem;
    }
}
