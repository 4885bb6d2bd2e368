package unnamed;

import androidx.annotation.NonNull;

import com.evtetec.android.core.utils.activity.StackBaseType;

/**
 * An activity at the base of a back stack (the home page, the conversation list); drawer
 * navigation reads which one to decide whether to start a new stack.
 */
public interface StackActivity {

    @NonNull
    StackBaseType getStackType();
}
