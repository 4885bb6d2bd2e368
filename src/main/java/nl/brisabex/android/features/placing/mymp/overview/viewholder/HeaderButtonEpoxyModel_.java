/*
 * Epoxy model for a header button that holds a HeaderButton item and a click listener, and adds
 * optional bound, unbound and visibility listeners on top of HeaderButtonEpoxyModel. Each setter
 * calls onMutation before it writes state and returns this, so calls can be chained. Around each
 * bind, Epoxy calls handlePreBind and handlePostBind, and both check that the model's state has
 * not changed since it was added to a controller. equals and hashCode cover the item, the click
 * listener and whether each extra listener is set, and Epoxy's diffing relies on them to decide
 * whether a row changed.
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

import nl.brisabex.android.features.placing.mymp.overview.model.HeaderButton;

import org.jetbrains.annotations.Nullable;

/**
 * Generated file. Do not modify!
 */
public class HeaderButtonEpoxyModel_ extends HeaderButtonEpoxyModel
    implements GeneratedModel<HeaderButtonEpoxyModel.Holder>, HeaderButtonEpoxyModelBuilder {
  /**
   * Optional callbacks, where null means none. equals and hashCode look only at whether each one
   * is null, never at which instance is set.
   */
  private OnModelBoundListener<HeaderButtonEpoxyModel_, HeaderButtonEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HeaderButtonEpoxyModel_, HeaderButtonEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HeaderButtonEpoxyModel_, HeaderButtonEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HeaderButtonEpoxyModel_, HeaderButtonEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public HeaderButtonEpoxyModel_() {
    super();
  }

  /**
   * Runs before the bind. The check compares the model's current state with the state recorded in
   * addTo, so a setter call made between adding and binding is reported with this message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final HeaderButtonEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HeaderButtonEpoxyModel.Holder object, int position) {
    // The bound listener runs first. The check after it then catches changes made either by the
    // bind itself or by that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(HeaderButtonEpoxyModel.Holder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the parent
    // model has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      HeaderButtonEpoxyModel.Holder object) {
    // The listener is notified before the base model handles the new state. onVisibilityChanged
    // below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HeaderButtonEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HeaderButtonEpoxyModel_)) {
      return false;
    }
    // The fields of the base model are compared first, and any difference there ends the
    // comparison.
    if (!super.equals(o)) {
      return false;
    }
    HeaderButtonEpoxyModel_ that = (HeaderButtonEpoxyModel_) o;
    // Only the presence of each listener counts. Two models with different non-null bound
    // listeners are still equal, so swapping one listener for another does not make the model
    // differ.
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
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    // After clickListener(OnModelClickListener), the stored value is a
    // WrappedEpoxyModelClickListener, so equality here rests on that wrapper's equals.
    if (getClickListener() != null ? !getClickListener().equals(that.getClickListener()) : that.getClickListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, which matches equals. For example, with a base
    // hash h and only the bound listener set, these four steps give 31·(31·(31·(31h+1))) = 923521h
    // + 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? getClickListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HeaderButtonEpoxyModel_{" +
        "item=" + getItem() +
        ", clickListener=" + getClickListener() +
        "}" + super.toString();
  }

  @Override
  public HeaderButtonEpoxyModel_ onBind(
      OnModelBoundListener<HeaderButtonEpoxyModel_, HeaderButtonEpoxyModel.Holder> listener) {
    // onMutation runs before the write so that Epoxy can flag a change to a model that is already
    // added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeaderButtonEpoxyModel_ onUnbind(
      OnModelUnboundListener<HeaderButtonEpoxyModel_, HeaderButtonEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeaderButtonEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderButtonEpoxyModel_, HeaderButtonEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeaderButtonEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderButtonEpoxyModel_, HeaderButtonEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeaderButtonEpoxyModel_ reset() {
    // Clears this class's listeners and the parent's item and click listener before the base
    // reset, so a reused model starts with no item, handlers or callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setItem(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo registers the model with the controller. addWithDebugValidation then runs
    // Epoxy's checks on the addition and records the state that the bind-time checks compare
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * These overrides delegate to the base and only narrow the return type, so that chained calls
   * keep access to this model's own setters.
   */
  @Override
  public HeaderButtonEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeaderButtonEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderButtonEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HeaderButtonEpoxyModel_ item(@Nullable HeaderButton item) {
    onMutation();
    super.setItem(item);
    return this;
  }

  @Nullable
  public HeaderButton item() {
    return super.getItem();
  }

  @Override
  public HeaderButtonEpoxyModel_ clickListener(
      @Nullable OnModelClickListener<HeaderButtonEpoxyModel_, HeaderButtonEpoxyModel.Holder> clickListener) {
    onMutation();
    // A null listener clears the click handler. A non-null one is wrapped so that clicks reach it
    // with this model and its holder, not just the clicked View.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<HeaderButtonEpoxyModel_, HeaderButtonEpoxyModel.Holder>(clickListener));
    }
    return this;
  }

  @Override
  public HeaderButtonEpoxyModel_ clickListener(@Nullable View.OnClickListener clickListener) {
    // Stores the plain listener as given, replacing any wrapped listener set through the other
    // overload.
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Nullable
  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  /**
   * Each id overload lets the base derive the model id from its arguments. The override only
   * returns this model for chaining.
   */
  @Override
  public HeaderButtonEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderButtonEpoxyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderButtonEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HeaderButtonEpoxyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderButtonEpoxyModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HeaderButtonEpoxyModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HeaderButtonEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeaderButtonEpoxyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
