/*
 * Keeps one Fragment per ViewPager page, builds missing pages through the subclass's getItem, and
 * on destroy removes the page but keeps its saved instance state so a later page at the same
 * position starts from it. Two lists indexed by page position hold the live fragments and the
 * saved states of destroyed ones. The pager's instantiateItem and destroyItem calls share one
 * lazily begun transaction, which finishUpdate commits and runs at once. saveState and
 * restoreState carry both lists through a Bundle across recreation.
 */
package nl.brisabex.android.activity.vip;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;

import java.util.ArrayList;

import timber.log.Timber;

public abstract class MpFragmentStatePagerAdapter extends PagerAdapter {
	private static final boolean DEBUG = false;
	
	/**
	 * Every add and remove queued by this adapter goes through this manager, and fragments are
	 * added into the pager container's id.
	 */
	private final FragmentManager mFragmentManager;
	/**The current fragment transaction if there is one else null */
	private FragmentTransaction mCurTransaction = null;
	/**Contains the saved instance state of a fragment by index */
	private ArrayList<Fragment.SavedState> mSavedState = new ArrayList<>();
	/**Contains all fragments by index */
	private ArrayList<Fragment> mFragments = new ArrayList<>();
	/**
	 * Page currently shown, compared in setPrimaryItem so visibility flags change only when the
	 * selection changes.
	 */
	private Fragment mCurrentPrimaryItem = null;
	
	public MpFragmentStatePagerAdapter(FragmentManager fragmentManager){
		mFragmentManager = fragmentManager;
	}
	
	/**
	 * Should return a new fragment for the position; instantiateItem calls it only when no live
	 * fragment is cached there, then may give it saved state before adding it.
	 */
	@NonNull 
	public abstract Fragment getItem(int position);
	
	/**
	 * Nothing to prepare, because the transaction is begun lazily by the first instantiateItem or
	 * destroyItem of an update.
	 */
	@Override
	@SuppressWarnings("deprecation")
	public void startUpdate(ViewGroup container) {
		
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public Object instantiateItem(ViewGroup container, int position){
		//Return the fragment when it is already opened
		if(mFragments.size()> position){
			Fragment fragment = mFragments.get(position);
			if(fragment != null){
				return fragment;
			}
		}
		
		// One transaction collects every add and remove of an update until finishUpdate commits
		// it.
		if(mCurTransaction == null){
			mCurTransaction = mFragmentManager.beginTransaction();
		}
		
		Fragment fragment = getItem(position);
		// State saved when this page was destroyed earlier goes into the new fragment, which must
		// happen before the fragment is added.
		if(mSavedState.size() > position){
			Fragment.SavedState fs = mSavedState.get(position);
			if(fs != null){
				fragment.setInitialSavedState(fs);
			}
		}
		// Pads with nulls so set(position) works; for example, size 1 and position 3 add three
		// nulls, giving size 4.
		while(mFragments.size() <= position){
			mFragments.add(null);
		}
		
		// New pages start hidden from the menu and the user; setPrimaryItem switches these on for
		// the page that is shown.
		fragment.setMenuVisibility(false);
		fragment.setUserVisibleHint(false);
		mFragments.set(position, fragment);
		mCurTransaction.add(container.getId(), fragment);
		
		return fragment;
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public void destroyItem(ViewGroup container, int position, Object object) {
		Fragment fragment = (Fragment) object;
		
		if(mCurTransaction == null){
			mCurTransaction = mFragmentManager.beginTransaction();
		}
		// Grown like mFragments so both lists stay aligned by position.
		while(mSavedState.size() <= position){
			mSavedState.add(null);
		}
		
		// Only an added fragment can have its state saved; a null entry makes the page come back
		// fresh.
		mSavedState.set(position, fragment.isAdded()
				? mFragmentManager.saveFragmentInstanceState(fragment) : null);
		// Relies on instantiateItem having already grown mFragments past this position.
		mFragments.set(position, null);
		mCurTransaction.remove(fragment);
		
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		Fragment fragment = (Fragment) object;
		if(fragment != mCurrentPrimaryItem){
			if(mCurrentPrimaryItem != null){
				mCurrentPrimaryItem.setMenuVisibility(false);
				mCurrentPrimaryItem.setUserVisibleHint(false);
			}
			if(fragment != null){
				fragment.setMenuVisibility(true);
				fragment.setUserVisibleHint(true);
			}
			mCurrentPrimaryItem = fragment;
		}
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public void finishUpdate(ViewGroup container) {
		// Runs only if an instantiate or destroy happened; commitAllowingStateLoss commits even
		// after the host saved its state, and executePendingTransactions applies the changes now
		// instead of on a later pass.
		if(mCurTransaction != null){
			mCurTransaction.commitAllowingStateLoss();
			mCurTransaction = null;
			mFragmentManager.executePendingTransactions();
		}
		
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object){
		// The object is the fragment that instantiateItem returned, so its root view identifies
		// the page.
		return ((Fragment) object).getView() == view;
	}
	
	@Override
	public Parcelable saveState() {
		// Stays null, so nothing is saved, when there is neither saved state nor a live fragment.
		Bundle state = null;
		if(mSavedState.size() > 0){
			state = new Bundle();
			// Null entries are kept so each array index still equals a page position.
			Fragment.SavedState[] savedStateArray = new Fragment.SavedState[mSavedState.size()];
			mSavedState.toArray(savedStateArray);
			state.putParcelableArray("states", savedStateArray);
		}
		
		for(int i = 0; i < mFragments.size(); i++){
			Fragment fragment = mFragments.get(i);
			if(fragment != null) {
				if(state == null){
					state = new Bundle();
				}
				// The key is "f" plus the position, such as "f2", and restoreStateInternal parses
				// the digits back.
				String key = "f" + i;
				mFragmentManager.putFragment(state, key, fragment);
			}
		}
		return state;
		
	}
	
	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		if(state != null){
			restoreStateInternal(state, loader);
		}
	}
	
	private void restoreStateInternal(@NonNull Parcelable state, ClassLoader loader){
		Bundle bundle = (Bundle) state;
		// The class loader is needed to unparcel the Fragment.SavedState entries.
		bundle.setClassLoader(loader);

		Parcelable[] parcelables = bundle.getParcelableArray("states");
		// Both lists are rebuilt from the bundle, dropping whatever was held before.
		mSavedState.clear();
		mFragments.clear();
		if(parcelables != null){
			for(Parcelable p : parcelables){
				mSavedState.add((Fragment.SavedState) p);
			}
		}
		bundle.keySet().stream().filter(key -> key.startsWith("f"))
		.forEach(key -> {
						  // For example, "f3" gives index 3, and the list is padded to size 4
						  // below.
						  int index = Integer.parseInt(key.substring(1));
						  try {
							  Fragment f = mFragmentManager.getFragment(bundle, key);
							  // The menu stays hidden until setPrimaryItem selects this page.
							  f.setMenuVisibility(false);
							  while (mFragments.size() <= index) {
								  mFragments.add(null);
							  }
							  mFragments.set(index, f);
						  } catch (IllegalStateException | NullPointerException e){
							  Timber.w("Bad fragment at key " + key);
							  MpCrashAnalytics.logException(e);
						  }
					  }
		);
	}
	
	
	

}
