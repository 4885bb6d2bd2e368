/*
 * Holds the language codes a search is filtered on, and renders them as a readable label or as a
 * query value. Codes and display names come from two parallel resource arrays that are matched by
 * index. By default, both codes are selected when the codes array has exactly two entries, and
 * otherwise only the first.
 */
package nl.brisabex.android.activity.search

import java.io.Serializable

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R

import kotlin.jvm.JvmStatic

class LanguageSelection(
  val selectedCodes: List<String>? = languageList()
) : Serializable {
  private val languageCodes =
    MpApplication.getAppContext().resources.getStringArray(R.array.searchLanguageCodes)

  /**
   * Codes [a, b], names [A, B] and selection [b] give ["", "B"], and so the label "B". The index
   * guard skips any code that has no name.
   */
  fun displayString(): String {
    return languageCodes
      .mapIndexed { index, languageCode -> if (selectedCodes?.contains(languageCode) == true && index < languageNames.size) languageNames[index] else "" }
      .filter { it.isNotBlank() }
      .joinToString(", ")
  }

  /**
   * A null selection gives null. Blank codes are dropped, and the rest are joined without spaces,
   * e.g. "nl,fr".
   */
  fun toQueryParamString(): String? {
    return selectedCodes?.filter { it.isNotBlank() }?.joinToString(",")
  }

  companion object {
    @JvmStatic
    val languageCodes: Array<String>
      get() {
        return MpApplication.getAppContext().resources.getStringArray(R.array.searchLanguageCodes)
      }

    @JvmStatic
    val languageNames: Array<String>
      get() {
        return MpApplication.getAppContext().resources.getStringArray(R.array.searchLanguages)
      }
  }
}

/**
 * An empty codes array makes languages[0] throw. Arrays of three or more entries keep only the
 * first code.
 */
private fun languageList(): List<String> {
  val languages =
    MpApplication.getAppContext().resources.getStringArray(R.array.searchLanguageCodes)

  return if (languages.size == 2) {
    listOf(languages[0], languages[1])
  } else {
    listOf(languages[0])
  }
}
