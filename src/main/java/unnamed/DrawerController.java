/*
 * Declares what a drawer controller must do: build its view, refresh contents, report and change
 * open state, and receive post-create and configuration callbacks.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public interface DrawerController {
    void createDrawerView(@Nullable View drawerView);

    void updateContents();

    boolean isOpened();

    void hide();

    void show();

    void toggleState();

    void onPostCreate();

    void onConfigurationChanged(@NotNull Configuration newConfig);
}
