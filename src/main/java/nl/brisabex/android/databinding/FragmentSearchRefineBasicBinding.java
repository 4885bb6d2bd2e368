/*
 * Keeps typed references to the views of the basic search refine layout: a LinearLayoutCompat root
 * with a TabLayout and a ViewPager2. inflate builds the layout and hands its root to bind. bind
 * looks up the tab layout first and the pager second, and throws a NullPointerException naming the
 * first ID it cannot find. Any binding it returns holds both views.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import nl.brisabex.android.R;

public final class FragmentSearchRefineBasicBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentSearchRefineBasicBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchRefineBasicBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so the error path can name it.
        int id;
        missingId:
        {
            // The layout ID here is tab_layout while the field is tabLayout, so a rename on either
            // side must keep this lookup matching the layout.
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casting to LinearLayoutCompat requires the inflated root to have that type;
            // otherwise ClassCastException is thrown.
            return new FragmentSearchRefineBasicBinding((LinearLayoutCompat) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSearchRefineBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchRefineBasicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself; a given parent only
        // contributes layout params.
        View root = inflater.inflate(R.layout.fragment_search_refine_basic, parent, false);
        // Attaching requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
