/*
 * Holds an environment id in sdrn form.
 */
package com.fenlelia.houston.event.data.shared

data class Device(
    val environmentId: String
) {

    companion object {
        /**
         * Ids that already start with "sdrn:" pass through unchanged. Otherwise "abc" becomes
         * "sdrn:examplecorp:environment:abc".
         */
        fun create(envId: String): Device {
            if (envId.startsWith("sdrn:")) {
                return Device(envId)
            }
            return Device("sdrn:examplecorp:environment:$envId")
        }
    }
}
