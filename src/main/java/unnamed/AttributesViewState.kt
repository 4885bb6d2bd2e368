/*
 * Wraps a list of AttributeData items as one value-compared state object.
 */
package unnamed

internal data class AttributesViewState(
  val attributes: List<AttributeData>
)
