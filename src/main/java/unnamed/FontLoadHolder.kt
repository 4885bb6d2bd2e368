/*
 * Reports whether the EmojiCompat font has loaded, as a ValueProvider<Boolean> cached in
 * loadState. If EmojiCompat is not configured yet, each read tries again and returns Falsey until
 * it is. While loading is pending, a mutable state starts false. An init callback sets it true and
 * caches a constant true, and a failure caches Falsey.
 */
package unnamed

import androidx.emoji2.text.EmojiCompat

class FontLoadHolder : FontLoadedState {

    private var loadState: ValueProvider<Boolean>? =
        if (EmojiCompat.isConfigured()) {
            getFontLoadState()
        } else {
            null
        }

    override val fontLoaded: ValueProvider<Boolean>
        get() = loadState
            ?: if (EmojiCompat.isConfigured()) {
                getFontLoadState().also {
                    loadState = it
                }
            } else {
                BooleanConstants.Falsey
            }

    private fun getFontLoadState(): ValueProvider<Boolean> {
        val compat = EmojiCompat.get()
        return if (compat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            ConstantValueProvider(true)
        } else {
            // A mutable state lets holders of this provider see it turn true when the callback
            // runs.
            mutableStateOf(false).also { mutableLoaded ->
                compat.registerInitCallback(EmojiInitCallback(mutableLoaded))
            }
        }
    }

    private inner class EmojiInitCallback(
        private val mutableLoaded: MutableState<Boolean>,
    ) : EmojiCompat.InitCallback() {
        override fun onInitialized() {
            mutableLoaded.value = true
            loadState = ConstantValueProvider(true)
        }

        override fun onFailed(throwable: Throwable?) {
            loadState = BooleanConstants.Falsey
        }
    }
}
