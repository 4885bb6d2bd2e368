/*
 * Shows and hides a SmartSuggestionFragment listing message actions inside a conversation screen's
 * view. show inflates the container's ViewStub on first use, or makes the existing container
 * visible, and then places the fragment with the conversation id and a copy of the actions. hide
 * makes the container gone and removes the fragment found by the same tag that show uses. hide
 * does nothing while the host fragment has no activity, and in that case show's add step also does
 * nothing.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import nl.brisabex.android.fragment.MpFragment;
import org.jetbrains.annotations.NotNull;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.feature.chat.ConversationViewModel;
import com.evtetec.android.feature.chat.conversation.suggestion.SmartSuggestionFragment;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.datamodel.chat.MessageAction;

@StabilityInferred(parameters = 0)
public final class SmartSuggestionPresenter {
    public static final int $stable = 8;
    @NotNull
    private final MpFragment singleConversationFragment;
    @NotNull
    private final View fragmentView;
    @NotNull
    private final ConversationViewModel conversationViewModel;
    @NotNull
    private final String conversationId;

    public SmartSuggestionPresenter(@NotNull MpFragment singleConversationFragment, @NotNull View fragmentView, @NotNull ConversationViewModel conversationViewModel, @NotNull String conversationId) {

        Intrinsics.checkNotNullParameter(singleConversationFragment, "singleConversationFragment");
        Intrinsics.checkNotNullParameter(fragmentView, "fragmentView");
        Intrinsics.checkNotNullParameter(conversationViewModel, "conversationViewModel");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.singleConversationFragment = singleConversationFragment;
        this.fragmentView = fragmentView;
        this.conversationViewModel = conversationViewModel;
        this.conversationId = conversationId;
    }

    /**
     * No fragment is added unless the host fragment has an activity, a conversation is visible and
     * the list is non-empty; each failed check returns silently.
     */
    private final void addSmartSuggestionFragment(List<MessageAction> list) {
        FragmentActivity activity = singleConversationFragment.getActivity();
        if (activity == null) {
            return;
        }
        if (conversationViewModel.getVisibleConversation() == null) {
            return;
        }

        if (list != null && !list.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("conversationId", conversationId);
            // Copying into an ArrayList gives the bundle a Serializable list whatever
            // implementation the caller passed.
            bundle.putSerializable("MessageActionList", new ArrayList<>(list));
            Fragment smartSuggestionFragment = new SmartSuggestionFragment();
            smartSuggestionFragment.setArguments(bundle);
            // replace drops any fragment already in the container, so repeated shows do not stack.
            // The tag must stay equal to the one hideSmartSuggestionFragment looks up.
            activity.getSupportFragmentManager().beginTransaction()
                .replace(ChatIds.ViewIds.smartSuggestionFragment, smartSuggestionFragment, "SmartSuggestionFragment")
                .commit();
        }
    }

    private final View getSmartSuggestionFragment(View view) {
        return view.findViewById(ChatIds.ViewIds.smartSuggestionFragment);
    }

    public final void hideSmartSuggestionFragment() {
        FragmentActivity activity = singleConversationFragment.getActivity();
        if (activity == null) {
            return;
        }
        // 8 is View.GONE, so the container stops taking layout space before its fragment is
        // removed.
        ViewUtils.changeVisibility(getSmartSuggestionFragment(fragmentView), 8);
        Fragment findFragmentByTag = activity.getSupportFragmentManager().findFragmentByTag("SmartSuggestionFragment");
        if(findFragmentByTag != null) {
            activity.getSupportFragmentManager().beginTransaction().remove(findFragmentByTag).commit();
        }
    }

    public final void showSmartSuggestionFragment(@NotNull List<MessageAction> smartSuggestionList) {
        Intrinsics.checkNotNullParameter(smartSuggestionList, "smartSuggestionList");
        // The stub can be found only until it is inflated, because inflation replaces it in the
        // hierarchy. Later calls therefore take the else branch.
        ViewStub viewStub = (ViewStub) this.fragmentView.findViewById(ChatIds.ViewIds.smartSuggestionViewStub);
        View smartSuggestionFragment = getSmartSuggestionFragment(this.fragmentView);
        if (viewStub != null) {
            ViewUtils.changeVisibility(viewStub.inflate(), 0);
            // Looked up again because the container exists only after the stub has been inflated.
            smartSuggestionFragment = getSmartSuggestionFragment(this.fragmentView);
        } else {
            ViewUtils.changeVisibility(smartSuggestionFragment, 0);
        }
        if (smartSuggestionFragment != null) {
            addSmartSuggestionFragment(smartSuggestionList);
        }
    }
}
