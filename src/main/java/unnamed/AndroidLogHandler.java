/*
 * Bridges java.util.logging to Android logging: publish passes each record's logger name, a level
 * mapped by AndroidLogLevels, the message and the throwable to the shared Logger instance. The
 * handler holds no buffer, so close and flush have nothing to do.
 */
package unnamed;

import java.util.logging.Handler;
import java.util.logging.LogRecord;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AndroidLogHandler extends Handler {

    @NotNull
    public static final AndroidLogHandler INSTANCE = new AndroidLogHandler();

    private AndroidLogHandler() {
    }

    @Override // java.util.logging.Handler
    public void close() {
    }

    @Override // java.util.logging.Handler
    public void flush() {
    }

    @Override // java.util.logging.Handler
    public void publish(@NotNull LogRecord record) {
        Logger logger;
        // Kotlin null checks throw if the record, its logger name or its message is null, so a
        // record without a message fails here and is not logged.
        Intrinsics.checkNotNullParameter(record, "record");
        logger = Logger.INSTANCE;
        String loggerName = record.getLoggerName();
        Intrinsics.checkNotNullExpressionValue(loggerName, "record.loggerName");
        String message = record.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "record.message");
        logger.androidLog$okhttp(loggerName, AndroidLogLevels.getAndroidLevel(record), message, record.getThrown());
    }
}
