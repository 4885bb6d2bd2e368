package nl.brisabex.android.utils

/**
 * Small interface to interact with Android's string resources.
 */
interface StringProvider {
    fun getTranslatedString(id: Int): String

    /**
     * quantity chooses the plural variant; the overload below adds format arguments.
     */
    fun getTranslatedQuantityString(id: Int, quantity: Int): String

    fun getTranslatedString(id: Int, vararg formatArgs: Any): String
}
