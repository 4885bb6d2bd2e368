/*
 * Binds the vip_website_block layout, whose views are inflated straight into a caller's parent
 * rather than under a root of their own. inflate attaches the layout to parent and then binds
 * parent itself, so getRoot returns that parent. bind finds the top and bottom website rows and
 * their URL texts by id, and throws naming the first id not found.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class VipWebsiteBlockBinding implements ViewBinding {
    /**
     * Typed View, not a layout class, because the root is whatever container the views were
     * inflated into.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout sellerWebsiteBottom;

    @NonNull
    public final LinearLayout sellerWebsiteTop;

    @NonNull
    public final TextView sellerWebsiteUrl;

    @NonNull
    public final TextView sellerWebsiteUrlBottom;

    private VipWebsiteBlockBinding(@NonNull View rootView, @NonNull LinearLayout sellerWebsiteBottom,
                                   @NonNull LinearLayout sellerWebsiteTop, @NonNull TextView sellerWebsiteUrl,
                                   @NonNull TextView sellerWebsiteUrlBottom) {
        this.rootView = rootView;
        this.sellerWebsiteBottom = sellerWebsiteBottom;
        this.sellerWebsiteTop = sellerWebsiteTop;
        this.sellerWebsiteUrl = sellerWebsiteUrl;
        this.sellerWebsiteUrlBottom = sellerWebsiteUrlBottom;
    }

    @NonNull
    public static VipWebsiteBlockBinding bind(@NonNull View rootView) {

      int id;
      missingId: {
        id = R.id.sellerWebsiteBottom;
        // The search covers every descendant of the root. With a shared parent, an earlier child
        // carrying the same id would be returned instead.
        LinearLayout sellerWebsiteBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (sellerWebsiteBottom == null) {
          break missingId;
        }

        id = R.id.sellerWebsiteTop;
        LinearLayout sellerWebsiteTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (sellerWebsiteTop == null) {
          break missingId;
        }

        id = R.id.sellerWebsiteUrl;
        TextView sellerWebsiteUrl = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (sellerWebsiteUrl == null) {
          break missingId;
        }

        id = R.id.sellerWebsiteUrlBottom;
        TextView sellerWebsiteUrlBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (sellerWebsiteUrlBottom == null) {
          break missingId;
        }

        return new VipWebsiteBlockBinding(rootView, sellerWebsiteBottom, sellerWebsiteTop,
            sellerWebsiteUrl, sellerWebsiteUrlBottom);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipWebsiteBlockBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked explicitly because parent is required: the layout is attached to it and it
        // becomes the binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent. bind(parent) then finds the new views among
        // parent's other children.
        inflater.inflate(R.layout.vip_website_block, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
