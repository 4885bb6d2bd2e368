/*
 * Renders one sponsored native-ad element in a RecyclerView row. update first hides every optional
 * child view. It then dispatches on the element's type string to one setter, which shows and fills
 * only the matching view, so a recycled row displays just the current element. The constructor
 * looks up child views once, and any of them may be null when the row layout lacks that id. A
 * media element with a non-blank video URL is handed to a SponsoredVideoElementViewHolder, which
 * receives this holder as its VideoPlaybackListener and so drives the spinner and play-overlay
 * callbacks below.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.utils.images.ImageManager;

import java.util.List;

import nl.brisabex.android.nativead.model.BodyActionBlock;
import nl.brisabex.android.nativead.model.NumberedBody;
import nl.brisabex.android.nativead.model.Quote;
import nl.brisabex.android.nativead.model.SponsoredElementNumberedBodyType;
import nl.brisabex.android.nativead.view.VideoPlayerRecyclerViewController;

import unnamed.SponsoredElementItem.SponsoredElementContent;
import nl.brisabex.android.R;

/**
 * Native ad element holder. Receives between one element depending on the type:
 * 1 text
 * 1 media (image/video)
 * 1 spacing
 * 1 numberedBody hodling multiple elements
 * 1 quote
 * 1 action block
 * 1 footer block
 * @see SponsoredElementItem
 */
public final class SponsoredContentElementViewHolder extends RecyclerView.ViewHolder implements VideoPlaybackListener {
    /**
     * When null, media elements that carry a video are not bound at all; they do not fall back to
     * the image path.
     */
    @Nullable
    private final VideoPlayerRecyclerViewController videoPlayerViewController;
    @NonNull
    private final SponsoredImageBinder imageViewHolder;
    @NonNull
    private final ImageManager imageManager;
    @NonNull
    private final SponsoredPageTracker analyticsTracker;
    @NonNull
    private final HtmlSetter htmlSetter;

    /**
     * These references are null whenever the inflated row layout has no view with the matching id;
     * the setters check before dereferencing them directly.
     */
    @Nullable
    private final TextView sponsoredElementTitleView;
    @Nullable
    private final TextView sponsoredElementBodyView;
    @Nullable
    private final View sponsoredElementImageContainer;
    @Nullable
    private final FrameLayout sponsoredElementVideoContainer;
    @Nullable
    private final ProgressBar videoLoadingProgressBar;
    @Nullable
    private final View videoPlayView;
    @Nullable
    private final View sponsoredElementSpace;
    @Nullable
    private final RecyclerView sponsoredElementNumberedList;
    @Nullable
    private final View sponsoredElementQuote;
    @Nullable
    private final View sponsoredElementBlock;
    @Nullable
    private final View sponsoredElementFooter;

    // Bit 0x8 of defaultsMask selects no video controller, bit 0x20 the default html setter.
    public SponsoredContentElementViewHolder(View itemView,
                                             ImageManager imageManager,
                                             SponsoredPageTracker analyticsTracker,
                                             VideoPlayerRecyclerViewController videoPlayerViewController,
                                             SponsoredImageBinder imageViewHolder,
                                             HtmlSetter htmlSetter,
                                             int defaultsMask,
                                             DefaultConstructorMarker marker) {
        // An argument whose default bit is set is ignored. For example, defaultsMask 0x28 yields a
        // null controller and a new HtmlSetterImpl whatever was passed.
        this(itemView, imageManager, analyticsTracker,
                (defaultsMask & 8) != 0 ? null : videoPlayerViewController,
                imageViewHolder,
                (defaultsMask & 0x20) != 0 ? new HtmlSetterImpl() : htmlSetter);
    }

    public SponsoredContentElementViewHolder(@NonNull View itemView,
                                             @NonNull ImageManager imageManager,
                                             @NonNull SponsoredPageTracker analyticsTracker,
                                             @Nullable VideoPlayerRecyclerViewController videoPlayerViewController,
                                             @NonNull SponsoredImageBinder imageViewHolder,
                                             @NonNull HtmlSetter htmlSetter) {
        super(itemView);
        this.imageManager = imageManager;
        this.analyticsTracker = analyticsTracker;
        this.videoPlayerViewController = videoPlayerViewController;
        this.imageViewHolder = imageViewHolder;
        this.htmlSetter = htmlSetter;

        this.sponsoredElementTitleView  = itemView.findViewById(R.id.sponsoredElementTitle);
        this.sponsoredElementBodyView  = itemView.findViewById(R.id.sponsoredElementBody);
        this.sponsoredElementImageContainer  = itemView.findViewById(R.id.sponsoredElementImageContainer);
        this.sponsoredElementVideoContainer  = itemView.findViewById(R.id.sponsoredElementVideoContainer);
        // The spinner and play overlay are searched inside the video container rather than the
        // whole row, and both stay null when that container is missing.
        this.videoLoadingProgressBar = sponsoredElementVideoContainer != null
                ? sponsoredElementVideoContainer.findViewById(R.id.videoPreparingProgressBar)
                : null;
        this.videoPlayView = sponsoredElementVideoContainer != null
                ? sponsoredElementVideoContainer.findViewById(R.id.sponsoredVideoPlayView)
                : null;
        this.sponsoredElementSpace  = itemView.findViewById(R.id.sponsoredElementSpace);
        this.sponsoredElementNumberedList  = itemView.findViewById(R.id.sponsoredElementNumberedList);
        this.sponsoredElementQuote  = itemView.findViewById(R.id.sponsoredElementQuote);
        this.sponsoredElementBlock  = itemView.findViewById(R.id.sponsoredElementBlock);
        this.sponsoredElementFooter  = itemView.findViewById(R.id.sponsoredElementFooter);
    }

