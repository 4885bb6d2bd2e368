/*
 * Asks the user to confirm a one-click payment and optionally names the payment method passed in
 * the arguments. A "do not show again" checkbox starts from the stored user setting. Only the
 * confirm button writes the checkbox state back. After saving, it notifies the hosting activity if
 * that activity implements OcpConfirmationDialogListener. Cancel and back do nothing.
 */
package nl.brisabex.android.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import nl.brisabex.android.R;
import com.evtetec.android.core.base.settings.HzUserSettings;

import org.koin.java.KoinJavaComponent;

public class OcpConfirmationDialogFragment extends DialogFragment {

  private static final String ONE_CLICK_CONFIRMATION_DIALOG_TAG = "one_click_confirmation_dialog_tag";
  private static final String EXTRA_PAYMENT_METHOD = "payment_method";

  public static void show(final FragmentActivity activity, @Nullable String paymentMethod) {
    OcpConfirmationDialogFragment dialog = new OcpConfirmationDialogFragment();
    Bundle arguments = new Bundle();
    // A null method is stored as-is, and the dialog later hides the method rows for it.
    arguments.putString(EXTRA_PAYMENT_METHOD, paymentMethod);
    dialog.setArguments(arguments);
    dialog.setCancelable(true);
    dialog.show(activity.getSupportFragmentManager(), ONE_CLICK_CONFIRMATION_DIALOG_TAG);
  }

  @SuppressLint("InflateParams")
  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Captured now so the confirm handler uses the activity that created the dialog.
    final FragmentActivity activity = getActivity();

    final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.one_click_confirmation_dialog, null);

    TextView paymentMethod = contentView.findViewById(R.id.paymentMethod);
    String paymentMethodExtra = getArguments().getString(EXTRA_PAYMENT_METHOD);
    // Null or empty hides both the label and the value, so no blank row appears.
    if (TextUtils.isEmpty(paymentMethodExtra)) {
      contentView.findViewById(R.id.paymentMethodTitle).setVisibility(View.GONE);
      paymentMethod.setVisibility(View.GONE);
    } else {
      paymentMethod.setText(paymentMethodExtra);
    }

    final CheckBox doNotShowAgainCheck = contentView.findViewById(R.id.doNotShowAgainCheck);
    // HzUserSettings is resolved from Koin so the box shows the choice saved earlier.
    doNotShowAgainCheck.setChecked(KoinJavaComponent.<HzUserSettings>get(HzUserSettings.class).userDoesNotWantOneClickWarning());

    // A tap anywhere in the section flips the checkbox, giving a larger touch area than the box
    // alone.
    contentView.findViewById(R.id.doNotShowAgainSection).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        doNotShowAgainCheck.setChecked(!doNotShowAgainCheck.isChecked());
      }
    });

    MpAlertDialog.Builder alertDialogBuilder = new MpAlertDialog.Builder(activity);
    // setTitle(null) resolves to the CharSequence overload, which leaves the dialog without a
    // title.
    alertDialogBuilder
        .setTitle(null)
        .setView(contentView)
        .setCancelable(true)
        .setNegativeButton(R.string.cancel, null)
        .setPositiveButton(R.string.oneClickPayConfirmButtonText, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // The preference is saved before the listener is called, so the listener already sees
            // the new value.
            KoinJavaComponent.<HzUserSettings>get(HzUserSettings.class).setUserDoesNotWantOneClickWarning(doNotShowAgainCheck.isChecked());
            if (activity instanceof OcpConfirmationDialogListener) {
              ((OcpConfirmationDialogListener)activity).onOcpPaymentConfirmed();
            }
          }
        });
    alertDialogBuilder.setInverseBackgroundForced(true);

    return alertDialogBuilder.create();
  }
}
