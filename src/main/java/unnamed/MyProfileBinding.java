/*
 * Binds the my_profile layout to typed references for each of its child views. Both inflate
 * overloads create the layout and hand its root to bind. bind looks up each required child id in a
 * fixed order and builds the binding with the root cast to FrameLayout. Every child is required:
 * the first id that is not found stops the lookups and raises NullPointerException naming that
 * resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;

/**
 * All fields are final and are set once in the private constructor, so a binding always points at
 * the same views it was built with.
 */
public final class MyProfileBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to FrameLayout; a layout whose root is another type
     * fails with ClassCastException only after every child lookup has succeeded.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Space bottomSpace;
    /**
     * The three MaterialButton fields, like every other typed field here, come from casts in bind,
     * so the element with that id in the layout must be of that class.
     */
    @NonNull
    public final MaterialButton deleteAccount;
    @NonNull
    public final MaterialButton deleteProfileImage;
    @NonNull
    public final ComposeView dialog;
    /**
     * Uses a custom layout class; bind casts to it, so the layout must declare this exact class,
     * or a subclass of it, for this id.
     */
    @NonNull
    public final MaxWidthLinearLayout maxWidthLinearLayout;
    @NonNull
    public final MaterialButton multiSelectFromGallery;
    @NonNull
    public final TextView nameField;
    @NonNull
    public final ComposeView ndfcDeclaration;
    @NonNull
    public final TextView phoneField;
    @NonNull
    public final TextView postcodeDescription;
    @NonNull
    public final TextView postcodeField;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    /**
     * The generic ids textView2 to textView5 are kept as they stand; each must resolve to a
     * TextView.
     */
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final ImageView userProfilePicture;
    /**
     * Typed only as View because bind does not cast it, so any view class with this id is
     * accepted.
     */
    @NonNull
    public final View view;

    /**
     * Only bind calls this, after all 19 child lookups have returned non-null, so no field is ever
     * null; the argument order must match the call in bind exactly.
     */
    private MyProfileBinding(
        @NonNull FrameLayout rootView,
        @NonNull Space bottomSpace,
        @NonNull MaterialButton deleteAccount,
        @NonNull MaterialButton deleteProfileImage,
        @NonNull ComposeView dialog,
        @NonNull MaxWidthLinearLayout maxWidthLinearLayout,
        @NonNull MaterialButton multiSelectFromGallery,
        @NonNull TextView nameField,
        @NonNull ComposeView ndfcDeclaration,
        @NonNull TextView phoneField,
        @NonNull TextView postcodeDescription,
        @NonNull TextView postcodeField,
        @NonNull ScrollView scrollView,
        @NonNull SwipeRefreshLayout swipeContainer,
        @NonNull TextView textView2,
        @NonNull TextView textView3,
        @NonNull TextView textView4,
        @NonNull TextView textView5,
        @NonNull ImageView userProfilePicture,
        @NonNull View view) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.deleteAccount = deleteAccount;
        this.deleteProfileImage = deleteProfileImage;
        this.dialog = dialog;
        this.maxWidthLinearLayout = maxWidthLinearLayout;
        this.multiSelectFromGallery = multiSelectFromGallery;
        this.nameField = nameField;
        this.ndfcDeclaration = ndfcDeclaration;
        this.phoneField = phoneField;
        this.postcodeDescription = postcodeDescription;
        this.postcodeField = postcodeField;
        this.scrollView = scrollView;
        this.swipeContainer = swipeContainer;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.userProfilePicture = userProfilePicture;
        this.view = view;
    }

    /**
     * Resolves the children of rootView by id in a fixed order, nesting each lookup inside the
     * success of the previous one. Before each lookup, id is updated so that on failure the
     * exception names exactly the id that was missing. Example: if bottomSpace and deleteAccount
     * are found but deleteProfileImage is not, control falls through every remaining if to the
     * throw with id still set to AppR.id.deleteProfileImage.
     */
    @NonNull
    public static MyProfileBinding bind(@NonNull View rootView) {
        // id is the only state the error message depends on, so it must be assigned before its
        // lookup and never after.
        int id = AppR.id.bottomSpace;
        // A null result sends control to the throw, while a view of the wrong class throws
        // ClassCastException at the cast instead.
        Space bottomSpace = (Space)ViewBindings.findChildViewById(rootView, id);
        if(bottomSpace != null) {
            id = AppR.id.deleteAccount;
            MaterialButton deleteAccount = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
            if(deleteAccount != null) {
                id = AppR.id.deleteProfileImage;
                MaterialButton deleteProfileImage = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                if(deleteProfileImage != null) {
                    id = AppR.id.dialog;
                    ComposeView dialog = (ComposeView)ViewBindings.findChildViewById(rootView, id);
                    if(dialog != null) {
                        id = AppR.id.maxWidthLinearLayout;
                        MaxWidthLinearLayout maxWidthLinearLayout = (MaxWidthLinearLayout)ViewBindings.findChildViewById(rootView, id);
                        if(maxWidthLinearLayout != null) {
                            id = AppR.id.multiSelectFromGallery;
                            MaterialButton multiSelectFromGallery = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
                            if(multiSelectFromGallery != null) {
                                id = AppR.id.nameField;
                                TextView nameField = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if(nameField != null) {
                                    id = AppR.id.ndfcDeclaration;
                                    ComposeView ndfcDeclaration = (ComposeView)ViewBindings.findChildViewById(rootView, id);
                                    if(ndfcDeclaration != null) {
                                        id = AppR.id.phoneField;
                                        TextView phoneField = (TextView)ViewBindings.findChildViewById(rootView, id);
                                        if(phoneField != null) {
                                            id = AppR.id.postcodeDescription;
                                            TextView postcodeDescription = (TextView)ViewBindings.findChildViewById(rootView, id);
                                            if(postcodeDescription != null) {
                                                id = AppR.id.postcodeField;
                                                TextView postcodeField = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                if(postcodeField != null) {
                                                    id = AppR.id.scrollView;
                                                    ScrollView scrollView = (ScrollView)ViewBindings.findChildViewById(rootView, id);
                                                    if(scrollView != null) {
                                                        id = AppR.id.swipeContainer;
                                                        SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, id);
                                                        if(swipeContainer != null) {
                                                            id = AppR.id.textView2;
                                                            TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                            if(textView2 != null) {
                                                                id = AppR.id.textView3;
                                                                TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                if(textView3 != null) {
                                                                    id = AppR.id.textView4;
                                                                    TextView textView4 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                    if(textView4 != null) {
                                                                        id = AppR.id.textView5;
                                                                        TextView textView5 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                        if(textView5 != null) {
                                                                            id = AppR.id.userProfilePicture;
                                                                            ImageView userProfilePicture = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                            if(userProfilePicture != null) {
                                                                                id = AppR.id.view;
                                                                                // No cast is needed because the field is a plain
                                                                                // View; only a missing id can fail here.
                                                                                View view = ViewBindings.findChildViewById(rootView, id);
                                                                                if(view != null) {
                                                                                    // Reached only when all 19 lookups succeed, and the
                                                                                    // root is cast to FrameLayout only at this point.
                                                                                    return new MyProfileBinding(((FrameLayout)rootView), bottomSpace, deleteAccount, deleteProfileImage, dialog, maxWidthLinearLayout, multiSelectFromGallery, nameField, ndfcDeclaration, phoneField, postcodeDescription, postcodeField, scrollView, swipeContainer, textView2, textView3, textView4, textView5, userProfilePicture, view);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup ends here; getResourceName turns the numeric id into its resource name
        // and throws Resources.NotFoundException if the id has none.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /**
     * Delegates with a null parent and false, so the root is created detached and its layout
     * params are not resolved against any parent.
     */
    @NonNull
    public static MyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Runs the same inflate-then-bind path as the three-argument overload, with no parent to
        // attach to.
        return MyProfileBinding.inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent when attachToParent is true, because addView is then called on
     * it.
     */
    @NonNull
    public static MyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches by hand afterwards, because inflating with attachToRoot
        // set to true would return parent rather than the layout root, and bind needs the layout
        // root. A non-null parent still supplies the root's layout params.
        View root = inflater.inflate(AppR.layout.my_profile, parent, false);
        if(attachToParent) {
            // The root is attached before binding, so a missing child id throws only after the
            // view has already been added to parent.
            parent.addView(root);
        }
        // Binding runs on the inflated root rather than on parent, so the child lookups stay
        // inside this layout.
        return MyProfileBinding.bind(root);
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
