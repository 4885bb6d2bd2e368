package nl.brisabex.android.mpapi;

import nl.brisabex.android.capi.PostReply;
import nl.brisabex.android.datamodel.alerts.Alerts;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * This interface defines a list of methods to call an Alerts endpoint.
 *
 */
public interface AlertsApiService {
    /**
     * Interface fields are implicitly public, static and final, so this is a shared constant and
     * never per-instance state.
     */
    static final int ITEM_LIMIT = 10;

    /**
     * Retrieves a list of the all the User's Alerts and  mark all alerts as read, by updating the lastSeenNotificationId to the
     * Api which id is the highest id in the lest Alerts object we received.
     *
     * @param lastSeenNotificationId,
     * @param limit
     * @return Alerts
     */

    @POST("notifications/read")
    Call<Alerts> getMyAlertsAndMarkRead(@Query("lastSeenNotificationId") String lastSeenNotificationId,
                                        @Query("limit") int limit);

	/**
	 * Sets up an Alerts API call using GET to obtain the user's alert count.
	 * 
	 * @return Alerts call that carries the alert count.
	 * 
	 */
	@GET("notifications/?limit=0")
	Call<Alerts> getMyAlertsCount();

    /**
     * <h3>Delete an existing search alert.</h3>
     * <h3>Description</h3>
     * <p>
     * Removes an existing search alert created by the user.
     * </p>
     * <h3>Post-conditions</h3>
     * <p>
     * Given notification is deleted.
     * </p>
     *
     * @param notificationId This parameter specifies the unique id of the notification
     */
    @DELETE("notifications/{id}")
    Call<Void> deleteAlert(@Path("id") String notificationId);

    @DELETE
    Call<PostReply> doDeleteRequest(@Url String url);

    /**
     * Whatever endpoint the URL points at, the reply is parsed as a PostReply.
     */
    @GET
    Call<PostReply> doGetRequest(@Url String url);

    @PATCH
    Call<PostReply> doPatchRequest(@Url String url, @Body RequestBody body);

    /**
     * The body is sent as given; no converter runs on a raw RequestBody.
     */
    @POST
    Call<PostReply> doPostRequest(@Url String url, @Body RequestBody body);

    @PUT
    Call<PostReply> doPutRequest(@Url String url, @Body RequestBody body);
}
