/*
 * Supplies the three pages of a paged address-input flow, building a new fragment for each
 * requested position through the activity's support fragment manager.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.feature.address.input.AddressInputPage1NameFragment;
import com.evtetec.android.feature.address.input.AddressInputPage2AddressFragment;
import com.evtetec.android.feature.address.input.AddressInputPage3SelectionFragment;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AddressInputPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public AddressInputPagerAdapter(@NotNull FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        super(activity.getSupportFragmentManager());
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    @NotNull
    public Fragment getItem(int position) {
        // Positions 0, 1 and 2 map to the name, address and selection pages in that order, so
        // reordering pages means changing these branches.
        if (position == 0) {
            return new AddressInputPage1NameFragment();
        }
        if (position == 1) {
            return new AddressInputPage2AddressFragment();
        }
        if (position == 2) {
            return new AddressInputPage3SelectionFragment();
        }
        throw new IllegalArgumentException("no such item");
    }

    @Override // androidx.viewpager.widget.a
    public int getCount() {
        // This must match the number of branches in getItem, or the pager will ask for a position
        // that throws.
        return 3;
    }
}
