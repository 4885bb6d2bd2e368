package com.evtetec.android.feature.instantmatch

/**
 * What Instant Match's network state carries: the loading step while a request runs
 * ([LoadingType]), then where to go with its result ([ImNavigationEvent]).
 */
interface NetworkResult
