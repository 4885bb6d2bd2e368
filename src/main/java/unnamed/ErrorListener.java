/*
 * Callback with two methods: one receives an integer error code and its exception, the other an
 * HTTP response.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ErrorListener
{
    void onError(final int errorCode, @NonNull final Exception e);

    void onEvent(@NonNull final HttpClient.HttpResponse2 response);
}
