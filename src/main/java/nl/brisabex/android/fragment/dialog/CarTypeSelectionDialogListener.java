/*
 * Receives the category id chosen for a car type and a back-press flag.
 */
package nl.brisabex.android.fragment.dialog;

public interface CarTypeSelectionDialogListener
{
	void onCarsCategorySelected(int categoryId, boolean isBackPressed);
}
