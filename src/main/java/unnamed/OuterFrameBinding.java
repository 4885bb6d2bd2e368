package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ScrimInsetsFrameLayout;

public final class OuterFrameBinding implements ViewBinding {
   @NonNull2
   private final DrawerLayout rootView;
   @NonNull2
   public final View anchorDropdown;
   @NonNull2
   public final FrameLayout contentFrame;
   @NonNull2
   public final DrawerLayout drawerLayout;
   @NonNull2
   public final ScrimInsetsFrameLayout navView;
   @NonNull2
   public final Toolbar toolbar;

   @NonNull2
   public static OuterFrameBinding inflate(@NonNull2 LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @Override
   @NonNull2
   public DrawerLayout getRoot() {
      return this.rootView;
   }

   @NonNull2
   public static OuterFrameBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(FrameResourceIds.Layout2.outer_frame, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   private OuterFrameBinding(@NonNull2 DrawerLayout rootView, @NonNull2 View anchorDropdown, @NonNull2 FrameLayout contentFrame, @NonNull2 DrawerLayout drawerLayout, @NonNull2 ScrimInsetsFrameLayout navView, @NonNull2 Toolbar toolbar) {
      this.rootView = rootView;
      this.anchorDropdown = anchorDropdown;
      this.contentFrame = contentFrame;
      this.drawerLayout = drawerLayout;
      this.navView = navView;
      this.toolbar = toolbar;
   }

   @NonNull2
   public static OuterFrameBinding bind(@NonNull2 View view) {
      int id = FrameResourceIds.Id.anchor_dropdown;
      View anchorDropdown = ViewBindings.findChildViewById(view, id);
      if (anchorDropdown != null) {
         id = FrameResourceIds.Id.content_frame;
         FrameLayout contentFrame = (FrameLayout)ViewBindings.findChildViewById(view, id);
         if (contentFrame != null) {
            DrawerLayout drawerLayout = (DrawerLayout)view;
            id = FrameResourceIds.Id.nav_view;
            ScrimInsetsFrameLayout navView = (ScrimInsetsFrameLayout)ViewBindings.findChildViewById(view, id);
            if (navView != null) {
               id = FrameResourceIds.Id.toolbar;
               Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, id);
               if (toolbar != null) {
                  return new OuterFrameBinding(drawerLayout, anchorDropdown, contentFrame, drawerLayout, navView, toolbar);
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
