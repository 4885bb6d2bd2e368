/*
 * Chainable builder contract for FeedItemEpoxyModel_: every method returns the builder, so
 * lifecycle hooks, id, span size, layout and the three model properties can be set in one
 * expression. FeedItemEpoxyModel_ implements it and narrows each return type to itself.
 */
package nl.brisabex.android.features.placing.mymp.overview.viewholder;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.brisabex.android.datamodel.FeedItem;

import org.jetbrains.annotations.Nullable;

public interface FeedItemEpoxyModelBuilder {
    /**
     * Each listener hook receives the concrete model and its FeedItemEpoxyModel.Holder.
     */
    FeedItemEpoxyModelBuilder onBind(OnModelBoundListener<FeedItemEpoxyModel_, FeedItemEpoxyModel.Holder> onModelBoundListener);

    FeedItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<FeedItemEpoxyModel_, FeedItemEpoxyModel.Holder> onModelUnboundListener);

    FeedItemEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FeedItemEpoxyModel_, FeedItemEpoxyModel.Holder> onModelVisibilityStateChangedListener);

    FeedItemEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FeedItemEpoxyModel_, FeedItemEpoxyModel.Holder> onModelVisibilityChangedListener);

    /**
     * The id overloads give alternative ways to form the model id: a long, two longs, one or more
     * char-sequence keys, a key with a long, or a list of numbers.
     */
    FeedItemEpoxyModelBuilder id(long id);

    FeedItemEpoxyModelBuilder id(long id, long id2);

    FeedItemEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    FeedItemEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    FeedItemEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    FeedItemEpoxyModelBuilder id(@androidx.annotation.Nullable Number... ids);

    FeedItemEpoxyModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    FeedItemEpoxyModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * feedItem and sectionType are nullable values that the implementation compares in equals.
     */
    FeedItemEpoxyModelBuilder feedItem(@Nullable FeedItem feedItem);

    FeedItemEpoxyModelBuilder sectionType(@Nullable String sectionType);

    FeedItemEpoxyModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Model-aware variant; the implementation wraps it into a View.OnClickListener, and null
     * clears the listener.
     */
    FeedItemEpoxyModelBuilder clickListener(@Nullable OnModelClickListener<FeedItemEpoxyModel_, FeedItemEpoxyModel.Holder> clickListener);
}
