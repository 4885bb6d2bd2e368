/*
 * Describes an experiment activation as an EventObject of type "Experiment". experimentId is
 * written as "@id", and every field except experimentId and alias may be null.
 */
package com.fenlelia.houston.event.data.shared

import com.google.gson.annotations.SerializedName as NameAlias

data class ActivateExperiment(
    @NameAlias("@id")
    val experimentId: String,
    val alias: String,
    val variant: String? = null,
    val status: String? = null,
    val attributes: Map<String, String>? = null,
    val tenant: String? = null,
    val identifierTypeUsed: String? = null,
    val experimentEnv: String? = null
) : EventObject("Experiment")
