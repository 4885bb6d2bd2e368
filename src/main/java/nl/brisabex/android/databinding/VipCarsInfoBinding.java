/*
 * Binds the view tree of R.layout.vip_cars_info to typed fields: three text views, a check-mark
 * image, and the root, which also serves as vipCarsInfoBlock. Both inflate overloads end in bind,
 * and bind also accepts a root inflated elsewhere. It looks each child up once, so callers read
 * fields instead of searching the tree, and it throws if any required id is absent.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class VipCarsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vipAdInfoMileage;

  @NonNull
  public final TextView vipAdInfoNap;

  @NonNull
  public final TextView vipAdInfoYear;

  @NonNull
  public final ImageView vipCarCheckMarkMileageLogo;

  /**
   * Same object as rootView: the layout root carries this id, so bind casts the root instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout vipCarsInfoBlock;

  private VipCarsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vipAdInfoMileage, @NonNull TextView vipAdInfoNap,
      @NonNull TextView vipAdInfoYear, @NonNull ImageView vipCarCheckMarkMileageLogo,
      @NonNull LinearLayout vipCarsInfoBlock) {
    this.rootView = rootView;
    this.vipAdInfoMileage = vipAdInfoMileage;
    this.vipAdInfoNap = vipAdInfoNap;
    this.vipAdInfoYear = vipAdInfoYear;
    this.vipCarCheckMarkMileageLogo = vipCarCheckMarkMileageLogo;
    this.vipCarsInfoBlock = vipCarsInfoBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCarsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root-level layout attributes are not turned into layout params, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCarsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while leaving attachment to the next step. With attachToParent true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.vip_cars_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCarsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if only vipAdInfoYear is absent, the two earlier lookups succeed and the
    // message reports that view's resource name.
    missingId: {
      id = R.id.vipAdInfoMileage;
      TextView vipAdInfoMileage = ViewBindings.findChildViewById(rootView, id);
      if (vipAdInfoMileage == null) {
        break missingId;
      }

      id = R.id.vipAdInfoNap;
      TextView vipAdInfoNap = ViewBindings.findChildViewById(rootView, id);
      if (vipAdInfoNap == null) {
        break missingId;
      }

      id = R.id.vipAdInfoYear;
      TextView vipAdInfoYear = ViewBindings.findChildViewById(rootView, id);
      if (vipAdInfoYear == null) {
        break missingId;
      }

      id = R.id.vipCarCheckMarkMileageLogo;
      ImageView vipCarCheckMarkMileageLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipCarCheckMarkMileageLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout vipCarsInfoBlock = (LinearLayout) rootView;

      return new VipCarsInfoBinding((LinearLayout) rootView, vipAdInfoMileage, vipAdInfoNap,
          vipAdInfoYear, vipCarCheckMarkMileageLogo, vipCarsInfoBlock);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
