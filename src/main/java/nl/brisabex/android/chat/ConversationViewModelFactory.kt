/*
 * Builds the object graph for ConversationViewModel. One ConversationRepo and one PaymentRepo are
 * created when the factory is constructed. Every use case that needs a repository gets those same
 * instances, so they all read and write through shared repositories. create ignores modelClass and
 * always returns a new ConversationViewModel wired with the use cases held in the fields. As a
 * result, view models made by one factory also share those use case objects.
 */
package nl.brisabex.android.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.brisabex.android.chat.payment.LoadPaymentPropertiesUseCase
import nl.brisabex.android.chat.payment.PaymentRepo
import nl.brisabex.android.chat.payment.proposal.SubmitPaymentProposalUseCase
import nl.brisabex.android.chat.payment.request.SubmitPaymentRequestUseCase
import nl.brisabex.android.chat.usecase.CreateConversationUseCase
import nl.brisabex.android.chat.usecase.DeleteConversationUseCase
import nl.brisabex.android.chat.usecase.LoadConversationsUseCase
import nl.brisabex.android.chat.usecase.LoadMessagesUseCase
import nl.brisabex.android.chat.usecase.MarkAsShippedUseCase
import nl.brisabex.android.chat.usecase.OpenPaymentOverviewUseCase
import nl.brisabex.android.chat.usecase.OpenPaymentProposalUseCase
import nl.brisabex.android.chat.usecase.OpenPaymentRequestUseCase
import nl.brisabex.android.chat.usecase.ReleasePaymentUseCase
import nl.brisabex.android.chat.usecase.ReportConversationUseCase
import nl.brisabex.android.chat.usecase.ReviewsUseCase
import nl.brisabex.android.chat.usecase.SendMessageUseCase
import nl.brisabex.android.chat.usecase.ShareImageUseCase

class ConversationViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    /**
     * Created once per factory instance. The use cases below take these objects instead of
     * creating their own, so state kept in a repository is visible to every use case built here.
     */
    private val conversationRepo: ConversationRepo = ConversationRepo.create()
    private val paymentRepo: PaymentRepo = PaymentRepo.create()

    private val loadConversationsUseCase: LoadConversationsUseCase =
        LoadConversationsUseCase(conversationRepo)
    /**
     * This single helper goes to every view model made by this factory. DefaultMessageHelper
     * builds its own separate MessageActionHelper for each message it binds.
     */
    private val messageActionHelper: MessageActionHelper = MessageActionHelper()
    private val loadMessagesUseCase: LoadMessagesUseCase = LoadMessagesUseCase(conversationRepo)
    private val sendMessageUseCase: SendMessageUseCase = SendMessageUseCase(conversationRepo)
    private val shareImageUseCase: ShareImageUseCase = ShareImageUseCase(conversationRepo)
    private val loadPaymentPropertiesUseCase: LoadPaymentPropertiesUseCase =
        LoadPaymentPropertiesUseCase(paymentRepo)
    private val openPaymentRequestUseCase: OpenPaymentRequestUseCase =
        OpenPaymentRequestUseCase(conversationRepo, paymentRepo)
    private val submitPaymentRequestUseCase: SubmitPaymentRequestUseCase =
        SubmitPaymentRequestUseCase(paymentRepo, conversationRepo)
    private val submitPaymentProposalUseCase: SubmitPaymentProposalUseCase =
        SubmitPaymentProposalUseCase(paymentRepo, conversationRepo)
    /**
     * These use cases are built without a repository argument, so their constructors do not give
     * them the shared repositories above.
     */
    private val reviewsUseCase: ReviewsUseCase = ReviewsUseCase()
    private val releaseMoneyUseCase: ReleasePaymentUseCase = ReleasePaymentUseCase()
    private val markAsShippedUseCase: MarkAsShippedUseCase = MarkAsShippedUseCase()
    private val openPaymentOverviewUseCase: OpenPaymentOverviewUseCase =
        OpenPaymentOverviewUseCase()
    private val openPaymentProposalUseCase: OpenPaymentProposalUseCase =
        OpenPaymentProposalUseCase()
    private val reportConversationUseCase: ReportConversationUseCase =
        ReportConversationUseCase(conversationRepo)
    private val deleteConversationUseCase: DeleteConversationUseCase =
        DeleteConversationUseCase(conversationRepo)
    private val createConversationUseCase: CreateConversationUseCase =
        CreateConversationUseCase(conversationRepo)

    /**
     * The cast to T is unchecked because of type erasure. A modelClass that is neither
     * ConversationViewModel nor a supertype of it causes no failure here; a ClassCastException
     * appears only where the caller uses the result as that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments are positional, so their order must match the parameters of the
        // ConversationViewModel constructor.
        return ConversationViewModel(
            conversationRepo,
            loadConversationsUseCase,
            loadMessagesUseCase,
            sendMessageUseCase,
            shareImageUseCase,
            loadPaymentPropertiesUseCase,
            openPaymentRequestUseCase,
            submitPaymentRequestUseCase,
            submitPaymentProposalUseCase,
            reviewsUseCase,
            releaseMoneyUseCase,
            markAsShippedUseCase,
            openPaymentOverviewUseCase,
            openPaymentProposalUseCase,
            reportConversationUseCase,
            deleteConversationUseCase,
            createConversationUseCase,
            messageActionHelper
        ) as T
    }
}
