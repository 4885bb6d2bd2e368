/*
 * Jackson-mapped title and content, both defaulted, so a no-argument constructor exists.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

data class SearchAttributeFooter(
    @JsonProperty val title: String = "",
    @JsonProperty val content: String = "",
)
