/*
 * Carries a list of invalid field names, empty unless one is given.
 */
package unnamed

data class UploadDsaPublicFormResponseBody(
    val invalidFields: List<String> = emptyList(),
)
