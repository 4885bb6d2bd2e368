/*
 * Row holder for one issuer. It caches the row's TextView and turns taps on the whole row into the
 * row's adapter position, which goes to an ItemClickListener; IssuerAdapter implements that
 * listener.
 */
package nl.brisabex.android.chat.payment.bankselection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import unnamed.ResourceIds11;

@ParameterCount(parameters = 0)
public final class IssuerViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    private final TextView paymentIssuerItem;

    public IssuerViewHolder(@NonNull View view, @NonNull ItemClickListener itemClickListener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        // The text view is looked up once per holder, so binding only has to set its text.
        View paymentIssuerView = this.itemView.findViewById(ResourceIds11.IdResources.paymentIssuerItem);
        Intrinsics.checkNotNullExpressionValue(paymentIssuerView, "findViewById(...)");
        this.paymentIssuerItem = (TextView) paymentIssuerView;
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                IssuerViewHolder.handleItemClick(IssuerViewHolder.this, itemClickListener, view2);
            }
        });
    }

    /**
     * Gets the holder and listener as arguments from the anonymous click listener. The position is
     * read at click time, so it reflects where the row currently sits.
     */
    private static final void handleItemClick(IssuerViewHolder issuerViewHolder, ItemClickListener itemClickListener, View view) {
        Intrinsics.checkNotNullParameter(issuerViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
        // NO_POSITION means the holder is not bound to an item right now. The click is dropped
        // instead of passing an invalid index.
        if (issuerViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            itemClickListener.onItemClicked(issuerViewHolder.getAdapterPosition());
        }
    }

    @NonNull
    public final TextView getPaymentIssuerItem() {
        return this.paymentIssuerItem;
    }

    /**
     * Receives only an index; the implementer must map it to its own data.
     */
    public interface ItemClickListener {
        void onItemClicked(int i);
    }
}
