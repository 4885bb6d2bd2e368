/*
 * Lets a component get the FragmentActivity it runs in.
 */
package nl.brisabex.android.activity.vip;

import androidx.fragment.app.FragmentActivity;

public interface ActivityProvider {
	FragmentActivity getActivity();
}
