package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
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
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextInputLayout titleTextInputLayout;

  @NonNull
  public final LinearLayout titleTip;

  @NonNull
  public final EditText titleValue;

  /**
   * Inflate a view binding with the given inflater.
   * 
   * @param inflater The inflater used to inflate the underlying view.
   * @return A new view binding associated with the given inflater.
   */
  @NonNull
  public static TitleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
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
  @NonNull
  public static TitleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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

  private TitleWidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextInputLayout titleTextInputLayout, @NonNull LinearLayout titleTip,
      @NonNull EditText titleValue) {
    this.rootView = rootView;
    this.root = root;
    this.titleTextInputLayout = titleTextInputLayout;
    this.titleTip = titleTip;
    this.titleValue = titleValue;
  }

  @NonNull
  public static TitleWidgetBinding bind(@NonNull View view) {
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
