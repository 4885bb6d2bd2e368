/*
 * Navigation item view that only gives its base class the bottom-navigation item layout and
 * default margin dimension. Everything else is inherited from BaseNavigationItemView.
 */
package unnamed;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import android.content.Context;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class NavigationMenuView extends BaseNavigationItemView {
    public NavigationMenuView(@NonNull Context context) {
        super(context);
    }

    @Override
    @DimenRes
    public int getItemDefaultMarginResId() {
        return MaterialResources.Dimen.design_bottom_navigation_margin;
    }

    @Override
    @LayoutRes
    public int getItemLayoutResId() {
        return MaterialResources.Layout.design_bottom_navigation_item;
    }
}
