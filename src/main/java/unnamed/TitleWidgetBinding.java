package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.evtetec.android.feature.textinput.Resources2;

/**
 * A view binding class for the view {@code res/layout/title_widget.xml}.
 */
public final class TitleWidgetBinding implements ViewBinding {
  /**
   * Holds the views of title_widget; bind looks up every child once, and all of them are required.
   */
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final LinearLayout root;

  @NonNull2
  public final TextInputLayout titleTextInputLayout;

  @NonNull2
  public final LinearLayout titleTip;

  @NonNull2
  public final EditText titleValue;

  /**
   * Inflate a view binding with the given inflater.
   * 
   * @param inflater The inflater used to inflate the underlying view.
   * @return A new view binding associated with the given inflater.
   */
  @NonNull2
  public static TitleWidgetBinding inflate(@NonNull2 LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a view binding with the given inflater.
   * 
   * @param inflater The inflater used to inflate the underlying view.
   * @param root The parent view group.
   * @param attachToRoot If true, attach the inflated view to the parent.
   * @return A new view binding associated with the given inflater.
   */
  @NonNull2
  public static TitleWidgetBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup root, boolean attachToRoot) {
    // Always inflates unattached and adds the view afterwards, so bind receives the inflated view
    // rather than the parent.
    View view = inflater.inflate(Resources2.Layouts.title_widget, root, false);
    if (attachToRoot) {
      // root must be non-null when attachToRoot is true, otherwise this throws
      // NullPointerException.
      root.addView(view);
    }
    return bind(view);
  }

  private TitleWidgetBinding(@NonNull2 LinearLayout rootView, @NonNull2 LinearLayout root,
      @NonNull2 TextInputLayout titleTextInputLayout, @NonNull2 LinearLayout titleTip,
      @NonNull2 EditText titleValue) {
    this.rootView = rootView;
    this.root = root;
    this.titleTextInputLayout = titleTextInputLayout;
    this.titleTip = titleTip;
    this.titleValue = titleValue;
  }

  @NonNull2
  public static TitleWidgetBinding bind(@NonNull2 View view) {
    int id;
    // Any missing child breaks out of this block with id still holding the ID that was not found.
    missingId: {
      // root is the inflated view itself, the same object as rootView. The view must be a
      // LinearLayout, or the cast throws ClassCastException.
      LinearLayout root = (LinearLayout) view;

      id = Resources2.Ids.titleTextInputLayout;
      TextInputLayout titleTextInputLayout = ViewBindings.findChildViewById(view, id);
      if (titleTextInputLayout == null) {
        break missingId;
      }

      id = Resources2.Ids.titleTip;
      LinearLayout titleTip = ViewBindings.findChildViewById(view, id);
      if (titleTip == null) {
        break missingId;
      }

      id = Resources2.Ids.titleValue;
      EditText titleValue = ViewBindings.findChildViewById(view, id);
      if (titleValue == null) {
        break missingId;
      }

      return new TitleWidgetBinding((LinearLayout) view, root, titleTextInputLayout, titleTip,
          titleValue);
    }
    // id is the last ID assigned, which is the one that was missing; its resource name goes into
    // the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
