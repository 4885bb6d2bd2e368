package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evtetec.android.core.designsystem.DesignSystemResources;

public final class RatingBarBinding implements ViewBinding {
    @NonNullable
    private final View rootView;
    @NonNullable
    public final ImageView ratingView1;
    @NonNullable
    public final ImageView ratingView2;
    @NonNullable
    public final ImageView ratingView3;
    @NonNullable
    public final ImageView ratingView4;
    @NonNullable
    public final ImageView ratingView5;

    private RatingBarBinding(@NonNullable View view, @NonNullable ImageView imageView, @NonNullable ImageView imageView2, @NonNullable ImageView imageView3, @NonNullable ImageView imageView4, @NonNullable ImageView imageView5) {
        this.rootView = view;
        this.ratingView1 = imageView;
        this.ratingView2 = imageView2;
        this.ratingView3 = imageView3;
        this.ratingView4 = imageView4;
        this.ratingView5 = imageView5;
    }

    @NonNullable
    public static RatingBarBinding bind(@NonNullable View view) {
        // The five IDs are looked up in order, and the first missing view stops the search.
        int i = DesignSystemResources.Id.ratingView1;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = DesignSystemResources.Id.ratingView2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = DesignSystemResources.Id.ratingView3;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView3 != null) {
                    i = DesignSystemResources.Id.ratingView4;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView4 != null) {
                        i = DesignSystemResources.Id.ratingView5;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView5 != null) {
                            return new RatingBarBinding(view, imageView, imageView2, imageView3, imageView4, imageView5);
                        }
                    }
                }
            }
        }
        // i still holds the ID that was not found, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNullable
    public static RatingBarBinding inflate(@NonNullable LayoutInflater layoutInflater, @NonNullable ViewGroup viewGroup) {
        // The layout is attached to the parent and then bound against it, so the parent becomes
        // the root view.
        if (viewGroup != null) {
            layoutInflater.inflate(DesignSystemResources.Layout.hz_rating_bar, viewGroup);
            return bind(viewGroup);
        }
        // A null parent is rejected because binding searches the parent after inflation.
        throw new NullPointerException("parent");
    }

    @Override
    @NonNullable
    public View getRoot() {
        return this.rootView;
    }
}
