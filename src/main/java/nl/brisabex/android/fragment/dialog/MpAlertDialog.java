/*
 * Builds themed AlertDialogs with an inflated title view and layout tweaks made after showing.
 * create() attaches a show listener because the buttons and their container only exist once the
 * dialog is shown. onShowSetup then applies button fonts, collapses invisible buttons, clears
 * ButtonBarLayout padding and adds a bottom margin to the message. Last, it calls a hook that
 * subclasses can override. ObpBuilder swaps the style and keeps the button fonts that style
 * provides.
 */
package nl.brisabex.android.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.core.content.res.ResourcesCompat;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import com.evtetec.android.core.utils.Utils;

public class MpAlertDialog {

    public static class Builder extends AlertDialog.Builder {
        /**
         * Kept as an Activity so the setTitle overrides can use its layout inflater.
         */
        private Activity context;

        public Builder(Activity context) {
            super(context, R.style.MpAlertDialogStyle);
            this.context = context;
        }

        public Builder(Activity context, int theme) {
            super(context, theme);
            this.context = context;
        }

        @Override
        public AlertDialog create() {
            final AlertDialog ad = super.create();
            // A Dialog holds a single show listener, so one set later on the returned dialog
            // replaces this setup.
            ad.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    onShowSetup(ad);
                }
            });
            return ad;
        }

        public void onShowSetup(final AlertDialog ad) {
            setFontsForButton(ad);
            // Hide invisible buttons and remove ButtonBarLayout padding and Update hintText margin for empty buttons
            ViewGroup buttonContainerView = (ViewGroup) ad.getButton(DialogInterface.BUTTON_POSITIVE).getParent();
            for (int i = 0; i < buttonContainerView.getChildCount(); i++) {
                // Invisible children still reserve space. Switching them to GONE lets the
                // remaining buttons use the row.
                if (buttonContainerView.getChildAt(i).getVisibility() == View.INVISIBLE) {
                    buttonContainerView.getChildAt(i).setVisibility(View.GONE);
                }
            }
            // Remove the ButtonBarLayout padding
            ViewParent previousViewParent = buttonContainerView;
            // Walks up from the button row until it meets a ButtonBarLayout, zeroes its padding
            // and stops. The loop also ends when the next parent has no parent of its own.
            do {
                if (previousViewParent instanceof ButtonBarLayout) {
                    ((ButtonBarLayout)previousViewParent).setPadding(0, 0, 0, 0);
                    break;
                }
                previousViewParent = previousViewParent.getParent();
            } while (previousViewParent.getParent() != null);

            // Give the message text a bottom margin
            View hintTextView = buttonContainerView.getRootView().findViewById(android.R.id.message);
            if (hintTextView != null) {
                ViewGroup.MarginLayoutParams settits = (ViewGroup.MarginLayoutParams) hintTextView.getLayoutParams();
                // 16dp is converted to pixels for the current density. The left, top and right
                // margins are reset to 0.
                settits.setMargins(0, 0, 0, Utils.convertDpToPixelInt(16));
                hintTextView.setLayoutParams(settits);
            }

            // Runs after all the default adjustments, so subclass code sees the finished layout.
            additionalOnShowSetup(ad);
        }
        protected void setFontsForButton(AlertDialog ad) {
            // The positive button gets the regular brand font; the negative and neutral buttons
            // get the light one.
            ad.getButton(AlertDialog.BUTTON_POSITIVE).setTypeface(ResourcesCompat.getFont(MpApplication.getAppContext(), R.font.brand));
            ad.getButton(AlertDialog.BUTTON_NEGATIVE).setTypeface(ResourcesCompat.getFont(MpApplication.getAppContext(), R.font.brand_light));
            ad.getButton(AlertDialog.BUTTON_NEUTRAL).setTypeface(ResourcesCompat.getFont(MpApplication.getAppContext(), R.font.brand_light));
        }

        protected void additionalOnShowSetup(AlertDialog ad) {

        }

        @SuppressLint("InflateParams")
        @Override
        public AlertDialog.Builder setTitle(int titleId) {
            // A zero id sets no title, so the dialog has no title area, yet the builder is still
            // returned for chaining.
            if (titleId != 0) {
                // Inflate the custom title
                View titleView = context.getLayoutInflater().inflate(R.layout.dialog_title, null);

                // The inflated view replaces the standard title, so the text goes on its
                // alertTitle view rather than through super.setTitle.
                super.setCustomTitle(titleView);

                TextView textView = titleView.findViewById(R.id.alertTitle);
                textView.setText(titleId);
            }

            return this;
        }

        @SuppressLint("InflateParams")
        @Override
        public AlertDialog.Builder setTitle(CharSequence title) {
            // Null or empty text likewise leaves the dialog untitled.
            if (!TextUtils.isEmpty(title)) {
                // Inflate the custom title
                View titleView = context.getLayoutInflater().inflate(R.layout.dialog_title, null);

                super.setCustomTitle(titleView);

                TextView textView = (TextView) titleView.findViewById(R.id.alertTitle);
                textView.setText(title);
            }

            return this;
        }
    }

    /**
     * Uses its own style and leaves the button typefaces from that style untouched.
     */
    public static class ObpBuilder extends Builder {

        public ObpBuilder(Activity context) {
            super(context, R.style.ObpAlertDialogStyle);
        }

        @Override
        protected void setFontsForButton(AlertDialog ad) {

        }
    }
}
