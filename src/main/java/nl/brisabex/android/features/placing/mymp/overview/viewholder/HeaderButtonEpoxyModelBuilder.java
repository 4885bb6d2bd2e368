/*
 * Chainable builder contract for HeaderButtonEpoxyModel_: every method returns the builder, so
 * lifecycle listeners, id, span size, layout, the HeaderButton item and the click listener can be
 * set in one expression. Each listener and click type is bound to HeaderButtonEpoxyModel_ and its
 * HeaderButtonEpoxyModel.Holder.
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

import nl.brisabex.android.features.placing.mymp.overview.model.HeaderButton;

import org.jetbrains.annotations.Nullable;

public interface HeaderButtonEpoxyModelBuilder {
    /**
     * These four hooks register one listener each for bind, unbind, visibility state and
     * visibility percentage events of a header button row.
     */
    HeaderButtonEpoxyModelBuilder onBind(OnModelBoundListener<HeaderButtonEpoxyModel_, HeaderButtonEpoxyModel.Holder> onModelBoundListener);

    HeaderButtonEpoxyModelBuilder onUnbind(OnModelUnboundListener<HeaderButtonEpoxyModel_, HeaderButtonEpoxyModel.Holder> onModelUnboundListener);

    HeaderButtonEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HeaderButtonEpoxyModel_, HeaderButtonEpoxyModel.Holder> onModelVisibilityStateChangedListener);

    HeaderButtonEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HeaderButtonEpoxyModel_, HeaderButtonEpoxyModel.Holder> onModelVisibilityChangedListener);

    /**
     * The id overloads build the model id from a long, two longs, char-sequence keys, a key with a
     * long, or numbers.
     */
    HeaderButtonEpoxyModelBuilder id(long id);

    HeaderButtonEpoxyModelBuilder id(long id, long id2);

    HeaderButtonEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    HeaderButtonEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    HeaderButtonEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    HeaderButtonEpoxyModelBuilder id(@androidx.annotation.Nullable Number... ids);

    HeaderButtonEpoxyModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    HeaderButtonEpoxyModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The nullable HeaderButton item is the data shown by the row.
     */
    HeaderButtonEpoxyModelBuilder item(@Nullable HeaderButton item);

    HeaderButtonEpoxyModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Two forms: a plain View.OnClickListener, or a listener that also receives the model and
     * holder.
     */
    HeaderButtonEpoxyModelBuilder clickListener(@Nullable OnModelClickListener<HeaderButtonEpoxyModel_, HeaderButtonEpoxyModel.Holder> clickListener);
}
