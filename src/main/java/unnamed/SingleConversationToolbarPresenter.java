/*
 * Fills the hosting activity's action bar from the conversation the view model currently shows.
 * setActionBar is the entry point. It builds the title, subtitle and image URI, sets the title and
 * subtitle, loads the ad image into the toolbar's navigation icon, copies the subtitle into a
 * header view, and attaches the click listener to the toolbar title views. Each step quietly
 * returns when the activity, fragment attachment, toolbar or view it needs is absent. Once an
 * image load succeeds, isToolbarNavigationSet stops later calls from loading it again.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evtetec.android.core.utils.images.ImageManager;
import com.evtetec.android.feature.chat.ConversationViewModel;
import com.evtetec.android.feature.chat.conversation.SingleConversationActivity;

import nl.brisabex.android.datamodel.chat.Conversation;

@StabilityInferred(parameters = 0)
public final class SingleConversationToolbarPresenter {
    public static final int $stable = 8;

    @NotNull
    private final SingleConversationUtility singleConversationHelper;
    @NotNull
    private final ConversationViewModel conversationViewModel;
    @NotNull
    private final ImageManager imageManager;
    /**
     * This is captured once in the constructor from the fragment's activity and never refreshed.
     * It is null if the fragment had no activity then, and the cast throws if the activity is not
     * a BaseNavigationActivity.
     */
    @Nullable
    private final BaseNavigationActivity activity;
    /**
     * This is set only by a successful bitmap load. While it is false, each setActionBar call in a
     * SingleConversationActivity with a non-blank URI starts a new load.
     */
    private boolean isToolbarNavigationSet;
    @NotNull
    private final SingleConversationFragment singleConversationFragment;
    @NotNull
    private final View.OnClickListener toolbarClickListener;

    public SingleConversationToolbarPresenter(@NotNull final SingleConversationFragment singleConversationFragment,
                                              @NotNull final ConversationViewModel conversationViewModel,
                                              @NotNull final SingleConversationUtility singleConversationUtility,
                                              @NotNull final View.OnClickListener toolbarClickListener,
                                              @NotNull final ImageManager imageManager) {
        Intrinsics.checkNotNullParameter(singleConversationFragment, "singleConversationFragment");
        Intrinsics.checkNotNullParameter(conversationViewModel, "conversationViewModel");
        Intrinsics.checkNotNullParameter(singleConversationUtility, "singleConversationHelper");
        Intrinsics.checkNotNullParameter(toolbarClickListener, "toolbarClickListener");
        Intrinsics.checkNotNullParameter(imageManager, "imageManager");
        this.singleConversationFragment = singleConversationFragment;
        this.conversationViewModel = conversationViewModel;
        singleConversationHelper = singleConversationUtility;
        this.toolbarClickListener = toolbarClickListener;
        this.imageManager = imageManager;
        activity = (BaseNavigationActivity) singleConversationFragment.getActivity();
    }

    /**
     * The ad title gets the price suffix appended, so "Bike" and " - 50" give "Bike - 50". A null
     * title falls back to the chatAdRemoved string resource instead.
     */
    private String getAdTitleDisplay(final String str, final String displayPrice, final BaseNavigationActivity baseNavigationActivity) {
        String string;
        if (str != null) {
            string = str + displayPrice;
            if (string != null) {
                return string;
            }
        }
        string = baseNavigationActivity.getString(AppResources.StringIds.chatAdRemoved);
        Intrinsics.checkNotNullExpressionValue((Object)string, "getString(...)");
        return string;
    }

    /**
     * This returns null when there is no conversation or no activity, which makes setActionBar
     * stop before touching the bar.
     */
    private ConversationActionBarData getConversationActionBar(final Conversation conversation) {
        if (conversation == null) {
            return null;
        }
        if (activity == null) {
            return null;
        }
        String displayPriceForConversation = singleConversationHelper.getDisplayPriceForConversation();
        // A blank price adds nothing. Otherwise it is prefixed with " - " so it reads as a suffix
        // of the ad title.
        if (StringsKt.isBlank((CharSequence)displayPriceForConversation)) {
            displayPriceForConversation = "";
        }
        else {
            displayPriceForConversation = " - " + displayPriceForConversation;
        }
        final String adTitleDisplay = this.getAdTitleDisplay(conversation.getAdTitle(), displayPriceForConversation, activity);
        final String otherParticipantName = conversation.getOtherParticipantName();
        Intrinsics.checkNotNullExpressionValue((Object)otherParticipantName, "getOtherParticipantName(...)");
        // The title is the ad line, the subtitle is the other participant's name, and the image
        // URI may be null.
        return new ConversationActionBarData(adTitleDisplay, otherParticipantName, conversation.getDisplayImage());
    }

    /**
     * This attaches the listener only when both the title and subtitle views are found; if either
     * is missing, neither view gets it.
     */
    private void setActionBarTitleClick() {
        final BaseNavigationActivity activity = this.activity;
        if (activity == null) {
            return;
        }
        if (!this.singleConversationFragment.isAdded()) {
            return;
        }
        final Toolbar toolbar = (Toolbar)activity.findViewById(OuterFrameResources.Id.toolbar);
        if (toolbar == null) {
            return;
        }
        final View toolbarTitle = activity.getToolbarTitle(toolbar);
        if (toolbarTitle == null) {
            return;
        }
        final View toolbarSubTitle = activity.getToolbarSubTitle(toolbar);
        if (toolbarSubTitle == null) {
            return;
        }
        toolbarTitle.setOnClickListener(this.toolbarClickListener);
        toolbarSubTitle.setOnClickListener(this.toolbarClickListener);
    }

    private void setAdImageInToolbar(final ConversationActionBarData conversationActionBarData) {
        // This runs only until a bitmap has loaded, and only when the host is a
        // SingleConversationActivity. Other hosts keep their existing navigation icon.
        if (!this.isToolbarNavigationSet && this.activity instanceof SingleConversationActivity) {
            final String displayImageUri = conversationActionBarData.getDisplayImageUri();
            if (displayImageUri != null && !StringsKt.isBlank((CharSequence)displayImageUri)) {
                // While the image is loading or after a failure, the icon is rebuilt without a
                // bitmap. Only a successful load stores the bitmap and sets the flag.
                this.imageManager.loadImageIntoTarget(conversationActionBarData.getDisplayImageUri(), (BitmapLoadCallback)new BitmapLoadCallback() {
                    @Override
                    public void onBitmapFailed(@Nullable final Drawable drawable) {
                        setToolbarNavigationView(null);
                    }

                    @Override
                    public void onBitmapLoaded(@Nullable final Bitmap bitmap) {
                        setToolbarNavigationView(bitmap);
                        isToolbarNavigationSet = true;
                    }

                    @Override
                    public void onPrepareLoad(@Nullable final Drawable drawable) {
                        setToolbarNavigationView(null);
                    }
                });
                return;
            }
            // A null or blank URI shows the no-bitmap icon at once, without starting a load.
            this.setToolbarNavigationView(null);
        }
    }

    /**
     * The header is looked up in the fragment's own view. In a layout without that ID the lookup
     * returns null and nothing is set.
     */
    private void setTitleInHeaderForTablet(final String text) {
        final View view = this.singleConversationFragment.getView();
        if (view == null) {
            return;
        }
        final TextView textView = (TextView)view.findViewById(AppResourceIds3.Id.otherParticipantNameHeader);
        if (textView == null) {
            return;
        }
        textView.setText((CharSequence)text);
    }

    private void setToolbarNavigationView(final Bitmap bitmap) {
        final AppCompatActivity activity = this.activity;
        if (activity == null) {
            return;
        }
        // This check matters because the image callbacks can arrive after the fragment has been
        // detached.
        if (!this.singleConversationFragment.isAdded()) {
            return;
        }
        final Toolbar toolbar = (Toolbar)activity.findViewById(OuterFrameResources.Id.toolbar);
        // The fallback drawable resource is passed together with the bitmap, which is null when no
        // image was loaded.
        final ToolbarNavigationIcon toolbarNavigationIcon = new ToolbarNavigationIcon(activity, bitmap, AppResources.DrawableIds.no_image_grey_back);
        if (toolbar != null) {
            toolbar.setNavigationIcon(toolbarNavigationIcon);
        }
    }

    public final void setActionBar() {
        final AppCompatActivity activity = this.activity;
        if (activity == null) {
            return;
        }
        final ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar == null) {
            return;
        }
        final ConversationActionBarData conversationActionBar = this.getConversationActionBar(conversationViewModel.getVisibleConversation());
        if (conversationActionBar == null) {
            return;
        }
        supportActionBar.setTitle((CharSequence)conversationActionBar.getTitle());
        supportActionBar.setSubtitle((CharSequence)conversationActionBar.getSubTitle());
        // The image, header and click steps each check their own preconditions, so if one of them
        // bails out, the title and subtitle stay set.
        setAdImageInToolbar(conversationActionBar);
        setTitleInHeaderForTablet(conversationActionBar.getSubTitle());
        setActionBarTitleClick();
    }

    /**
     * An immutable holder for the three values setActionBar applies; only the image URI may be
     * null.
     */
    public static final class ConversationActionBarData {
        @NotNull
        private final String title;
        @NotNull
        private final String subTitle;
        @Nullable
        private final String displayImageUri;

        public ConversationActionBarData(@NotNull final String title, @NotNull final String subTitle,
                                         @Nullable final String displayImageUri) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(subTitle, "subTitle");
            this.title = title;
            this.subTitle = subTitle;
            this.displayImageUri = displayImageUri;
        }

        @Nullable
        public final String getDisplayImageUri() {
            return displayImageUri;
        }

        @NotNull
        public final String getSubTitle() {
            return subTitle;
        }

        @NotNull
        public final String getTitle() {
            return title;
        }
    }
}
