/*
 * Supplies share-sheet direct targets, one per cached conversation, each opening
 * MyConversationsActivity with the conversation id in its extras. It reads a count and the
 * conversations map from the application's chats controller, and returns an empty list when the
 * map is null.
 */
package nl.brisabex.android.chat;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.service.chooser.ChooserTarget;
import android.service.chooser.ChooserTargetService;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.chat.Conversation;

@SuppressLint("Registered")
@RequiresApi(api = Build.VERSION_CODES.M)
public class ConversationChooserTargetService extends ChooserTargetService {

    @Override
    public List<ChooserTarget> onGetChooserTargets(ComponentName targetActivityName, IntentFilter matchedFilter) {
        // Every target points at MyConversationsActivity in this app's package, whatever activity
        // the system matched.
        ComponentName componentName = new ComponentName(getPackageName(), Objects.requireNonNull(MyConversationsActivity.class.getCanonicalName()));
        List<ChooserTarget> chooserTargetList = new ArrayList<>();
        // Read before the null check below, so it is fetched even when the empty list is returned.
        int totalConversations = MpApplication.getInstance().getMyChatsController().getTotalConversationsCount();
        // With no map yet, no targets are offered.
        if (MpApplication.getInstance().getMyChatsController().getConversationsMap() == null) {
            return chooserTargetList;
        }

        // Copies the map's values into an array for indexing, in the map's iteration order; a
        // count of 5 with 3 entries yields 3 targets, and a count of 2 with 3 entries yields 2.
        Conversation[] conversations = MpApplication.getInstance().getMyChatsController().getConversationsMap().values().toArray
                (new Conversation[0]);


        // The loop indexes the array by the controller's total count, bounded by the number of
        // entries in the map.
        for (int i = 0; i < Math.min(totalConversations, conversations.length); i++) {
            Conversation conversation = conversations[i];
            Bundle bundle = new Bundle();
            // The opened activity can read the id back under the "conversationId" key.
            bundle.putString("conversationId", conversation.getId());
            // The title joins the other participant's name and the ad title with " for "; every
            // target gets the same brand icon and a 0.5 score.
            chooserTargetList.add(
                    new ChooserTarget(
                            conversation.getOtherParticipantName() + " for " + conversation.getAdTitle(),
                            Icon.createWithResource(this, R.drawable.brand_logo_welcome),
                            0.5f,
                            componentName,
                            bundle)
            );
        }
        return chooserTargetList;
    }
}
