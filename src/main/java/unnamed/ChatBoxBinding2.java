package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ChatBoxBinding2 implements ViewBinding {
   @NonNull2
   private final LinearLayout rootView;
   @Nullable2
   public final TextView otherParticipantNameHeader;

   @NonNull2
   public static ChatBoxBinding2 inflate(@NonNull2 LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @Override
   @NonNull2
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull2
   public static ChatBoxBinding2 inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(AppResourceIds3.Layout2.chat_box_layout, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   private ChatBoxBinding2(@NonNull2 LinearLayout rootView, @Nullable2 TextView otherParticipantNameHeader) {
      this.rootView = rootView;
      this.otherParticipantNameHeader = otherParticipantNameHeader;
   }

   @NonNull2
   public static ChatBoxBinding2 bind(@NonNull2 View view) {
      TextView header = (TextView)ViewBindings.findChildViewById(view, AppResourceIds3.Id.otherParticipantNameHeader);
      return new ChatBoxBinding2((LinearLayout)view, header);
   }
}