    /**
     * Hides the nine optional views. The spinner and play overlay are not listed; they sit inside
     * the video container, which is hidden with them.
     */
    private void hideAllViews() {
        CollectionsKt.listOf(sponsoredElementTitleView,
                sponsoredElementBodyView,
                sponsoredElementImageContainer,
                sponsoredElementVideoContainer,
                sponsoredElementSpace,
                sponsoredElementNumberedList,
                sponsoredElementQuote,
                sponsoredElementBlock,
                sponsoredElementFooter)
                .forEach(ViewExtensionsKt::gone);
    }

    /**
     * The block view is made visible before the checks, so when the element has no block it stays
     * shown without showBlockView being called. A new BlockViewer is built on every bind.
     */
    private void setBlockType(SponsoredElementContent contentItem) {
        ViewExtensionsKt.visible(sponsoredElementBlock);
        BlockViewer blockViewer = new BlockViewer(null, 1, null);
        BodyActionBlock actionBlock = contentItem.getBlock();
        if (actionBlock == null) {
            return;
        }
        View blockView = sponsoredElementBlock;
        if (blockView == null) {
            return;
        }
        blockViewer.showBlockView(actionBlock, blockView);
    }

    /**
     * Same order as setBlockType: the footer view is shown first, then filled only when both the
     * footer data and the view exist.
     */
    private void setFooterType(SponsoredElementContent contentItem) {
        ViewExtensionsKt.visible(sponsoredElementFooter);

        FooterViewer footerViewer = new FooterViewer(null, 1, null);
        BodyActionBlock footerBlock = contentItem.getFooter();
        if (footerBlock == null) {
            return;
        }
        View footerView = sponsoredElementFooter;
        if (footerView == null) {
            return;
        }
        footerViewer.showFooterView(footerBlock, footerView);
    }

    /**
     * Unlike the block, quote and footer setters, this one shows the list view only after
     * confirming the list and its elements are non-empty. A null or empty element list keeps the
     * list hidden.
     */
    private void setListType(SponsoredElementContent contentItem) {
        NumberedBody listBody = contentItem.getList();
        if (listBody == null) {
            return;
        }
        List<ContentBody> numberedBodies = listBody.getElements();
        if (numberedBodies == null || numberedBodies.isEmpty()) {
            return;
        }
        ViewExtensionsKt.visible(sponsoredElementNumberedList);

        RecyclerView listView = sponsoredElementNumberedList;
        if (listView == null) {
            return;
        }
        Context listContext = listView.getContext();
        // The layout manager and adapter are replaced on every bind, so a recycled row never keeps
        // the previous element's items; the list runs vertically, top to bottom.
        listView.setLayoutManager(new LinearLayoutManager(listContext, LinearLayoutManager.VERTICAL, false));

        String bulletType = listBody.getBulletType();
        // A missing bullet type falls back to the string form of NUMBER.
        if (bulletType == null) {
            bulletType = SponsoredElementNumberedBodyType.NUMBER.toString();
        }

        listView.setAdapter(new NumberedBodyAdapter(bulletType, numberedBodies, null, 4, null));
    }

    private void setMediaType(SponsoredElementContent contentItem) {
        // Video needs a media payload, a video model and a non-blank URL. A URL of "  " or a
        // missing video sends the element down the image path instead.
        NativeAdVideo videoModel = contentItem.getMedia() != null ? contentItem.getMedia().getVideo() : null;
        boolean hasVideo = videoModel != null &&
                videoModel.getUrl() != null &&
                !StringsKt.isBlank(videoModel.getUrl());

        if (hasVideo) { // Is video
            SponsoredVideoElementViewHolder videoViewHolder = null;
            VideoPlayerRecyclerViewController videoController = videoPlayerViewController;
            // Without a controller no video holder is made, so the video container stays hidden
            // from hideAllViews.
            if (videoController != null) {
                videoViewHolder = new SponsoredVideoElementViewHolder(
                        videoModel,
                        imageManager, videoController, this, analyticsTracker);
            }
            if (videoViewHolder != null) {
                // Passes the row's current adapter position and the video container. This method
                // itself does not make the container visible.
                videoViewHolder.setVideo(getAdapterPosition(), sponsoredElementVideoContainer);
            }
        } else { // Is image
            SponsoredImageBinder imageViewHolder = this.imageViewHolder;
            View container = sponsoredElementImageContainer;
            // The image path needs the container, a media payload and a non-null picture list;
            // when any is missing, setImage is not called and the container stays hidden.
            if (container == null) {
                return;
            }
            MediaPayload media = contentItem.getMedia();
            if (media != null) {
                List<MpPicture> pictures = media.getPictures();
                if (pictures != null) {
                    imageViewHolder.setImage(container, pictures);
                }
            }
        }
    }

