package nl.brisabex.android.fragment;

import androidx.fragment.app.Fragment;

/**
 * Factory passed to addContentView together with a tag and an animation flag.
 */
public interface FragmentCreator
{
	Fragment getFragment();
}
