/*
 * Ad page entry; hasInformationValues is true when name or location has non-empty text, e.g. name
 * "" with location "Oslo".
 */
package unnamed

data class ActionValuePageItem(
    val adIndex: Int,
    val name: String?,
    val location: String?,
    val buttonActionType: ActionItem?
) : TopAlignable() {
    fun hasInformationValues() = name.isNullOrEmpty().not() || location.isNullOrEmpty().not()
}