    private void setQuoteType(SponsoredElementContent contentItem) {
        // Same pattern as the block: the quote view is made visible before checking that quote
        // data and the view exist.
        ViewExtensionsKt.visible(sponsoredElementQuote);
        QuoteViewer quoteViewer = new QuoteViewer(null, 1, null);
        Quote quoteData = contentItem.getQuote();
        if (quoteData == null) {
            return;
        }
        View quoteView = sponsoredElementQuote;
        if (quoteView == null) {
            return;
        }
        quoteViewer.showQuoteView(quoteData, quoteView);
    }

    private void setTextType(SponsoredElementContent contentItem) {
        // A null body, title or description becomes the empty string, which the isBlank checks
        // below reject, so that view stays hidden.
        String title = contentItem.getBody() != null && contentItem.getBody().getTitle() != null ? contentItem.getBody().getTitle() : "";
        String body = contentItem.getBody() != null && contentItem.getBody().getDescription() != null ? contentItem.getBody().getDescription() : "";

        // Whitespace-only text also counts as blank and is skipped. Otherwise the view is made
        // visible and its text is set as HTML through htmlSetter.
        if (!StringsKt.isBlank(title)) {
            View titleView = sponsoredElementTitleView;
            if (titleView != null) {
                titleView.setVisibility(View.VISIBLE);
            }
            htmlSetter.setHtmlText(sponsoredElementTitleView, title);
        }

        if (!StringsKt.isBlank(body)) {
            View bodyView = sponsoredElementBodyView;
            if (bodyView != null) {
                bodyView.setVisibility(View.VISIBLE);
            }
            htmlSetter.setHtmlText(sponsoredElementBodyView, body);
        }
    }

    /**
     * Playback running: both the spinner and the play overlay are hidden.
     */
    @Override
    public void onVideoPlaying() {
        ViewExtensionsKt.gone(videoLoadingProgressBar);
        ViewExtensionsKt.gone(videoPlayView);
    }

    /**
     * Video loading: the spinner is shown and the play overlay hidden.
     */
    @Override
    public void onVideoPreparing() {
        ViewExtensionsKt.visible(videoLoadingProgressBar);
        ViewExtensionsKt.gone(videoPlayView);
    }

    /**
     * Playback stopped: the play overlay returns and the spinner is hidden.
     */
    @Override
    public void onVideoStopped() {
        ViewExtensionsKt.gone(videoLoadingProgressBar);
        ViewExtensionsKt.visible(videoPlayView);
    }

    public final void update(@NonNull SponsoredElementItem elementItem) {
        // Items that are not SponsoredElementContent return before hideAllViews, so the row keeps
        // whatever the previous bind showed.
        if (!(elementItem instanceof SponsoredElementContent)) {
            return;
        }
        hideAllViews();
        String itemType = ((SponsoredElementContent) elementItem).getType();
        // Types are compared with null-safe equality. A null or unrecognised type matches no
        // branch and leaves every view hidden.
        if (Intrinsics.areEqual(itemType, SponsoredElementType.Text.INSTANCE.getType())) {
            setTextType((SponsoredElementContent) elementItem);
        } else if (Intrinsics.areEqual(itemType, SponsoredElementType.Media.INSTANCE.getType())) {
            setMediaType((SponsoredElementContent) elementItem);
        } else if (Intrinsics.areEqual(itemType, SponsoredElementType.Space.INSTANCE.getType())) {
            // A space element carries no data; showing the spacer view is all it needs.
            ViewExtensionsKt.visible(sponsoredElementSpace);
        } else if (Intrinsics.areEqual(itemType, SponsoredElementType.NumberedList.INSTANCE.getType())) {
            setListType((SponsoredElementContent) elementItem);
        } else if (Intrinsics.areEqual(itemType, SponsoredElementType.Quote.INSTANCE.getType())) {
            setQuoteType((SponsoredElementContent) elementItem);
        } else if (Intrinsics.areEqual(itemType, SponsoredElementType.Block.INSTANCE.getType())) {
            setBlockType((SponsoredElementContent) elementItem);
        } else if (Intrinsics.areEqual(itemType, SponsoredElementType.Footer.INSTANCE.getType())) {
            setFooterType((SponsoredElementContent) elementItem);
        }
    }
}
