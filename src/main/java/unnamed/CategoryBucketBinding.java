/*
 * Binds the category bucket layout: a ConstraintLayout root holding a list, a view-all container,
 * an error state with a header and a button, and a progress bar in its own container. bind looks
 * up the seven children in a fixed order and builds the binding only when all are found. The
 * inflate overloads create the view, attach it on request, and then go through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CategoryBucketBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView categoryExpandableListRecyclerView;
    @NonNull
    public final LinearLayout categoryViewAllButtonContainer;
    @NonNull
    public final MaterialButton errorStateButton;
    @NonNull
    public final LinearLayout errorStateContainer;
    @NonNull
    public final TextView errorStateHeader;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout progressBarContainer;

    private CategoryBucketBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView categoryExpandableListRecyclerView, @NonNull LinearLayout categoryViewAllButtonContainer, @NonNull MaterialButton errorStateButton, @NonNull LinearLayout errorStateContainer, @NonNull TextView errorStateHeader, @NonNull ProgressBar progressBar, @NonNull FrameLayout progressBarContainer) {
        this.rootView = rootView;
        this.categoryExpandableListRecyclerView = categoryExpandableListRecyclerView;
        this.categoryViewAllButtonContainer = categoryViewAllButtonContainer;
        this.errorStateButton = errorStateButton;
        this.errorStateContainer = errorStateContainer;
        this.errorStateHeader = errorStateHeader;
        this.progressBar = progressBar;
        this.progressBarContainer = progressBarContainer;
    }

    @NonNull
    public static CategoryBucketBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup in progress, so when a lookup fails the exception
        // below names that view.
        int id = com.evtetec.android.feature.categories.R.id.categoryExpandableListRecyclerView;
        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
        if(recyclerView != null) {
            id = com.evtetec.android.feature.categories.R.id.categoryViewAllButtonContainer;
            LinearLayout viewAllButtonContainer = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if(viewAllButtonContainer != null) {
                id = com.evtetec.android.feature.categories.R.id.errorStateButton;
                MaterialButton errorButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
                if(errorButton != null) {
                    id = com.evtetec.android.feature.categories.R.id.errorStateContainer;
                    LinearLayout errorContainer = (LinearLayout)ViewBindings.findChildViewById(view, id);
                    if(errorContainer != null) {
                        id = com.evtetec.android.feature.categories.R.id.errorStateHeader;
                        TextView errorHeader = (TextView)ViewBindings.findChildViewById(view, id);
                        if(errorHeader != null) {
                            id = com.evtetec.android.feature.categories.R.id.progressBar;
                            ProgressBar bar = (ProgressBar)ViewBindings.findChildViewById(view, id);
                            if(bar != null) {
                                id = com.evtetec.android.feature.categories.R.id.progressBarContainer;
                                FrameLayout barContainer = (FrameLayout)ViewBindings.findChildViewById(view, id);
                                if(barContainer != null) {
                                    // A root that is not a ConstraintLayout makes this cast throw
                                    // ClassCastException rather than the missing-view exception.
                                    return new CategoryBucketBinding(((ConstraintLayout)view), recyclerView, viewAllButtonContainer, errorButton, errorContainer, errorHeader, bar, barContainer);
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if the list is found but the view-all container is not, id still holds
        // categoryViewAllButtonContainer and the message names it; later children are never looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CategoryBucketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent's layout params apply without adding the
        // view; adding is left to the flag below.
        View view = inflater.inflate(com.evtetec.android.feature.categories.R.layout.fragment_category_bucket, parent, false);
        if(attachToParent) {
            // Passing attachToParent as true with a null parent throws NullPointerException here.
            parent.addView(view);
        }

        return CategoryBucketBinding.bind(view);
    }

    @NonNull
    public static CategoryBucketBinding inflate(@NonNull LayoutInflater inflater) {
        // The view gets no parent and is not attached, so the binding's root is free-standing.
        return CategoryBucketBinding.inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
