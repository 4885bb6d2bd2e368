/*
 * Read access to an indexed list of source file entries and its count.
 */
package unnamed;

import java.util.List;

public interface SourceFilesOrBuilder extends MessageOrBuilder {
    com.google.protobuf.d getSourceFiles(int index);

    int getSourceFilesCount();

    List<com.google.protobuf.d> getSourceFilesList();
}
