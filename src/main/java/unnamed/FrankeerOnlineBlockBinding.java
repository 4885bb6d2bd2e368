/*
 * Holds typed references to a layout whose root is a LinearLayout containing the
 * vipFrankeerOnlineSectionTitle text view. The inflate overloads inflate the frankeer_online_block
 * layout and pass it to bind, which looks up the title and builds the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FrankeerOnlineBlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView vipFrankeerOnlineSectionTitle;

    @NonNull
    public static FrankeerOnlineBlockBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrankeerOnlineBlockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches the view directly. When z is true the view is added to
        // viewGroup afterwards, so viewGroup must be non-null in that case.
        View inflate = layoutInflater.inflate(ResourceIds11.LayoutResources.frankeer_online_block, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private FrankeerOnlineBlockBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.vipFrankeerOnlineSectionTitle = textView;
    }

    @NonNull
    public static FrankeerOnlineBlockBinding bind(@NonNull View view) {
        int i = ResourceIds11.IdResources.vipFrankeerOnlineSectionTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        // If the title view is missing, binding fails here with its resource name in the message,
        // not later on first use.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // The cast assumes the given view is the layout's LinearLayout root.
        return new FrankeerOnlineBlockBinding((LinearLayout) view, textView);
    }
}
