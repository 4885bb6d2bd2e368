/*
 * Binds a delete-ad reasons dialog layout whose root is a ScrollView holding a message text, a
 * radio group and two radio buttons, and exposes each as a final field. Both inflate overloads end
 * in bind, which looks up every required child by ID. It then either builds the binding through
 * the private constructor or throws when a child is absent, so callers only ever receive a fully
 * populated instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

/**
 * The view binding class for MyAdsR.Layout2.delete_my_ad_reasons_dialog.
 */
public final class DeleteMyAdReasonsDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView deleteAdReasonMessage;

  @NonNull
  public final RadioGroup deleteReasonsGroup;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final RadioButton soldOtherwise;

  @NonNull
  public final RadioButton soldViaTheApp;

  @NonNull
  public static DeleteMyAdReasonsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteMyAdReasonsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching and adds the view manually below, while the
    // parent is still used to generate layout params. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    final View root = inflater.inflate(MyAdsR.Layout2.delete_my_ad_reasons_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private DeleteMyAdReasonsDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView deleteAdReasonMessage, @NonNull RadioGroup deleteReasonsGroup,
      @NonNull ScrollView mainScrollView, @NonNull RadioButton soldOtherwise,
      @NonNull RadioButton soldViaTheApp) {
    this.rootView = rootView;
    this.deleteAdReasonMessage = deleteAdReasonMessage;
    this.deleteReasonsGroup = deleteReasonsGroup;
    this.mainScrollView = mainScrollView;
    this.soldOtherwise = soldOtherwise;
    this.soldViaTheApp = soldViaTheApp;
  }

  @NonNull
  public static DeleteMyAdReasonsDialogBinding bind(@NonNull View rootView) {
    int id;
// The labeled block lets each failed lookup break out with id still holding the ID that was
// missing, so the code after the block can name it; reaching the return means all four lookups
// succeeded.
missingId: {
      id = MyAdsR.Id.deleteAdReasonMessage;
      TextView deleteAdReasonMessage = ViewBindings.findChildViewById(rootView, id);
      if (deleteAdReasonMessage == null) {
        break missingId;
      }

      id = MyAdsR.Id.deleteReasonsGroup;
      RadioGroup deleteReasonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (deleteReasonsGroup == null) {
        break missingId;
      }

      // The root itself serves as the main scroll view, so this field and rootView refer to the
      // same object; a root that is not a ScrollView fails here with a ClassCastException.
      ScrollView mainScrollView = (ScrollView) rootView;

      id = MyAdsR.Id.soldOtherwise;
      RadioButton soldOtherwise = ViewBindings.findChildViewById(rootView, id);
      if (soldOtherwise == null) {
        break missingId;
      }

      id = MyAdsR.Id.soldViaTheApp;
      RadioButton soldViaTheApp = ViewBindings.findChildViewById(rootView, id);
      if (soldViaTheApp == null) {
        break missingId;
      }

      return new DeleteMyAdReasonsDialogBinding((ScrollView) rootView, deleteAdReasonMessage,
          deleteReasonsGroup, mainScrollView, soldOtherwise, soldViaTheApp);
    }
    // getResourceName turns the missing numeric ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
