/*
 * Builds a themed, cancelable alert dialog around an inflated badge layout and keeps references to
 * its text and image views so callers can fill them in. onCreateDialog inflates the layout, stores
 * the looked-up views in fields and keeps the builder in a protected field. The setters and
 * getters read those fields, so they only work after onCreateDialog has run, since the fields are
 * null until then. Subclasses supply the title through getTitleResource.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evtetec.android.core.ui.dialog.DialogBuilders;
import nl.brisabex.android.fragment.MpDialogFragment;

import unnamed.CoreResources.IdResources;
import unnamed.CoreResources.LayoutResources;
import unnamed.DesignResources.Drawable2;
import unnamed.ThemeResources.ColorIds;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.MainThread;
import com.evtetec.android.core.ui.view.MultiScreenHelper;

public abstract class BaseDialogFragment extends MpDialogFragment {

    private TextView line1;
    private TextView line2;
    private TextView upCallButton;
    private TextView slogan;
    private ImageView image;
    private TextView lineTitle;

    /**
     * Kept as a field so subclasses can reach the builder; each onCreateDialog call replaces it
     * with a new one.
     */
    protected AlertDialog.Builder builder;

    @Override
    @SuppressLint("InflateParams")
    @MainThread
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater factory = LayoutInflater.from(getContext());

        // Inflated with no parent because the dialog receives the view through setView below; the
        // lint warning for a null root is suppressed on this method.
        final View layout = factory.inflate(LayoutResources.badge_dialog_layout, null);
        line1 = layout.findViewById(IdResources.line1);
        line2 = layout.findViewById(IdResources.line2);

        lineTitle = layout.findViewById(IdResources.lineTitle);
        upCallButton = layout.findViewById(IdResources.upcall_button);

        slogan = layout.findViewById(IdResources.slogan);
        image = layout.findViewById(IdResources.image);

        builder = new DialogBuilders.ThemedAlertDialogBuilder(getActivity());
        builder.setTitle(getTitleResource())
                .setView(layout)
                .setCancelable(true)
                .setInverseBackgroundForced(true);

        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                // Intentionally does nothing.
            }
        });

        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    /**
     * Supplies the title resource id that onCreateDialog passes to setTitle.
     */
    public abstract int getTitleResource();

    /**
     * Swaps in the alert drawable and tints it with the error colors; the tint stays on the view
     * after a later setImage call.
     */
    public void setErrorImage() {
        image.setImageDrawable(ContextCompat.getDrawable(image.getContext(), Drawable2.alert_white));
        ImageViewCompat.setImageTintList(image, ContextCompat.getColorStateList(getContext(), ColorIds.error));
    }

    public void setImage(final int imageIcon) {
        image.setImageResource(imageIcon);
    }

    public void setLine1(final String line1Text) {
        MultiScreenHelper.setText(line1, line1Text);
    }

    public void setLine2(final String line2Text) {
        MultiScreenHelper.setText(line2, line2Text);
    }

    public TextView getLine2() {
        return line2;
    }

    public TextView getUpCallButton() {
        return upCallButton;
    }

    /**
     * True maps to VISIBLE and false to GONE, so a hidden line takes no space; the other
     * visibility setters use the same mapping.
     */
    public void setLine2Visibility(boolean visible) {
        MultiScreenHelper.changeVisibility(line2, visible ? View.VISIBLE : View.GONE);
    }

    public void setLineTitleVisibility(boolean visible) {
        MultiScreenHelper.changeVisibility(lineTitle, visible ? View.VISIBLE : View.GONE);
    }

    public void setSloganVisibility(boolean visible) {
        MultiScreenHelper.changeVisibility(slogan, visible ? View.VISIBLE : View.GONE);
    }

    public void setSlogan(final String sloganText) {
        MultiScreenHelper.setText(slogan, sloganText);
    }
}
