/*
 * Access to the views of an empty-list state (icon, title, subtitle, button, loading dots), plus
 * setters that fill in the button text and the title, subtitle and icon from resource ids.
 */
package nl.brisabex.android.features.placing.mymp.core;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.evtetec.android.core.ui.view.LoadingDotsView;

public interface MyMpNoItemAction {

    ImageView getNoItemsIcon();

    TextView getNoItemsTitle();

    TextView getNoItemsSubtitle();

    TextView getNoItemsButton();

	LoadingDotsView getLoadingDots();

    void setNoItemsButtonText(@StringRes int text);

    void setNoItemsState(@StringRes int title, @StringRes int subtitle, @DrawableRes int icon);

}
