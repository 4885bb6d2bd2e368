/*
 * Static helpers that read and set a Message's asynchronous flag by forwarding to the framework
 * methods through a nested API 22 class.
 */
package unnamed;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import android.annotation.SuppressLint;
import android.os.Message;

public final class MessageCompat {

    private static boolean sTryIsAsynchronous = true;
    private static boolean sTrySetAsynchronous = true;

    private MessageCompat() {
    }

    /**
     * The lint suppression silences the new-API warning raised by calling into Api22Impl. There is
     * no version check, so the framework method is always the one called.
     */
    @SuppressLint("NewApi")
    public static boolean isAsynchronous(@NonNull Message message) {
        return Api22Impl.isAsynchronous(message);
    }

    @SuppressLint("NewApi")
    public static void setAsynchronous(@NonNull Message message, boolean async) {
        Api22Impl.setAsynchronous(message, async);
    }

    @RequiresApi(22)
    public static class Api22Impl {
        private Api22Impl() {
        }

        @DoNotInline
        public static boolean isAsynchronous(Message message) {
            return message.isAsynchronous();
        }

        @DoNotInline
        public static void setAsynchronous(Message message, boolean async) {
            message.setAsynchronous(async);
        }
    }
}
