/*
 * Binds the sort_refine_buttonbar layout: a LinearLayout bar holding a sort button, a save-search
 * button with an explanation bubble and its close icon, compare views with an HzSwitch, and a
 * SearchRefineVisualisationModeView. inflate creates the tree and passes its root to bind. bind
 * looks up eight child views by ID and stops at the first one missing. The resulting object
 * exposes nine views as final fields, one of which, refineBarContainer, is the root itself.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.view.input.HzSwitch;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.search.SearchRefineVisualisationModeView;

public final class SortRefineButtonbarBinding implements ViewBinding {
  /**
   * Same object as refineBarContainer; both are set from the one root view in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout compareFrame;

  @NonNull
  public final HzSwitch compareSwitch;

  @NonNull
  public final LinearLayoutCompat compareViewsContainer;

  @NonNull
  public final LinearLayout refineBarContainer;

  @NonNull
  public final TextView saveSearchButton;

  @NonNull
  public final FrameLayout savedSearchExplainBubble;

  @NonNull
  public final ImageView savedSearchExplainBubbleClose;

  @NonNull
  public final SearchRefineVisualisationModeView searchRefineVisualisationModeView;

  @NonNull
  public final TextView sortButton;

  private SortRefineButtonbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout compareFrame, @NonNull HzSwitch compareSwitch,
      @NonNull LinearLayoutCompat compareViewsContainer, @NonNull LinearLayout refineBarContainer,
      @NonNull TextView saveSearchButton, @NonNull FrameLayout savedSearchExplainBubble,
      @NonNull ImageView savedSearchExplainBubbleClose,
      @NonNull SearchRefineVisualisationModeView searchRefineVisualisationModeView,
      @NonNull TextView sortButton) {
    this.rootView = rootView;
    this.compareFrame = compareFrame;
    this.compareSwitch = compareSwitch;
    this.compareViewsContainer = compareViewsContainer;
    this.refineBarContainer = refineBarContainer;
    this.saveSearchButton = saveSearchButton;
    this.savedSearchExplainBubble = savedSearchExplainBubble;
    this.savedSearchExplainBubbleClose = savedSearchExplainBubbleClose;
    this.searchRefineVisualisationModeView = searchRefineVisualisationModeView;
    this.sortButton = sortButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortRefineButtonbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortRefineButtonbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the bar itself, not parent. parent only
    // supplies layout parameters until addView below attaches the bar.
    View root = inflater.inflate(R.layout.sort_refine_buttonbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortRefineButtonbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first null stops the rest. If both saveSearchButton
    // and sortButton are absent, only saveSearchButton is reported.
    missingId: {
      id = R.id.compareFrame;
      FrameLayout compareFrame = ViewBindings.findChildViewById(rootView, id);
      if (compareFrame == null) {
        break missingId;
      }

      id = R.id.compareSwitch;
      // findChildViewById is generic, so its result is assigned straight to HzSwitch. A view with
      // this ID but of another class fails with ClassCastException at this assignment, not through
      // the null path.
      HzSwitch compareSwitch = ViewBindings.findChildViewById(rootView, id);
      if (compareSwitch == null) {
        break missingId;
      }

      id = R.id.compareViewsContainer;
      LinearLayoutCompat compareViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (compareViewsContainer == null) {
        break missingId;
      }

      // Taken from the root by cast rather than found by ID, so it cannot fail the null check and
      // leaves id unchanged.
      LinearLayout refineBarContainer = (LinearLayout) rootView;

      id = R.id.saveSearchButton;
      TextView saveSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchButton == null) {
        break missingId;
      }

      id = R.id.savedSearchExplainBubble;
      FrameLayout savedSearchExplainBubble = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchExplainBubble == null) {
        break missingId;
      }

      id = R.id.savedSearchExplainBubbleClose;
      ImageView savedSearchExplainBubbleClose = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchExplainBubbleClose == null) {
        break missingId;
      }

      id = R.id.searchRefineVisualisationModeView;
      SearchRefineVisualisationModeView searchRefineVisualisationModeView = ViewBindings.findChildViewById(rootView, id);
      if (searchRefineVisualisationModeView == null) {
        break missingId;
      }

      id = R.id.sortButton;
      TextView sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views; the root is cast once more
      // to fill the private rootView field.
      return new SortRefineButtonbarBinding((LinearLayout) rootView, compareFrame, compareSwitch,
          compareViewsContainer, refineBarContainer, saveSearchButton, savedSearchExplainBubble,
          savedSearchExplainBubbleClose, searchRefineVisualisationModeView, sortButton);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
