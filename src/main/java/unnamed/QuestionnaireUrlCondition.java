/*
 * URL condition whose checkUrl writes two entries through the inherited log provider: a debug line
 * naming the URL, then a warning with code L10E008.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import javax.inject.Provider;

public final class QuestionnaireUrlCondition extends UrlCondition {

    @NonNull
    public final ArrayList intercepts = new ArrayList();

    public final void checkUrl(@NonNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // log is a late-initialized Provider; if it was never set, the access throws an
        // uninitialized-property exception.
        Provider logProvider = this.log;
        Provider initializedLog = null;
        if (logProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("log");
            logProvider = null;
        }

        ((RemoteLogger) logProvider.get()).logDebug("UZInterceptorQuestionnaireUrlCondition", "Starting url check for: " + url);
        // The field is read again for the second entry, so each entry fetches its own logger from
        // the provider.
        logProvider = this.log;
        if (logProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("log");
        } else {
            initializedLog = logProvider;
        }

        ((RemoteLogger) initializedLog.get()).logWarning("UZInterceptorQuestionnaireUrlCondition", "L10E008", "Cannot check URL because intercepts array is null.");
    }
}
