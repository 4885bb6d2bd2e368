/*
 * Data record for a reason, mapped to the JSON fields name, label, subReasons and
 * isDescriptionRequired. Null optional fields are left out of the JSON output.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class Reason(
    @JsonProperty("name") var name: String,
    @JsonProperty("label") var label: String,
    @JsonProperty("subReasons") var subReasons: List<SubReason>? = null,
    @JsonProperty("isDescriptionRequired") var isDescriptionRequired: Boolean? = null
)
