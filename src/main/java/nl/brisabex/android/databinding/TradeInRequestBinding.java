/*
 * Binds the trade_in_request layout, a LinearLayout root holding three EditTexts, four TextViews,
 * a Switch and a nested LinearLayout. inflate loads it without attaching and calls bind. bind
 * resolves those nine children by id in field order and takes the tenth field, tradeInRequest,
 * straight from the root. The first missing id ends bind with a NullPointerException naming it;
 * otherwise the private constructor fills all ten final fields.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class TradeInRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText sendMessageTradeInRequestDamages;

  @NonNull
  public final EditText sendMessageTradeInRequestLicensePlate;

  @NonNull
  public final TextView sendMessageTradeInRequestLicensePlateText;

  @NonNull
  public final EditText sendMessageTradeInRequestMileage;

  @NonNull
  public final TextView sendMessageTradeInRequestMileageText;

  @NonNull
  public final TextView tradeInCarDamagesText;

  /**
   * The same object as rootView, so code may use either; it is not a separate child.
   */
  @NonNull
  public final LinearLayout tradeInRequest;

  /**
   * Typed as android.widget.Switch, so a view with this id must be a Switch or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch tradeInRequestCheckbox;

  @NonNull
  public final TextView tradeInRequestCheckboxText;

  @NonNull
  public final LinearLayout tradeInRequestFields;

  private TradeInRequestBinding(@NonNull LinearLayout rootView,
      @NonNull EditText sendMessageTradeInRequestDamages,
      @NonNull EditText sendMessageTradeInRequestLicensePlate,
      @NonNull TextView sendMessageTradeInRequestLicensePlateText,
      @NonNull EditText sendMessageTradeInRequestMileage,
      @NonNull TextView sendMessageTradeInRequestMileageText,
      @NonNull TextView tradeInCarDamagesText, @NonNull LinearLayout tradeInRequest,
      @NonNull Switch tradeInRequestCheckbox, @NonNull TextView tradeInRequestCheckboxText,
      @NonNull LinearLayout tradeInRequestFields) {
    this.rootView = rootView;
    this.sendMessageTradeInRequestDamages = sendMessageTradeInRequestDamages;
    this.sendMessageTradeInRequestLicensePlate = sendMessageTradeInRequestLicensePlate;
    this.sendMessageTradeInRequestLicensePlateText = sendMessageTradeInRequestLicensePlateText;
    this.sendMessageTradeInRequestMileage = sendMessageTradeInRequestMileage;
    this.sendMessageTradeInRequestMileageText = sendMessageTradeInRequestMileageText;
    this.tradeInCarDamagesText = tradeInCarDamagesText;
    this.tradeInRequest = tradeInRequest;
    this.tradeInRequestCheckbox = tradeInRequestCheckbox;
    this.tradeInRequestCheckboxText = tradeInRequestCheckboxText;
    this.tradeInRequestFields = tradeInRequestFields;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeInRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; false leaves the root unattached, with parent
   * used only for layout parameters.
   */
  @NonNull
  public static TradeInRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind runs on the same root whether or not it is
    // then added to parent.
    View root = inflater.inflate(R.layout.trade_in_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeInRequestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.sendMessageTradeInRequestDamages;
      // findChildViewById searches only rootView's descendants and returns null if rootView is not
      // a ViewGroup, so a root that is not a group fails on this first id.
      EditText sendMessageTradeInRequestDamages = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageTradeInRequestDamages == null) {
        break missingId;
      }

      id = R.id.sendMessageTradeInRequestLicensePlate;
      EditText sendMessageTradeInRequestLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageTradeInRequestLicensePlate == null) {
        break missingId;
      }

      id = R.id.sendMessageTradeInRequestLicensePlateText;
      TextView sendMessageTradeInRequestLicensePlateText = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageTradeInRequestLicensePlateText == null) {
        break missingId;
      }

      id = R.id.sendMessageTradeInRequestMileage;
      EditText sendMessageTradeInRequestMileage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageTradeInRequestMileage == null) {
        break missingId;
      }

      id = R.id.sendMessageTradeInRequestMileageText;
      TextView sendMessageTradeInRequestMileageText = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageTradeInRequestMileageText == null) {
        break missingId;
      }

      id = R.id.tradeInCarDamagesText;
      TextView tradeInCarDamagesText = ViewBindings.findChildViewById(rootView, id);
      if (tradeInCarDamagesText == null) {
        break missingId;
      }

      // findChildViewById skips rootView itself, so the root is cast directly instead of looked
      // up; no null check applies, and a root that is not a LinearLayout throws ClassCastException
      // here, before the last three lookups.
      LinearLayout tradeInRequest = (LinearLayout) rootView;

      id = R.id.tradeInRequestCheckbox;
      Switch tradeInRequestCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tradeInRequestCheckbox == null) {
        break missingId;
      }

      id = R.id.tradeInRequestCheckboxText;
      TextView tradeInRequestCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (tradeInRequestCheckboxText == null) {
        break missingId;
      }

      // If only tradeInRequestFields were missing, id would hold R.id.tradeInRequestFields at the
      // break, and the message would read "Missing required view with ID: " followed by that id's
      // resource name.
      id = R.id.tradeInRequestFields;
      LinearLayout tradeInRequestFields = ViewBindings.findChildViewById(rootView, id);
      if (tradeInRequestFields == null) {
        break missingId;
      }

      // rootView is cast again here; the earlier cast has already shown that it succeeds.
      return new TradeInRequestBinding((LinearLayout) rootView, sendMessageTradeInRequestDamages,
          sendMessageTradeInRequestLicensePlate, sendMessageTradeInRequestLicensePlateText,
          sendMessageTradeInRequestMileage, sendMessageTradeInRequestMileageText,
          tradeInCarDamagesText, tradeInRequest, tradeInRequestCheckbox, tradeInRequestCheckboxText,
          tradeInRequestFields);
    }
    // getResourceName gives the package:type/entry name of the id tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
