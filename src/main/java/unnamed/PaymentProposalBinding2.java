/*
 * View binding for the chat payment-proposal layout, whose root must be a LinearLayout. The
 * inflate methods build the view tree, and bind finds four required children by id, wrapping each
 * in its own nested binding: date-time header, left timestamp, timestamp with state and proposal
 * card. Lookups run in a fixed order, and the first missing child stops binding with a
 * NullPointerException that names its resource id.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class PaymentProposalBinding2 implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final DateTimeHeaderBinding chatDateTimeHeader;
   @NonNull
   public final TimestampBinding chatMessageTimestampLeft;
   @NonNull
   public final ChatMessageTimestampWithStateBinding chatMessageTimestampWithState;
   @NonNull
   public final PaymentProposalCardBinding paymentProposalCardView;

   @NonNull
   public static PaymentProposalBinding2 inflate(@NonNull LayoutInflater inflater) {
      // Passes no parent and no attach, so the returned root is detached and carries no parent
      // layout params.
      return inflate(inflater, null, false);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static PaymentProposalBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates without attaching and then attaches explicitly below, so the parent
      // supplies layout params even when the view is not added.
      View root = inflater.inflate(ChatResources.layout.payment_proposal, parent, false);
      if (attachToParent) {
         // When attachToParent is true, parent must not be null, or this call throws.
         parent.addView(root);
      }

      return bind(root);
   }

   private PaymentProposalBinding2(
      @NonNull LinearLayout rootView,
      @NonNull DateTimeHeaderBinding chatDateTimeHeader,
      @NonNull TimestampBinding chatMessageTimestampLeft,
      @NonNull ChatMessageTimestampWithStateBinding chatMessageTimestampWithState,
      @NonNull PaymentProposalCardBinding paymentProposalCardView
   ) {
      this.rootView = rootView;
      this.chatDateTimeHeader = chatDateTimeHeader;
      this.chatMessageTimestampLeft = chatMessageTimestampLeft;
      this.chatMessageTimestampWithState = chatMessageTimestampWithState;
      this.paymentProposalCardView = paymentProposalCardView;
   }

   @NonNull
   public static PaymentProposalBinding2 bind(@NonNull View rootView) {
      // The id is reassigned before each lookup, so when a lookup fails it still holds the id of
      // the missing view for the error message.
      int id = ChatResources.id.chatDateTimeHeader;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView != null) {
         DateTimeHeaderBinding dateTimeHeader = DateTimeHeaderBinding.bind(headerView);
         id = ChatResources.id.chatMessageTimestampLeft;
         View childView = ViewBindings.findChildViewById(rootView, id);
         if (childView != null) {
            TimestampBinding timestampLeft = TimestampBinding.bind(childView);
            id = ChatResources.id.chatMessageTimestampWithState;
            childView = ViewBindings.findChildViewById(rootView, id);
            if (childView != null) {
               ChatMessageTimestampWithStateBinding timestampWithState = ChatMessageTimestampWithStateBinding.bind(childView);
               id = ChatResources.id.paymentProposalCardView;
               childView = ViewBindings.findChildViewById(rootView, id);
               if (childView != null) {
                  PaymentProposalCardBinding cardView = PaymentProposalCardBinding.bind(childView);
                  // The cast requires the root to be a LinearLayout; any other root type throws
                  // ClassCastException.
                  return new PaymentProposalBinding2((LinearLayout)rootView, dateTimeHeader, timestampLeft, timestampWithState, cardView);
               }
            }
         }
      }

      // Reached only after a failed lookup. For example, if the header is found but the left
      // timestamp is missing, id is chatMessageTimestampLeft and its resource name goes into the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
