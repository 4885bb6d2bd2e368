/*
 * Declares Retrofit endpoints for messaging: listing, deleting and reading conversations, sending
 * text, image and payment-request messages, marking a conversation as read, and fetching the
 * server time and email subscriptions. Every method except getConversationsForAd returns a
 * Retrofit Call, which the caller must execute or enqueue. getConversationsForAd is a suspend
 * function that returns a Response directly. Paths are relative, so the host comes from the base
 * URL of the Retrofit instance that creates this interface.
 */
package unnamed

import com.evtetec.android.core.datamodel.chat.PostDeleteConversations
import com.evtetec.android.core.datamodel.chat.PostMessage
import com.evtetec.android.core.datamodel.notifications.EmailNotifications
import nl.brisabex.android.datamodel.chat.ChatImage
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Conversations
import nl.brisabex.android.datamodel.chat.DateTime
import nl.brisabex.android.datamodel.chat.Messages
import nl.brisabex.android.datamodel.chat.payment.PaymentReference
import nl.brisabex.android.datamodel.chat.payment.PostPaymentMessage
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response as SuspendApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ConversationApi {
    /**
     * Gets a collection of conversations without details
     */
    @GET("messaging/v1/conversations")
    fun getConversations(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?,
    ): Call<Conversations>

    /**
     * Uses the same endpoint as getConversations, filtered by item rather than paged. The adId
     * argument is sent under the query key itemId.
     */
    @GET("messaging/v1/conversations")
    suspend fun getConversationsForAd(
        @Query("itemId") adId: String,
    ): SuspendApiResponse<Conversations>

    /**
     * Returns the server date-time.
     */
    @GET("messaging/v1/datetime")
    fun getServerDateTime(): Call<DateTime>

    /**
     * Get all messages of a specific conversation
     */
    @GET("messaging/v1/conversations/{conversationId}/messages")
    fun getMessagesForConversation(
        @Path("conversationId") conversationId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("expand") expand: String?,
    ): Call<Messages>

    /**
     * Deletion is a POST whose body is a PostDeleteConversations. The reply is a Conversations
     * page limited by offset and limit.
     */
    @POST("messaging/v1/conversations/delete")
    fun deleteConversations(
        @Body postBody: PostDeleteConversations,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Call<Conversations>

    /**
     * Send a simple text message
     */
    @POST("messaging/v1/conversations/{conversationId}/text")
    fun sendTextMessage(
        @Path("conversationId") conversationId: String,
        @Body message: PostMessage,
    ): Call<Void?>

    @Multipart
    @POST("messaging/v1/conversations/{conversationId}/image")
    fun sendImageMessage(
        @Path("conversationId") conversationId: String,
        @Part(value = "file\"; filename=\"image.jpg\" ") file: RequestBody,
    ): Call<ChatImage>

    @POST("messaging/v1/conversations/{conversationId}/mark-as-read")
    fun markAsRead(
        @Path("conversationId") conversationId: String,
    ): Call<Conversation>

    @POST("messaging/v1/conversations/{conversationId}/paymentMessage")
    fun sendPaymentRequestMessage(
        @Path("conversationId") conversationId: String,
        @Body message: PostPaymentMessage,
    ): Call<PaymentReference>

    /**
     * Gets the email notification subscriptions of the user
     */
    @GET("messaging/v1/subscriptions/email")
    fun getEmailNotificationSubscriptions(): Call<EmailNotifications>
}
