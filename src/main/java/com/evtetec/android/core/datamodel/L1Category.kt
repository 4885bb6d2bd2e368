package com.evtetec.android.core.datamodel

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * @param id - id of the category, int
 * @param key - key of the category, String
 * @param parentId - parentId of the category, int
 * @param parentKey - parentKey of the category, String
 * @param parentName - parentName of the category, String
 * @param name - name of the category, String
 * @param shortName - shortName of the category, String */
data class L1Category(

	@JsonProperty("id") val id: Int,
	@JsonProperty("key") val key: String,
	@JsonProperty("parentId") val parentId: Int,
	@JsonProperty("parentKey") val parentKey: String,
	@JsonProperty("parentName") val parentName: String,
	@JsonProperty("name") val name: String,
	@JsonProperty("shortName") val shortName: String
) : Serializable
