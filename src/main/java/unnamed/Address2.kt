/*
 * Models three kinds of address input: none, a postal code only, or a full address with an
 * optional default country and supported country codes, each carrying an addressFieldPolicy.
 */
package unnamed

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public sealed class Address2 {

    public object NoAddress : Address2()

    public data class PostalCode(
        val addressFieldPolicy: LibraryScoped,
    ) : Address2()

    public data class FullAddress(
        val defaultCountryCode: String? = null,
        val supportedCountryCodes: List<String> = emptyList(),
        val addressFieldPolicy: LibraryScoped,
    ) : Address2()
}
