/*
 * Holds typed references to the views of the trade_in_request layout so callers need no repeated
 * lookups. Both inflate overloads inflate the layout and hand the resulting root to bind. bind
 * looks up each required child by ID in a fixed order and builds the binding only if all of them
 * are found. The root must itself be a LinearLayout, since it serves as both the binding's root
 * and its tradeInRequest field. A missing child ends binding with a NullPointerException naming
 * that view's resource.
 */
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
import android.widget.Switch;
import android.widget.TextView;

public final class TradeInRequestBinding implements ViewBinding {
   /**
    * Same object as tradeInRequest, exposed only through getRoot.
    */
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
    * The root view itself, not a child found by ID.
    */
   @NonNull
   public final LinearLayout tradeInRequest;
   @NonNull
   public final Switch tradeInRequestCheckbox;
   @NonNull
   public final TextView tradeInRequestCheckboxText;
   @NonNull
   public final LinearLayout tradeInRequestFields;

   @NonNull
   public static TradeInRequestBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the inflater has no container to generate layout parameters for the root.
      return inflate(inflater, null, false);
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static TradeInRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent is not passed to the inflater; the parent only supplies layout parameters
      // here, and attaching is done below by hand.
      View root = inflater.inflate(ResourceIds11.LayoutResources.trade_in_request, parent, false);
      // Passing true with a null parent fails here with a NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Receives views that bind has already checked to be non-null; the first and eighth arguments
    * are the same LinearLayout.
    */
   private TradeInRequestBinding(@NonNull LinearLayout rootView, @NonNull EditText sendMessageTradeInRequestDamages, @NonNull EditText sendMessageTradeInRequestLicensePlate, @NonNull TextView sendMessageTradeInRequestLicensePlateText, @NonNull EditText sendMessageTradeInRequestMileage, @NonNull TextView sendMessageTradeInRequestMileageText, @NonNull TextView tradeInCarDamagesText, @NonNull LinearLayout tradeInRequest, @NonNull Switch tradeInRequestCheckbox, @NonNull TextView tradeInRequestCheckboxText, @NonNull LinearLayout tradeInRequestFields) {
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

   @NonNull
   public static TradeInRequestBinding bind(@NonNull View rootView) {
      // id always holds the most recently looked-up ID, so when a lookup returns null, the code
      // after the nested checks reports that exact view. For example, if the license plate text is
      // missing, the message names the resource of sendMessageTradeInRequestLicensePlateText.
      int id = ResourceIds11.IdResources.sendMessageTradeInRequestDamages;
      // Each cast throws ClassCastException if the view with that ID has a different type in the
      // layout.
      EditText sendMessageTradeInRequestDamages = (EditText)ViewBindings.findChildViewById(rootView, id);
      if (sendMessageTradeInRequestDamages != null) {
         id = ResourceIds11.IdResources.sendMessageTradeInRequestLicensePlate;
         EditText sendMessageTradeInRequestLicensePlate = (EditText)ViewBindings.findChildViewById(rootView, id);
         if (sendMessageTradeInRequestLicensePlate != null) {
            id = ResourceIds11.IdResources.sendMessageTradeInRequestLicensePlateText;
            TextView sendMessageTradeInRequestLicensePlateText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (sendMessageTradeInRequestLicensePlateText != null) {
               id = ResourceIds11.IdResources.sendMessageTradeInRequestMileage;
               EditText sendMessageTradeInRequestMileage = (EditText)ViewBindings.findChildViewById(rootView, id);
               if (sendMessageTradeInRequestMileage != null) {
                  id = ResourceIds11.IdResources.sendMessageTradeInRequestMileageText;
                  TextView sendMessageTradeInRequestMileageText = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (sendMessageTradeInRequestMileageText != null) {
                     id = ResourceIds11.IdResources.tradeInCarDamagesText;
                     TextView tradeInCarDamagesText = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (tradeInCarDamagesText != null) {
                        // Cast without a lookup, so a root that is not a LinearLayout fails here
                        // rather than with the missing-view message.
                        LinearLayout tradeInRequest = (LinearLayout)rootView;
                        id = ResourceIds11.IdResources.tradeInRequestCheckbox;
                        Switch tradeInRequestCheckbox = (Switch)ViewBindings.findChildViewById(rootView, id);
                        if (tradeInRequestCheckbox != null) {
                           id = ResourceIds11.IdResources.tradeInRequestCheckboxText;
                           TextView tradeInRequestCheckboxText = (TextView)ViewBindings.findChildViewById(rootView, id);
                           if (tradeInRequestCheckboxText != null) {
                              id = ResourceIds11.IdResources.tradeInRequestFields;
                              LinearLayout tradeInRequestFields = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                              if (tradeInRequestFields != null) {
                                 // tradeInRequest is passed twice, filling both rootView and the
                                 // tradeInRequest field.
                                 return new TradeInRequestBinding(tradeInRequest, sendMessageTradeInRequestDamages, sendMessageTradeInRequestLicensePlate, sendMessageTradeInRequestLicensePlateText, sendMessageTradeInRequestMileage, sendMessageTradeInRequestMileageText, tradeInCarDamagesText, tradeInRequest, tradeInRequestCheckbox, tradeInRequestCheckboxText, tradeInRequestFields);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName gives the package:type/entry form, and throws Resources.NotFoundException
      // if the ID is unknown to the root's resources.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
