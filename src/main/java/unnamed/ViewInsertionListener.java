/*
 * Declares an id and three callbacks, each taking a view and a container, named for before insert,
 * after insert and update; use is limited to its library group.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public interface ViewInsertionListener {
    int getId();

    void willInsert(@NotNull View view, @NotNull ViewGroup container);

    void didInsert(@NotNull View view, @NotNull ViewGroup container);

    void didUpdate(@NotNull View view, @NotNull ViewGroup container);

}
