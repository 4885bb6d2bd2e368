/*
 * Holds a name and label pair that Jackson reads and writes under the JSON keys name and label.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
internal data class SubReason(
    @param:JsonProperty(value = "name")
    var name: String,
    @param:JsonProperty(value = "label")
    var label: String,
)
