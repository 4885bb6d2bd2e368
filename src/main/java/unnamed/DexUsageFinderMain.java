/*
 * Command-line entry that opens the file at the first argument as a com.android.dex.e and hands
 * it, with the next two arguments, to UsageFinder, which writes to standard out.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

public final class DexUsageFinderMain {

    public static void main(String[] args) throws IOException {
        String dexPath = args[0];
        String firstPattern = args[1];
        String secondPattern = args[2];
        com.android.dex.e dex = new com.android.dex.e(new File(dexPath));
        PrintWriter printWriter = new PrintWriter(System.out);
        new UsageFinder(dex, firstPattern, secondPattern, printWriter).findUsages();
        // The writer is not auto-flushing, so this step makes its buffered output appear.
        printWriter.flush();
    }
}
