/*
 * Extends the core fragment creator with a getter that returns an AndroidX Fragment.
 */
package nl.brisabex.android.fragment;

import androidx.fragment.app.Fragment;

public interface FragmentCreator extends com.evtetec.android.core.ui.fragment.FragmentCreator
{
	Fragment getFragment();
}
