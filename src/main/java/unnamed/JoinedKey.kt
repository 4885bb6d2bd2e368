package unnamed

data class JoinedKey(val left: Any?, val right: Any?) {
    override fun hashCode(): Int {
        // Hash is left * 31 + right; a null side contributes 0.
        return left.hashCodeOf() * 31 + right.hashCodeOf()
    }

    // Enums hash by ordinal so the key's hash stays stable across runs
    private fun Any?.hashCodeOf(): Int {
        return when (this) {
            is Enum<*> -> ordinal
            else -> this.hashCode()
        }
    }
}
