/*
 * Base fragment that gives subclasses the shared data model and helpers that act through the host
 * activity, which must be an MpFragmentActivity. Subclasses add or remove content fragments, close
 * child fragments and set the action bar title. The fragment is registered on the default EventBus
 * with sticky delivery in onResume and unregistered in onPause. Events therefore reach a
 * subclass's handlers only while the fragment is resumed.
 */
package nl.brisabex.android.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import de.greenrobot.event.EventBus;

import java.io.Serializable;

import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import com.evtetec.android.core.ui.fragment.FragmentCreator;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import nl.brisabex.android.datamodel.MpDataModel;

public class MpFragment extends Fragment
{

	/**
	 * Fetched once when the fragment object is built, and shared by all subclasses.
	 */
	protected MpDataModel dataModel = MpDataModel.getInstance();


	/**
	 * Casts the host, so calling this from a host that is not an MpFragmentActivity throws
	 * ClassCastException.
	 */
	protected void addContentView(FragmentCreator fragmentCreator, String tag, boolean useCustomAnimation){
		((MpFragmentActivity)getActivity()).addContentView(fragmentCreator, tag, useCustomAnimation);
	}

	protected void dismissChildFragment(String tag){
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		ft.remove(getChildFragmentManager().findFragmentByTag(tag));
		ft.commit();
	}

	/**
	 * Gives null before the view exists or after it is destroyed; the cast is unchecked, so a
	 * wrong type fails where the caller assigns it.
	 */
	public <T extends View> T findViewById(int id) {
		if(getView() != null){
			return (T)getView().findViewById(id);
		}
		return null;
	}

	/**
	 * get serializable and cast to correct type
	 */
	protected <T extends Serializable> T getSerializable(Bundle bundle, String key, T defaultValue){
		Serializable s = bundle.getSerializable(key);
		// A missing key and a key stored with null both fall back to defaultValue.
		if(s == null){
			return defaultValue;
		}else{
			return (T)s;
		}
	}

	/**
	 * Override this method to handle background events in a specific Fragment.
	 *
	 * @param event  the event
	 */
	public void onEventBackgroundThread(Object event)
	{
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Unregistering here stops event delivery while the fragment is not in the foreground.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Guards against a second registration, which EventBus rejects; registerSticky also
		// delivers the latest sticky events this fragment subscribes to.
		if (!EventBus.getDefault().isRegistered(this))
		{
			EventBus.getDefault().registerSticky(this);
		}
	}

	protected void removeFragment(String tag){
		((MpFragmentActivity)getActivity()).removeFragment(tag);
	}

	protected void setTitle(String title)
	{
		AppCompatActivity activity = (MpFragmentActivity) getActivity();
		// Depending on the theme there may be no action bar, and then the title is left unchanged.
		if ( activity.getSupportActionBar() != null )
        {
            activity.getSupportActionBar().setTitle(title);
        }
	}

	public void setTitle(int id)
	{
		String name = getActivity().getResources().getString(id);
		setTitle(name);
	}

	/**
	 * Gives null by default; subclasses override it to link themselves to a drawer entry.
	 */
	public NavigationDrawerItem getMatchingNavigationDrawerItem(){
		return null;
	}
}
