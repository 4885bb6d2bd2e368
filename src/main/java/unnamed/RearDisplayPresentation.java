package unnamed;

import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.view.View;

import androidx.window.extensions.area.ExtensionWindowAreaPresentation;
import androidx.window.extensions.area.WindowAreaComponent;

/**
 * Implementation of a {@link PresentationSession} when handing the Presentation through
 * {@link ExtensionWindowAreaPresentation}.
 */
@ExperimentalApi
public final class RearDisplayPresentation implements PresentationSession {

    /**
     * Own reference to the {@link WindowAreaComponent} in the case the vendor needs to interact
     * when the close event is fired, ({@link WindowAreaComponent#endRearDisplayPresentationSession()})
     */
    @NotNull
    private final WindowAreaComponent windowAreaComponent;
    /**
     * Reference to the vendor provided {@link ExtensionWindowAreaPresentation} that shows the content on
     * the rear facing display.
     */
    @NotNull
    private final ExtensionWindowAreaPresentation presentation;
    /**
     * Reference to the display context associated with the rear-facing display.
     */
    @NotNull
    private final Context context;

    public RearDisplayPresentation(
            @NotNull WindowAreaComponent windowAreaComponent,
            @NotNull ExtensionWindowAreaPresentation presentation
    ) {
        this.windowAreaComponent = windowAreaComponent;
        this.presentation = presentation;
        // The context is read once here and cached; getContext returns this same value for the
        // whole session.
        this.context = presentation.getPresentationContext();
    }

    @Override
    public void close() {
        // Closing ends the rear-display session through the component; the presentation object
        // itself is not called.
        windowAreaComponent.endRearDisplayPresentationSession();
    }

    @NotNull
    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void setContentView(@NotNull View view) {
        // The view is handed to the vendor presentation, which shows it on the rear display.
        this.presentation.setPresentationView(view);
    }
}
