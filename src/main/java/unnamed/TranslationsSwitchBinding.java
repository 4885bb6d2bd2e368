/*
 * Binds the translation switch layout to typed references for its label, tip text and toggle, and
 * also exposes the root LinearLayout as translationSettingBlock. inflate creates the layout
 * unattached, adds it to the parent when asked, then calls bind. bind resolves the children in
 * order and throws naming the first id it cannot find.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.evtetec.android.feature.textinput.Resources2;

public final class TranslationsSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView translationLabel;

  @NonNull
  public final LinearLayout translationSettingBlock;

  @NonNull
  public final TextView translationTip;

  @NonNull
  public final SwitchCompat translationToggle;

  @NonNull
  public static TranslationsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslationsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Resources2.Layouts.translations_switch_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslationsSwitchBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the code after the labeled block can name the view that was
    // missing.
    int id;
    missingId: {
      id = Resources2.Ids.translationLabel;
      TextView translationLabel = ViewBindings.findChildViewById(rootView, id);
      if (translationLabel == null) {
        break missingId;
      }

      // the root view itself is the setting block
      LinearLayout translationSettingBlock = (LinearLayout) rootView;

      id = Resources2.Ids.translationTip;
      TextView translationTip = ViewBindings.findChildViewById(rootView, id);
      if (translationTip == null) {
        break missingId;
      }

      id = Resources2.Ids.translationToggle;
      // findChildViewById returns a generic result, so a view of another type under this id fails
      // here with ClassCastException.
      SwitchCompat translationToggle = ViewBindings.findChildViewById(rootView, id);
      if (translationToggle == null) {
        break missingId;
      }

      // The root is passed twice, as the binding root and as translationSettingBlock, so both
      // fields refer to the same LinearLayout.
      return new TranslationsSwitchBinding((LinearLayout) rootView, translationLabel,
          translationSettingBlock, translationTip, translationToggle);
    }
    // For example, if the label and tip exist but translationToggle does not, id holds
    // translationToggle's id here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private TranslationsSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView translationLabel, @NonNull LinearLayout translationSettingBlock,
      @NonNull TextView translationTip, @NonNull SwitchCompat translationToggle) {
    this.rootView = rootView;
    this.translationLabel = translationLabel;
    this.translationSettingBlock = translationSettingBlock;
    this.translationTip = translationTip;
    this.translationToggle = translationToggle;
  }
}
