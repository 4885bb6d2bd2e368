/*
 * Merges many service interfaces into one type, so a single implementation can be used wherever
 * any of them is expected.
 */
package unnamed

interface CombinedServices :
    EnquiryService,
    ApiService,
    AuthApi,
    CommonService,
    LrpService,
    ConversationApi,
    MyAccountApiService,
    ProfileApi2,
    RecommendedItemsApi,
    NativeAdvertisementApi,
    PaymentApi2,
    TermsApi,
    SyiService,
    VipApiService,
    HttpService
