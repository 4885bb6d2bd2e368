/*
 * Maps DEV, PRE and PRO each to its own base experiments endpoint URL.
 */
package com.fenlelia.houston.datafile.shared

enum class DatafileEndpoint(val endpointUrl: String) {
    DEV("https://api-dev.experiments.example/v2/houston/experiments"),
    PRE("https://api-pre.experiments.example/v2/houston/experiments"),
    PRO("https://api.experiments.example/v2/houston/experiments")
}
