/*
 * Inflates or binds the chat box layout and holds typed references to its views. The root must be
 * a LinearLayout. The name header is optional.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChatBoxBinding2 implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @Nullable
   public final TextView otherParticipantNameHeader;

   @NonNull
   public static ChatBoxBinding2 inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ChatBoxBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attach set to false lets the inflater use the parent for layout params
      // without attaching the view. Attaching is done separately below, so a true flag with a null
      // parent fails on addView.
      View view = inflater.inflate(AppResourceIds3.Layout2.chat_box_layout, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   private ChatBoxBinding2(@NonNull LinearLayout rootView, @Nullable TextView otherParticipantNameHeader) {
      this.rootView = rootView;
      this.otherParticipantNameHeader = otherParticipantNameHeader;
   }

   @NonNull
   public static ChatBoxBinding2 bind(@NonNull View view) {
      // A missing header is not an error here: the field is simply null, unlike bindings that
      // throw for required views.
      TextView header = (TextView)ViewBindings.findChildViewById(view, AppResourceIds3.Id.otherParticipantNameHeader);
      return new ChatBoxBinding2((LinearLayout)view, header);
   }
}
