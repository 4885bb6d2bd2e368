package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface SubmitController {
    boolean shouldShowSubmitButton();

    boolean isConfirmationRequired();

    void onSubmit();
}
