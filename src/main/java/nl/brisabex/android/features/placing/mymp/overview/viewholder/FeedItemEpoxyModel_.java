/*
 * Feed-item list model that adds four optional lifecycle listeners to FeedItemEpoxyModel and
 * exposes feedItem, sectionType and clickListener through chainable setters and plain getters.
 * Each property or listener setter calls onMutation before assigning. handlePreBind and
 * handlePostBind then check that the state did not change after the model was added to a
 * controller or while it was being bound. Listeners run around the superclass callbacks: the
 * visibility listeners run before super, and the unbind listener runs after it. equals and
 * hashCode compare the three properties by value and the listeners only by presence. reset clears
 * all of them.
 */
package nl.brisabex.android.features.placing.mymp.overview.viewholder;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import nl.brisabex.android.datamodel.FeedItem;

import org.jetbrains.annotations.Nullable;

public class FeedItemEpoxyModel_ extends FeedItemEpoxyModel implements GeneratedModel<FeedItemEpoxyModel.Holder>, FeedItemEpoxyModelBuilder {
    /**
     * Called from handlePostBind, after binding and before the post-bind state check.
     */
    private OnModelBoundListener<FeedItemEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<FeedItemEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<FeedItemEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<FeedItemEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // super.addTo runs first, then the model is added with debug validation so later changes
        // can be detected.
        addWithDebugValidation(controller);
    }

    @Override
    public FeedItemEpoxyModel_ onBind(OnModelBoundListener<FeedItemEpoxyModel_, FeedItemEpoxyModel.Holder> listener) {
        // onMutation comes before each assignment, so a change to a model already added to a
        // controller is reported instead of silently applied.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FeedItemEpoxyModel_ onUnbind(OnModelUnboundListener<FeedItemEpoxyModel_, FeedItemEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FeedItemEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FeedItemEpoxyModel_, Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FeedItemEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<FeedItemEpoxyModel_, Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(Holder object) {
        // The base unbind runs first, so the listener sees the holder after the base class has
        // released it.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder object) {
        // The listener is told before the base class handles the same visibility event.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public FeedItemEpoxyModel_ reset() {
        // Fields are cleared directly and the properties go through the super setters, so reset
        // triggers no onMutation call. super.reset runs last.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setFeedItem(null);
        super.setSectionType(null);
        super.setClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, FeedItemEpoxyModel.Holder object, int position) {
        // Throws with this message if the model changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public FeedItemEpoxyModel_ feedItem(@Nullable FeedItem feedItem) {
        onMutation();
        super.setFeedItem(feedItem);

        return this;
    }

    @Nullable
    public FeedItem feedItem() {
        // Getters read through super and do not call onMutation.
        return super.getFeedItem();
    }


    @Override
    public FeedItemEpoxyModel_ sectionType(@Nullable String sectionType) {
        onMutation();
        super.setSectionType(sectionType);

        return this;
    }

    @Nullable
    public String sectionType() {
        return super.getSectionType();
    }

    @Override
    public FeedItemEpoxyModel_ clickListener(@Nullable View.OnClickListener clickListener) {
        onMutation();
        super.setClickListener(clickListener);

        return this;
    }

    @Override
    public FeedItemEpoxyModel_ clickListener(@Nullable OnModelClickListener<FeedItemEpoxyModel_, Holder> clickListener) {
        onMutation();
        // A model-aware listener is stored as a WrappedEpoxyModelClickListener, so the base field
        // always holds a View.OnClickListener. Passing null clears it.
        if (clickListener == null) {
            super.setClickListener(null);
        } else {
            super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
        }
        return this;
    }

    @Nullable
    public View.OnClickListener clickListener() {
        return super.getClickListener();
    }

    @Override
    public void handlePostBind(Holder object, int position) {
        // The bound listener runs before the check, so a change it makes to the model is caught by
        // the validation that follows.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public FeedItemEpoxyModel_ id(long id) {
        // Each id, visibility, layout and span overload only delegates to super and returns this,
        // so a chain keeps the FeedItemEpoxyModel_ type.
        super.id(id);
        return this;
    }

    @Override
    public FeedItemEpoxyModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FeedItemEpoxyModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public FeedItemEpoxyModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FeedItemEpoxyModel_ id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FeedItemEpoxyModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public FeedItemEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public FeedItemEpoxyModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public FeedItemEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public FeedItemEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FeedItemEpoxyModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedItemEpoxyModel_)) {
            return false;
        }
        // super.equals is checked first. The fields below are compared only after the base state
        // matches.
        if (!super.equals(o)) {
            return false;
        }
        FeedItemEpoxyModel_ that = (FeedItemEpoxyModel_) o;
        // Listeners count only by null-ness. Two models with different non-null bound listeners
        // but equal properties are equal, while one with a listener and one without are not.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe value comparison: two null feed items are equal, and null against non-null is
        // not.
        if (getFeedItem() != null ? !getFeedItem().equals(that.getFeedItem()) : that.getFeedItem() != null) {
            return false;
        }
        if (getSectionType() != null ? !getSectionType().equals(that.getSectionType()) : that.getSectionType() != null) {
            return false;
        }
        if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Mirrors equals: each listener adds only 1 or 0. For example, with a base hash of 0, a
        // bound listener alone gives 1 after this line and 31 after the next.
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (getFeedItem() != null ? getFeedItem().hashCode() : 0);
        _result = 31 * _result + (getSectionType() != null ? getSectionType().hashCode() : 0);
        _result = 31 * _result + (getClickListener() != null ? getClickListener().hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Prints the three properties followed by the base text. Listeners are not shown.
        return "FeedItemEpoxyModel_{" +
                "feedItem=" + getFeedItem() +
                ", sectionType=" + getSectionType() +
                ", clickListener=" + getClickListener() +
                "}" + super.toString();
    }
}
