/*
 * Binds the delete_my_ad_reasons_dialog layout: a ScrollView root holding a message TextView, a
 * RadioGroup and two RadioButton views. inflate creates the tree detached, adds it to parent only
 * when asked, and calls bind. bind locates the four child views by id and fails on the first
 * missing one. The root is exposed both through getRoot and as mainScrollView.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class DeleteMyAdReasonsDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView deleteAdReasonMessage;

  @NonNull
  public final RadioGroup deleteReasonsGroup;

  /**
   * Refers to the same ScrollView as rootView.
   */
  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final RadioButton soldOtherwise;

  @NonNull
  public final RadioButton soldViaTheApp;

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

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteMyAdReasonsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteMyAdReasonsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only lends layout parameters. attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.delete_my_ad_reasons_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteMyAdReasonsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so that a break reports the view that was not found.
      id = R.id.deleteAdReasonMessage;
      TextView deleteAdReasonMessage = ViewBindings.findChildViewById(rootView, id);
      if (deleteAdReasonMessage == null) {
        break missingId;
      }

      id = R.id.deleteReasonsGroup;
      RadioGroup deleteReasonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (deleteReasonsGroup == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup. A root that is not a ScrollView throws
      // ClassCastException here, after the message and the group have already been found.
      ScrollView mainScrollView = (ScrollView) rootView;

      id = R.id.soldOtherwise;
      RadioButton soldOtherwise = ViewBindings.findChildViewById(rootView, id);
      if (soldOtherwise == null) {
        break missingId;
      }

      id = R.id.soldViaTheApp;
      RadioButton soldViaTheApp = ViewBindings.findChildViewById(rootView, id);
      if (soldViaTheApp == null) {
        break missingId;
      }

      return new DeleteMyAdReasonsDialogBinding((ScrollView) rootView, deleteAdReasonMessage,
          deleteReasonsGroup, mainScrollView, soldOtherwise, soldViaTheApp);
    }
    // Runs only after a break. For example, a layout lacking soldViaTheApp gives a message ending
    // with that id's resource entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
