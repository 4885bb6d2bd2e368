package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the next button, pager and toolbar found under a ConstraintLayout root.
 */
public final class ExplanationActivityBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final MaterialButton next;

  @NonNull2
  public final ViewPager2 pager;

  @NonNull2
  public final Toolbar toolbar;

  private ExplanationActivityBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 MaterialButton next, @NonNull2 ViewPager2 pager, @NonNull2 Toolbar toolbar) {
    this.rootView = rootView;
    this.next = next;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ExplanationActivityBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ExplanationActivityBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds to the parent here, so bind always receives the
    // inflated root.
    View root = inflater.inflate(ExplanationR.layout.explanation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ExplanationActivityBinding bind(@NonNull2 View rootView) {
    int id;
    // id keeps the id being looked up, so the exception names the first missing view. Later
    // lookups do not run.
    missingId: {
      id = ExplanationR.id.next;
      MaterialButton next = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = ExplanationR.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = ExplanationR.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ExplanationActivityBinding((ConstraintLayout) rootView, next, pager, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
