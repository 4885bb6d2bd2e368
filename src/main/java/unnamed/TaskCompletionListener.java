package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * The type parameter TResult is not used by either method.
 */
public interface TaskCompletionListener<TResult> {
    void cancel();

    void onComplete(@NonNullValue Task task);
}
