package com.evtetec.android.core.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ButtonBarLayout;

import unnamed.AppResources2;
import androidx.annotation.NonNull;
import unnamed.OuterFrameResources;
import unnamed.ResourceIds8;
import androidx.core.content.res.ResourcesCompat;

/**
 * Alert dialog builders with the app's dialog styling.
 */
public class DialogBuilders {
    /**
     * create() installs a show listener that runs onShowSetup, so the layout tweaks apply only
     * after the dialog is shown.
     */
    public static class ThemedAlertDialogBuilder extends AlertDialog.Builder {

        /**
         * Kept so that title views are inflated with the context passed to the constructor.
         */
        private Context context;

        public ThemedAlertDialogBuilder(@NonNull Context context) {
            super(context, ResourceIds8.Style.MpAlertDialogStyle);
            this.context = context;
        }

        public ThemedAlertDialogBuilder(@NonNull Context context, int themeResId) {
            super(context, themeResId);
            this.context = context;
        }

        /**
         * Used to set the brand fonts on the dialog's buttons.
         */
        public void setFontsForButton(@NonNull AlertDialog dialog) {
            // Called from onShowSetup once the dialog is shown, when all three buttons can be
            // looked up.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(ResourcesCompat.getFont(this.getContext().getApplicationContext(), AppResources2.Font.brand));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface(ResourcesCompat.getFont(this.getContext().getApplicationContext(), AppResources2.Font.brand_light));
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTypeface(ResourcesCompat.getFont(this.getContext().getApplicationContext(), AppResources2.Font.brand_light));
        }

        /**
         * Used to add additional button fixes. This would help set text size, colour, fonts etc.
         */
        public void additionalOnShowSetup(@NonNull AlertDialog dialog) {
        }

        /**
         * Keep internal when adding fixes. Any call of create method will call all the fixes for dialogues.
         * This allows any override of the create method with custom handling of show listeners to work.
         */
        public void onShowSetup(@NonNull AlertDialog dialog) {
            setFontsForButton(dialog);

            // Collapse the invisible views next to the buttons
            ViewGroup dialogViewGroup = (ViewGroup) dialog.getButton(DialogInterface.BUTTON_POSITIVE).getParent();
            // INVISIBLE children still take up space in the button row. GONE removes the gap.
            for (int i = 0; i < dialogViewGroup.getChildCount(); i++) {
                if (dialogViewGroup.getChildAt(i).getVisibility() == View.INVISIBLE) {
                    dialogViewGroup.getChildAt(i).setVisibility(View.GONE);
                }
            }

            // Go through view to try to find ButtonBarLayout (might be back in parent's parent's... Parent view)
            ViewParent viewParent = dialogViewGroup;
            // Walks upward and zeroes the padding of the first ButtonBarLayout found, stopping
            // once it reaches a view with no parent.
            do {
                if (viewParent instanceof ButtonBarLayout) {
                    ((ButtonBarLayout) viewParent).setPadding(0, 0, 0, 0);
                    break;
                }
                viewParent = viewParent.getParent();
            } while (viewParent.getParent() != null);

            View rootView = dialogViewGroup.getRootView();
            View message = rootView.findViewById(android.R.id.message);
            // Only dialogs with a message view get the bottom spacingS margin. The other margins
            // become 0.
            if (message != null) {
                ViewGroup.MarginLayoutParams marginLayoutParams = ((ViewGroup.MarginLayoutParams) message.getLayoutParams());
                marginLayoutParams.setMargins(0, 0, 0, getContext().getResources().getDimensionPixelSize(AppResources2.Dimen.spacingS));
                message.setLayoutParams(marginLayoutParams);
            }
            // Runs last, so subclass tweaks override the base setup.
            additionalOnShowSetup(dialog);
        }

        /**
         * The show listener leads to onShowSetup being called, so that overrides of the font fixes
         * in subclasses are applied.
         */
        @Override
        @NonNull
        public AlertDialog create() {
            final AlertDialog alertDialog = super.create();
            // Any show listener set on the returned dialog later replaces this one, and the setup
            // is then skipped unless that listener calls onShowSetup itself.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    ThemedAlertDialogBuilder.this.onShowSetup(alertDialog);
                }
            });
            return alertDialog;
        }

        /**
         * Used to add custom title font via XML like a View.
         */
        @SuppressLint("InflateParams")
        @Override
        @NonNull
        public AlertDialog.Builder setTitle(int titleId) {
            // An id of 0 leaves the dialog without a title. super.setTitle is never called, so
            // only the custom title view is used.
            if (titleId != 0) {
                // Inflate the constant custom view into a frame so that settings are consistent
                View dialogTitleView = LayoutInflater.from(context).inflate(OuterFrameResources.ResLayout.dialog_title, null);
                // Set the custom view as the title
                this.setCustomTitle(dialogTitleView);
                // Set the title text
                ((TextView) dialogTitleView.findViewById(OuterFrameResources.ResId.alertTitle)).setText(titleId);
            }
            return this;
        }

        /**
         * Used to add custom title font via XML like a View.
         */
        @SuppressLint("InflateParams")
        @NonNull
        @Override
        public AlertDialog.Builder setTitle(CharSequence title) {
            // Null or empty text is ignored, leaving any earlier title in place.
            if (!TextUtils.isEmpty(title)) {
                // Inflate the constant custom view into a frame so that settings are consistent
                View dialogTitleView = LayoutInflater.from(context).inflate(OuterFrameResources.ResLayout.dialog_title, null);
                // Set the custom view as the title
                this.setCustomTitle(dialogTitleView);
                // Set the title text
                ((TextView) dialogTitleView.findViewById(OuterFrameResources.ResId.alertTitle)).setText(title);
            }
            return this;
        }
    }

    /**
     * Will create a Dialog with no fonts.
     * Use this if you don't want the custom fonts but still what the layout tweaks that are in
     * {@link ThemedAlertDialogBuilder}.
     */
    public static class NoFontAlertDialogBuilder extends ThemedAlertDialogBuilder {
        public NoFontAlertDialogBuilder(@NonNull Activity context) {
            // Uses a separate dialog style. Layout tweaks still run, but button fonts are left as
            // they are.
            super(context, ResourceIds8.Style.ObpAlertDialogStyle);
        }

        /**
         * Do nothing for font setting as we don't want fonts here.
         */
        @Override
        public void setFontsForButton(@NonNull AlertDialog dialog) {
        }
    }
}
