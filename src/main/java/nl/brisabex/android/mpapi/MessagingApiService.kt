/*
 * Declares Retrofit calls for chat between users. They list, delete and mark conversations, page
 * through messages and send text, payment and image messages. Others manage email and push
 * subscriptions and read the server's clock. Conversation and message lists page by offset and
 * limit. Deleting conversations returns a page with the same paging, so one request both removes
 * and reloads. Most calls return a Call; the ad lookup and conversation creation are suspend
 * functions returning a Response.
 */
package nl.brisabex.android.mpapi

import com.evtetec.android.core.datamodel.notifications.EmailNotifications
import com.evtetec.android.core.datamodel.notifications.NotificationEventChange
import nl.brisabex.android.datamodel.chat.ChatImage
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.ConversationCreated
import nl.brisabex.android.datamodel.chat.Conversations
import nl.brisabex.android.datamodel.chat.CreateConversation
import nl.brisabex.android.datamodel.chat.DateTime
import nl.brisabex.android.datamodel.chat.Messages
import nl.brisabex.android.datamodel.chat.json.PostDeleteConversations
import nl.brisabex.android.datamodel.chat.json.PostMessage
import nl.brisabex.android.datamodel.chat.payment.PaymentProposalReference
import nl.brisabex.android.datamodel.chat.payment.PaymentReference
import nl.brisabex.android.datamodel.chat.payment.PostPaymentMessage
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Provides access to the new messaging endpoints (BFF).
 */
interface MessagingApiService {

    /**
     * Retrofit leaves out query parameters whose value is null, so a null longitude or latitude
     * sends no location at all.
     */
    @GET("$MESSAGING_BFF/conversations")
    fun getConversations(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?,
    ): Call<Conversations>

    /**
     * The ids to delete go in the body and the paging goes in the query. The reply is the
     * resulting page of conversations, not an empty acknowledgement.
     */
    @POST("$MESSAGING_BFF/conversations/delete")
    fun deleteConversations(
        @Body postBody: PostDeleteConversations,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Call<Conversations>

    /**
     * Same path as getConversations, but filtered by itemId and sent without offset or limit.
     */
    @GET("$MESSAGING_BFF/conversations")
    suspend fun getConversationsForAd(@Query("itemId") adId: String): Response<Conversations>

    /**
     * Starts a conversation about an item with a first message.
     */
    @POST("$MESSAGING_BFF/conversations")
    suspend fun createConversation(@Body createConversation: CreateConversation): Response<ConversationCreated>

    /**
     * expand is dropped from the query when null; offset and limit page through the messages of
     * this one conversation only.
     */
    @GET("$MESSAGING_BFF/conversations/{conversationId}/messages")
    fun getMessagesForConversation(
        @Path("conversationId") conversationId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("expand") expand: String?,
    ): Call<Messages>

    /**
     * Replies with the updated Conversation rather than an empty body.
     */
    @POST("$MESSAGING_BFF/conversations/{conversationId}/mark-as-read")
    fun markAsRead(@Path("conversationId") conversationId: String): Call<Conversation>

    /**
     * Shares its path with registerForEmailNotifications: GET reads the current subscriptions,
     * while POST changes them.
     */
    @GET("$MESSAGING_BFF/subscriptions/email")
    fun getEmailNotificationSubscriptions(): Call<EmailNotifications>

    @POST("$MESSAGING_BFF/subscriptions/email")
    fun registerForEmailNotifications(@Body notificationEventChange: NotificationEventChange): Call<Void>

    /**
     * Sends the same NotificationEventChange body type as the email call, but to the push
     * subscription path.
     */
    @POST("$MESSAGING_BFF/subscriptions/push")
    fun registerForPushNotifications(@Body notificationEventChange: NotificationEventChange): Call<Void>

    /**
     * Call<Void>: only the HTTP status reports the outcome, and nothing about the stored message
     * comes back.
     */
    @POST("$MESSAGING_BFF/conversations/{conversationId}/text")
    fun sendTextMessage(
        @Path("conversationId") conversationId: String,
        @Body message: PostMessage,
    ): Call<Void>

    /**
     * The reply is parsed as a PaymentReference for the request that was created.
     */
    @POST("$MESSAGING_BFF/conversations/{conversationId}/paymentMessage")
    fun sendPaymentRequestMessage(
        @Path("conversationId") conversationId: String,
        @Body message: PostPaymentMessage,
    ): Call<PaymentReference>

    /**
     * Same endpoint and body as sendPaymentRequestMessage; the reply names the payment proposal.
     */
    @POST("$MESSAGING_BFF/conversations/{conversationId}/paymentMessage")
    fun sendPaymentProposalMessage(
        @Path("conversationId") conversationId: String,
        @Body message: PostPaymentMessage,
    ): Call<PaymentProposalReference>

    /**
     * Multipart upload whose part name carries filename="image.jpg" into the Content-Disposition
     * header, so every image is labelled image.jpg. The reply is parsed as the stored ChatImage.
     */
    @Multipart
    @POST("$MESSAGING_BFF/conversations/{conversationId}/image")
    fun sendImageMessage(
        @Path("conversationId") conversationId: String,
        @Part("file\"; filename=\"image.jpg\" ") file: RequestBody,
    ): Call<ChatImage>

    /**
     * Reads the server's current time as a DateTime, independent of the device clock.
     */
    @GET("$MESSAGING_BFF/datetime")
    fun getServerDateTime(): Call<DateTime>
}
