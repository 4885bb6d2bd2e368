/*
 * Supplies the onboarding ViewPager with pages from a fixed fragment list, one page per entry in
 * list order.
 */
package nl.brisabex.android.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

class OnBoardingPagerAdapter extends FragmentStatePagerAdapter {

    private List<OnBoardingBaseFragment> fragmentList;

    OnBoardingPagerAdapter(FragmentManager fm, List<OnBoardingBaseFragment> fragmentList) {
        super(fm);

        this.fragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty: no pages, and getItem returns null.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList == null ? null : fragmentList.get(position);
    }
}
