package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ResultLauncher<I> {
    @NonNull
    public abstract ResultContract<I, ?> getContract();

    public abstract void launch(I input, @Nullable LaunchOptions activityOptionsCompat);

    @Mutator
    public abstract void unregister();

    /**
     * Same as launching with null options.
     */
    public void launch(I input) {
        launch(input, null);
    }
}
