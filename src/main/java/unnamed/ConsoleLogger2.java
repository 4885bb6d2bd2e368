/*
 * Koin logger that writes each message as one line, "[LEVEL] [Koin] text". The stream is fixed at
 * construction from the logger's own level, not from each message's level: WARNING or any later
 * level in enum order sends everything to standard error, and earlier levels send it to standard
 * output.
 */
package unnamed;

import java.io.PrintStream;

import org.koin.core.logger.Level;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class ConsoleLogger2 extends KoinLogger {
    private final PrintStream printer;

    public ConsoleLogger2(@NonNull Level level) {
        super(level);
        Intrinsics.checkNotNullParameter(level, "level");
        this.printer = level.compareTo(Level.WARNING) >= 0 ? System.err : System.out;
    }

    /**
     * Bit 1 of the mask replaces level with INFO whatever was passed, so ConsoleLogger2() logs at
     * INFO to standard output.
     */
    public ConsoleLogger2(Level level, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? Level.INFO : level);
    }

    @Override // KoinLogger
    public void display(@NonNull Level level, @NonNull String msg) {
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.printer.println("[" + level + "] [Koin] " + msg);
    }

    public ConsoleLogger2() {
        this(null, 1, null);
    }
}
