/*
 * Holds a view registered as a friendly obstruction. It keeps a ViewReference wrapping the view,
 * the view's class name captured at construction, the obstruction purpose and an optional
 * description.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.view.View;

import com.iab.omid.library.prebidorg.adsession.FriendlyObstructionPurpose;

public class ViewObstruction {

    private final ViewReference viewWrapper;

    private final String viewClassName;

    private final FriendlyObstructionPurpose purpose;

    private final String description;

    public ViewObstruction(View view, FriendlyObstructionPurpose obstructionPurpose,
                               @Nullable String description) {

        viewWrapper = new ViewReference(view);
        // getCanonicalName returns null for anonymous or local classes, so this field can be null.
        viewClassName = view.getClass().getCanonicalName();
        purpose = obstructionPurpose;
        this.description = description;
    }

    public String getDescription() {

        return description;
    }

    public FriendlyObstructionPurpose getPurpose() {

        return purpose;
    }

    public ViewReference getViewWrapper() {

        return viewWrapper;
    }

    public String getViewClassName() {

        return viewClassName;
    }
}
