/*
 * Builds the state for an info modal by merging a locally held InfoModalModel with loaded payment
 * properties. The merged stream then feeds seven mappers, each exposed as its own output.
 * Construction starts the payment load. The view must send InitAction to replace the NULL
 * placeholder, and ReadMoreAction later sets isExpanded. Every output recomputes whenever either
 * the state or the payment resource emits.
 */
package com.evtetec.android.feature.p2ppayments.bpinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties
import com.evtetec.android.core.utils.mapWithUiMapper
import com.evtetec.android.core.utils.viewmodel.toSingleEvent
import com.evtetec.android.feature.p2ppayments.bpinfo.mapper.MoreInfoLinksMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.Dispatchers as AppDispatchers
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.feature.p2ppayments.bpinfo.mapper.ExpansionMapper
import com.evtetec.android.feature.p2ppayments.bpinfo.mapper.FooterMapper
import com.evtetec.android.feature.p2ppayments.bpinfo.mapper.HeaderMapper
import com.evtetec.android.feature.p2ppayments.bpinfo.mapper.TitleBarMapper
import com.evtetec.android.feature.p2ppayments.bpinfo.model.InfoModalModel
import nl.brisabex.android.chat.payment.LoadPaymentPropertiesUseCase
import com.evtetec.android.feature.p2ppayments.bpinfo.mapper.SectionContentMapper
import com.evtetec.android.feature.p2ppayments.bpinfo.mapper.SectionTitlesMapper
import kotlinx.coroutines.flow.update

class BpInfoModalViewModel(
    paymentRepo: LoadPaymentPropertiesUseCase,
    titleBarMapper: TitleBarMapper,
    headerMapper: HeaderMapper,
    expansionMapper: ExpansionMapper,
    sectionTitlesMapper: SectionTitlesMapper,
    sectionContentMapper: SectionContentMapper,
    moreInfoLinksMapper: MoreInfoLinksMapper,
    footerMapper: FooterMapper,
    dispatcher: CoroutineDispatcher = AppDispatchers.IO,
) : ViewModel() {

    /**
     * Sealed, so the when in perform covers every action without an else branch.
     */
    sealed class Action {
        data class InitAction(val initialState: InfoModalModel) : Action()
        object ReadMoreAction : Action()
    }

    /**
     * Starts as InfoModalModel.NULL until InitAction arrives. combine emits nothing until both this and
     * the payment properties have produced a value.
     */
    private val state: MutableStateFlow<InfoModalModel> = MutableStateFlow(InfoModalModel.NULL)
    /**
     * asFlow adapts the use case's LiveData into a Flow so it can be combined with the state flow.
     */
    private val paymentProperties: Flow<Resource<PaymentProperties>> = paymentRepo.paymentProperties.asFlow()

    // Takes the bp percentage from the loaded payment properties once they are available
    private val combinedState = state.combine(paymentProperties) { state, paymentPropertiesResource ->
        state.copy(bpPercentage = paymentPropertiesResource.data?.bpPercentage ?: state.bpPercentage)
    }

    val titleBarText = combinedState.mapWithUiMapper(titleBarMapper, dispatcher)
    val header = combinedState.mapWithUiMapper(headerMapper, dispatcher)
    /**
     * Only this output is wrapped with toSingleEvent; the others are plain mapped flows.
     */
    val expandState = combinedState.mapWithUiMapper(expansionMapper, dispatcher).toSingleEvent()
    val sectionTitles = combinedState.mapWithUiMapper(sectionTitlesMapper, dispatcher)
    val sectionContents = combinedState.mapWithUiMapper(sectionContentMapper, dispatcher)
    val moreInfoLinks = combinedState.mapWithUiMapper(moreInfoLinksMapper, dispatcher)
    val footerButtons = combinedState.mapWithUiMapper(footerMapper, dispatcher)

    /**
     * state already holds InfoModalModel.NULL, so combinedState can emit as soon as the first
     * resource arrives. Mappers may therefore see NULL, with bpPercentage filled in, before
     * InitAction is sent.
     */
    init {
        paymentRepo.loadPaymentProperties()
    }

    /**
     * InitAction replaces the whole state, which resets isExpanded to whatever the initial model
     * holds. A second ReadMoreAction produces an equal copy, which MutableStateFlow does not
     * re-emit.
     */
    fun perform(action: Action) {
        when (action) {
            is Action.InitAction -> state.update { action.initialState }
            is Action.ReadMoreAction -> state.update {
                it.copy(
                    isExpanded = true
                )
            }
        }
    }
}
