package unnamed;

import java.io.File;

/**
 * An interface for handling a file pair.
 */
public interface FileCallback {

    /**
     * Handles the given source together with an input and an output file.
     *
     * @param causa      Source.
     * @param inputFile  Input file.
     * @param outputFile Output file.
     */
    boolean handleFilePair(Object causa, File inputFile, File outputFile);

}
