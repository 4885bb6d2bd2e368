/*
 * Chains a model download after an earlier task: when that task succeeds, its result is ignored
 * and the download task from ensureModelDownloaded is returned.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class ModelDownloadContinuation implements SuccessContinuation {
    public final ModelManager2 modelManager;

    public ModelDownloadContinuation(ModelManager2 modelManager) {
        this.modelManager = modelManager;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        return this.modelManager.ensureModelDownloaded();
    }
}
