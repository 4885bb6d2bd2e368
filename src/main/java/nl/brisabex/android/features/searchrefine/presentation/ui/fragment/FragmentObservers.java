/*
 * Final class that declares no fields, constructors or methods.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.fragment;

public final class FragmentObservers {
}
