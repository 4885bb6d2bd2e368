/*
 * Describes one item placed by a layout: its key, optional content type, index, row, column, and
 * offset and size as longs. A value of -1 marks an unknown row or column, and Companion repeats
 * these constants.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public interface LayoutItemInfo {
    int UnknownColumn = -1;
    int UnknownRow = -1;
    @NotNull
    Constants Companion = Constants.$$INSTANCE;

    @NotNull
    Object getKey();

    @Nullable
    Object getContentType();

    int getIndex();

    int getRow();

    int getColumn();

    long getOffset_nOcc_ac();

    long getSize_YbymL2g();

    final class Constants {
        public static final int UnknownColumn = -1;
        public static final int UnknownRow = -1;
        static final Constants $$INSTANCE = new Constants();

        private Constants() {
        }
    }
}
