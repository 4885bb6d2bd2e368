package nl.brisabex.android;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubBackend;

/**
 * What a run needs before the Application starts: the stand-in back end, and the app's own settings
 * (environment LOCAL, localIpAddress) pointing at it. Used with {@code @LazyApplication(ON)}, so the
 * Application reads these settings in its onCreate.
 */
final class AppRun {
    private static StubBackend backend;

    private AppRun() {
    }

    /** Starts the back end once per JVM and writes the settings file of this test's data dir. */
    static StubBackend prepare() throws IOException {
        if (backend == null) {
            backend = StubBackend.start();
        }
        // Android's runtime always sets the default HTTP agent; the JVM under Robolectric does not.
        if (System.getProperty("http.agent") == null) {
            System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        }
        Path prefs = RuntimeEnvironment.getTempDirectory()
                .createIfNotExists("nl.brisabex.android-dataDir").resolve("shared_prefs");
        Files.createDirectories(prefs);
        Files.writeString(prefs.resolve("settings.xml"),
                "<?xml version='1.0' encoding='utf-8' standalone='yes' ?><map>"
                        + "<string name=\"environment\">5</string>"
                        + "<string name=\"localIpAddress\">" + backend.localIpAddress() + "</string></map>");
        return backend;
    }
}
