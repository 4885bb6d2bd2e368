/*
 * Inflates or binds the outer frame layout, a DrawerLayout holding a dropdown anchor, a content
 * frame, a navigation view and a toolbar. All four child views are required: bind throws, naming
 * the first missing one, instead of returning a partial binding.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ScrimInsetsFrameLayout;

public final class OuterFrameBinding implements ViewBinding {
   @NonNull
   private final DrawerLayout rootView;
   @NonNull
   public final View anchorDropdown;
   @NonNull
   public final FrameLayout contentFrame;
   @NonNull
   public final DrawerLayout drawerLayout;
   @NonNull
   public final ScrimInsetsFrameLayout navView;
   @NonNull
   public final Toolbar toolbar;

   /**
    * Uses no parent, so the root gets no parent layout params and is not attached.
    */
   @NonNull
   public static OuterFrameBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @Override
   @NonNull
   public DrawerLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static OuterFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater gets the parent only for layout params, with attach set to false. Attaching
      // is done after. If attachToParent is true and parent is null, addView throws.
      View view = inflater.inflate(FrameResourceIds.Layout2.outer_frame, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   private OuterFrameBinding(@NonNull DrawerLayout rootView, @NonNull View anchorDropdown, @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayout, @NonNull ScrimInsetsFrameLayout navView, @NonNull Toolbar toolbar) {
      this.rootView = rootView;
      this.anchorDropdown = anchorDropdown;
      this.contentFrame = contentFrame;
      this.drawerLayout = drawerLayout;
      this.navView = navView;
      this.toolbar = toolbar;
   }

   @NonNull
   public static OuterFrameBinding bind(@NonNull View view) {
      // id is reassigned before each lookup, so when a check fails it still holds the ID of the
      // view that was missing, and the exception message reports that resource. For example, if
      // the content frame is absent, the message names content_frame.
      int id = FrameResourceIds.Id.anchor_dropdown;
      View anchorDropdown = ViewBindings.findChildViewById(view, id);
      if (anchorDropdown != null) {
         id = FrameResourceIds.Id.content_frame;
         FrameLayout contentFrame = (FrameLayout)ViewBindings.findChildViewById(view, id);
         if (contentFrame != null) {
            // The inflated root is the drawer itself, so rootView and drawerLayout end up as the
            // same object. A root of any other type throws ClassCastException.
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
