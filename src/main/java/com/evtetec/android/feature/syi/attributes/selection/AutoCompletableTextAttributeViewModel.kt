/*
 * Drives the attribute search screen. searchViewState mirrors the model's stored value, and two
 * MutableLiveData states carry the fetched suggestions and a "not found" entry that offers the
 * typed keyword. Every keyword change is written to the model at once, cancels any pending fetch
 * and launches a new one after requestDelayMs. The most recent non-empty completions are kept as a
 * fallback, so the suggestion list does not go blank when a keyword finds nothing.
 */
package com.evtetec.android.feature.syi.attributes.selection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel
import com.evtetec.android.feature.textinput.Syi2Model
import com.evtetec.android.feature.textinput.Syi2Repo
import com.evtetec.android.feature.syi.category.SearchWidget
import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.feature.syi.util.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.AppResources
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.base.StringProvider

internal open class AutoCompletableTextAttributeViewModel(
    private val model: Syi2Model,
    private val repo: Syi2Repo,
    private val attributeKey: String,
    private val l2Id: Int,
    private val stringProvider: StringProvider
) : ScopedViewModel() {
    /**
     * Handle to the last launched fetch, so the next keyword change can cancel it.
     */
    private var delayedRequest: Job? = null
    /**
     * Open so a subclass can debounce fetches; 0 means fetch without waiting.
     */
    open val requestDelayMs = 0L

    /**
     * Mapped from the model's LiveData, so it re-emits on every model write, including those made
     * by onValueChange.
     */
    val searchViewState = model.asLiveData().map { model ->
        val value = model.values.getString(attributeKey)
        SearchWidget.ViewState(stringProvider.getTranslatedString(AppResources.StringIds.actionSearch), value)
    }
    val autoCompletionsViewState = MutableLiveData<AutoCompletionsWidget.ViewState>()
    val emptyViewState = MutableLiveData<AutoCompletionsWidget.ViewState>()

    /**
     * A header is set only when the keyword is empty and results exist. If results are empty, the
     * previous list is used instead: typing "ab" returns ["abc"], then "abx" returns [], so "abc"
     * stays listed with no header.
     */
    private fun toAutoCompletionsViewState(rd: Resource<out List<String>?>, keyword: String?, lastNonEmptyCompletions: List<String>): AutoCompletionsWidget.ViewState {
        val emptyContent = if (keyword.isNullOrEmpty() && !rd.data.isNullOrEmpty()) {
            stringProvider.getTranslatedString(AppResources.StringIds.attributeSearchNoInputPopularResults)
        } else {
            null
        }

        return AutoCompletionsWidget.ViewState(emptyContent, if (!rd.data.isNullOrEmpty()) rd.data!!.toValues() else lastNonEmptyCompletions.toValues(), false, true)
    }

    /**
     * The last flag is true only for a non-empty keyword that no completion matches, ignoring
     * case. For example, keyword "Red" with ["red"] gives false, while "Re" gives true.
     */
    private fun toEmptyViewState(rd: Resource<out List<String>?>, keyword: String?): AutoCompletionsWidget.ViewState {
        val emptyContent = stringProvider.getTranslatedString(AppResources.StringIds.attributeSearchResultNotFoundContent, keyword ?: "")
        val emptyTitle = stringProvider.getTranslatedString(AppResources.StringIds.attributeSearchResultNotFoundTitle)

        val values = listOf(AutoCompletionsWidget.ViewState.Value(emptyContent, keyword ?: ""))
        return AutoCompletionsWidget.ViewState(
            emptyTitle,
            values,
            false,
            !keyword.isNullOrEmpty() && !rd.data.containsIgnoringCase(keyword!!)
        )
    }

    fun onValueChange(keyword: String?) {
        // Written before the fetch, so the model follows the typing even if this fetch is later
        // cancelled.
        model.setAttributeValue(attributeKey, keyword, true)

        delayedRequest?.cancel()
        delayedRequest = launch {
            delay(requestDelayMs)
            val autoCompletionKeyword = keyword ?: ""
            val completions = repo.getAutoCompletions(attributeKey, l2Id, autoCompletionKeyword)
            // Drops the result of a run that was cancelled while the repo call was in progress.
            if (isActive) {
                autoCompletionsViewState.postValue(toAutoCompletionsViewState(completions, keyword, lastNonEmptyCompletions))
                emptyViewState.postValue(toEmptyViewState(completions, keyword))

                // Updated after posting, so the state just posted fell back on the previous list,
                // not on this one.
                if (!completions.data.isNullOrEmpty()) {
                    lastNonEmptyCompletions = completions.data ?: emptyList()
                }
            }
        }
    }

    fun onValueSet(value: String?) {
        model.setAttributeValue(attributeKey, value, true)
    }

    private var lastNonEmptyCompletions: List<String> = emptyList()

    companion object {
        // Captures the intent arguments; the other collaborators come from Syi2Di, and creation
        // throws if any of them is unset.
        fun factory(attributeKey: String, l2Id: Int): ViewModelProvider.Factory {
            return ViewModelFactory(attributeKey, l2Id)
        }

        class ViewModelFactory(private val attributeKey: String, private val l2Id: Int) : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AutoCompletableTextAttributeViewModel(
                    Syi2Di.syiModel!!,
                    Syi2Di.syiRepo!!, attributeKey, l2Id,
                    Syi2Di.stringProvider!!
                ) as T
            }
        }
    }
}

/**
 * Wraps each string with the single-argument Value constructor.
 */
private fun List<String>.toValues() = map { AutoCompletionsWidget.ViewState.Value(it) }

/**
 * Whether the completions hold the keyword itself, letter case aside; no completions hold nothing.
 */
private fun List<String>?.containsIgnoringCase(keyword: String) = orEmpty().any { it.equals(keyword, ignoreCase = true) }
