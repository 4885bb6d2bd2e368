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
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.core.content.res.ResourcesCompat;

import com.evtetec.android.core.appresources.R;

/**
 * Use this instead of {@link AlertDialog.Builder}
 * <p/>
 * Provides the right style for all MP dialogs.
 */
@SuppressWarnings("squid:S1118")
public class MpAlertDialog {

    /**
     * Applies MpAlertDialogStyle by default, replaces the title view and adjusts buttons and
     * spacing once the dialog is shown.
     */
    public static class Builder extends AlertDialog.Builder {

        private Context context;


        public Builder(@NonNull final Context context) {

            super(context, R.style.MpAlertDialogStyle);
            this.context = context;
        }

        public Builder(@NonNull final Context context, int styleResId) {

            super(context, styleResId);
            this.context = context;
        }

        /**
         * Replace the default AlertDialog title with our own custom layout.
         */
        @SuppressLint("InflateParams")
        @NonNull
        @Override
        public AlertDialog.Builder setTitle(final int titleId) {

            // Id 0 leaves the dialog without any title rather than the platform default.
            if (titleId != 0) {
                // remove the basic title and use our custom view
                final View titleView = LayoutInflater.from(context).inflate(com.evtetec.android.core.ui.R.layout.dialog_title, null);

                // The custom title replaces the platform title view. Its text is set afterwards on
                // the inflated view.
                super.setCustomTitle(titleView);

                final TextView title = titleView.findViewById(com.evtetec.android.core.ui.R.id.alertTitle);

                title.setText(titleId);
            }

            return this;
        }

        @SuppressLint("InflateParams")
        @NonNull
        @Override
        public AlertDialog.Builder setTitle(final CharSequence title) {

            // Null or empty titles are ignored, so no empty header is shown.
            if (!TextUtils.isEmpty(title)) {

                // remove the basic title and use our custom view
                final View titleView = LayoutInflater.from(context).inflate(com.evtetec.android.core.ui.R.layout.dialog_title, null);

                super.setCustomTitle(titleView);

                final TextView textTitle = titleView.findViewById(com.evtetec.android.core.ui.R.id.alertTitle);
                textTitle.setText(title);
            }

            return this;
        }

        /**
         * Override #create to make sure we actually apply the font to the buttons when the dialog is shown.
         * <p>
         * Use #additionalOnShowSetup for any extra setup that needs to happen when the dialog is actually shown,
         * this is invoked AFTER button font has been set.
         */
        @NonNull
        @Override
        public AlertDialog create() {

            final AlertDialog alertDialog = super.create();

            // Setup waits for onShow because the buttons only exist once the dialog is shown.
            // Setting another OnShowListener on the returned dialog replaces this one and skips
            // the setup.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(final DialogInterface dialog) {
                    onShowSetup(alertDialog);
                }
            });

            return alertDialog;
        }

        /*
            onShow when dialog is presented.
         */
        public void onShowSetup(@NonNull final AlertDialog alertDialog) {

            setFontsForButton(alertDialog);

            // The positive button's parent is the button container whose children are adjusted
            // below.
            final ViewGroup buttonBarLayout = (ViewGroup) alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).getParent();

            // hide invisible buttons so they take no space in the button bar
            for (int i = 0; i < buttonBarLayout.getChildCount(); i++) {
                // INVISIBLE buttons still take up space and GONE buttons do not, so unused buttons
                // leave no gap.
                if (buttonBarLayout.getChildAt(i).getVisibility() == View.INVISIBLE) {
                    buttonBarLayout.getChildAt(i).setVisibility(View.GONE);
                }
            }

            final int padding = 0;

            // walk up the ViewParents till we find the ButtonBarLayout, allowing us to remove the padding for the top,
            // start & end
            ViewParent parentView = buttonBarLayout;
            // Stops at the first ButtonBarLayout found upward and clears its padding on all four
            // sides.
            do {
                if (parentView instanceof ButtonBarLayout) {
                    ((ButtonBarLayout) parentView).setPadding(padding, padding, padding, padding);
                    break;
                }
                parentView = parentView.getParent();
            } while (parentView.getParent() != null);

            // set the message view's bottom margin
            final View messageView = buttonBarLayout.getRootView().findViewById(android.R.id.message); // default system message id, see AlertController
            // The system message view is absent when no message was set.
            if (messageView != null) {
                final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) messageView.getLayoutParams();
                // Only the bottom margin is set. The other margins are reset to zero.
                layoutParams.setMargins(0, 0, 0,
                        getContext().getResources().getDimensionPixelSize(com.evtetec.android.core.designsystemtokens.R.dimen.spacingS));
                messageView.setLayoutParams(layoutParams);
            }

            // additional setup
            additionalOnShowSetup(alertDialog);
        }

        public void setFontsForButton(@NonNull AlertDialog alertDialog) {
            // apply custom fonts for buttons
            Button positiveBtn = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            // The positive button gets the regular brand font. The negative and neutral buttons
            // get the light variant.
            positiveBtn.setTypeface(ResourcesCompat.getFont(getContext().getApplicationContext(), com.evtetec.android.core.designsystemtokens.R.font.brand));

            TextView negativeBtn = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            negativeBtn.setTypeface(ResourcesCompat.getFont(getContext().getApplicationContext(), com.evtetec.android.core.designsystemtokens.R.font.brand_light));

            TextView neutralBtn = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
            neutralBtn.setTypeface(ResourcesCompat.getFont(getContext().getApplicationContext(), com.evtetec.android.core.designsystemtokens.R.font.brand_light));
        }

        /**
         * Implementations can override this to add more setup logic when the dialog is shown.
         *
         * @param alertDialog the current dialog instance.
         */
        public void additionalOnShowSetup(final AlertDialog alertDialog) {
            // default does nothing
        }

    }

    /**
     * Builder with a different style to replace the background etc for an alert.
     *
     */
    public static class ObpBuilder extends Builder {

        /**
         * Use this if you need a different builder style.
         * This should only be done in exceptional occasions!!!
         */
        public ObpBuilder(@NonNull final Activity context) {
            // constructor with obp style
            super(context, R.style.ObpAlertDialogStyle);
        }

        @Override
        public void setFontsForButton(@NonNull AlertDialog alertDialog) {

            // do nothing
            //
            // we override since the ObpBuilder should still have normal fonts for the buttons
        }
    }
}
