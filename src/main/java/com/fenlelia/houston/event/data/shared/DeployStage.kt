/*
 * Lists the deploy stages. Each experimentEnv defaults to, and here equals, its stage.
 */
package com.fenlelia.houston.event.data.shared

enum class DeployStage(val stage: String, val experimentEnv: String = stage) {
    DEV("dev"),
    PRE("pre"),
    PRO("pro")
}
