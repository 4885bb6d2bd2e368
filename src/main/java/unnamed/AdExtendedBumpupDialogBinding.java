/*
 * Wraps an inflated dialog layout whose root is a scroll view and exposes its header icon, title
 * image, subtitle, description image and first paragraph as typed fields. The inflate overloads
 * inflate the layout and hand the root to bind. Bind looks up each child by id and builds the
 * instance only when every one is found; otherwise it throws, naming the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdExtendedBumpupDialogBinding implements ViewBinding {
    @NonNull
    public final ScrollView adExtendedBumpupDialogLayout;
    @NonNull
    public final ImageView adExtendedHeaderIcon;
    @NonNull
    public final ImageView descriptionImage;
    @NonNull
    public final TextView paragraph1;
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ImageView titleImage;

    @NonNull
    public static AdExtendedBumpupDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached, with no parent to take layout parameters from.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdExtendedBumpupDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates without attaching, so the inflater never adds the view itself;
        // attachment, if wanted, happens once on the next line. When z is true, viewGroup must be
        // non-null or addView fails.
        View view = layoutInflater.inflate(ResourceIds11.LayoutResources.ad_extended_bumpup_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    private AdExtendedBumpupDialogBinding(@NonNull ScrollView rootView, @NonNull ScrollView adExtendedBumpupDialogLayout, @NonNull ImageView adExtendedHeaderIcon, @NonNull ImageView descriptionImage, @NonNull TextView paragraph1, @NonNull TextView subtitle, @NonNull ImageView titleImage) {
        this.rootView = rootView;
        this.adExtendedBumpupDialogLayout = adExtendedBumpupDialogLayout;
        this.adExtendedHeaderIcon = adExtendedHeaderIcon;
        this.descriptionImage = descriptionImage;
        this.paragraph1 = paragraph1;
        this.subtitle = subtitle;
        this.titleImage = titleImage;
    }

    @NonNull
    public static AdExtendedBumpupDialogBinding bind(@NonNull View view) {
        // The root must itself be a ScrollView, or this cast throws ClassCastException before any
        // child lookup.
        ScrollView scrollView = (ScrollView) view;
        // id always holds the last id looked up, so on the first null result the exception below
        // names exactly that view. For example, if paragraph1 is missing, the lookups stop there
        // and its resource name is reported.
        int id = ResourceIds11.IdResources.adExtendedHeaderIcon;
        ImageView headerIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (headerIcon != null) {
            id = ResourceIds11.IdResources.descriptionImage;
            ImageView descriptionImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (descriptionImage != null) {
                id = ResourceIds11.IdResources.paragraph1;
                TextView paragraph1 = (TextView) ViewBindings.findChildViewById(view, id);
                if (paragraph1 != null) {
                    id = ResourceIds11.IdResources.subtitle;
                    TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (subtitle != null) {
                        id = ResourceIds11.IdResources.titleImage;
                        ImageView titleImage = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (titleImage != null) {
                            return new AdExtendedBumpupDialogBinding(scrollView, scrollView, headerIcon, descriptionImage, paragraph1, subtitle, titleImage);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
