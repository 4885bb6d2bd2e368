/*
 * Defines the identifier string of the cars search relevancy survey.
 */
package com.evtetec.android.feature.search.survey

const val CARS_LRP_CES_SURVEY_ID = "CARS_SEARCH_RELEVANCY_SURVEY"
