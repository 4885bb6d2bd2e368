/*
 * Presenter contract: a view of type V is attached and detached, and category data arrives after
 * creation.
 */
package nl.brisabex.android.features.placing.syi;

import androidx.annotation.NonNull;

import nl.brisabex.android.datamodel.SyiCategoryData;

public interface MVPPresenter<V> {

    void attachView(V view);

    void detachView();

    void onPostCreate(@NonNull SyiCategoryData categoryData);
}
