/*
 * Copies a throwable and its cause chain into nodes holding message, class name and a trimmed
 * stack trace, linked in the same order.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Stack;

public class TrimmedThrowableData {
  public final String localizedMessage;
  public final String className;
  public final StackTraceElement[] stacktrace;
  @Nullable
  public final TrimmedThrowableData cause;

  private TrimmedThrowableData(String localizedMessage, String className, StackTraceElement[] stacktrace, @Nullable TrimmedThrowableData cause) {
    this.localizedMessage = localizedMessage;
    this.className = className;
    this.stacktrace = stacktrace;
    this.cause = cause;
  }

  public static TrimmedThrowableData makeTrimmedThrowableData(Throwable throwable, StackTraceTrimmer stackTraceTrimmer) {
    Stack stack = new Stack();
    while (throwable != null) {
      stack.push(throwable);
      throwable = throwable.getCause();
    }
    TrimmedThrowableData trimmedThrowableData = null;
    // Popping builds the root cause first, so each node can link to its cause's node: A caused by
    // B yields B, then A with cause B; a null throwable returns null.
    while (!stack.isEmpty()) {
      Throwable current = (Throwable) stack.pop();
      trimmedThrowableData = new TrimmedThrowableData(current.getLocalizedMessage(), current.getClass().getName(), stackTraceTrimmer.getTrimmedStackTrace(current.getStackTrace()), trimmedThrowableData);
    }
    return trimmedThrowableData;
  }
}
