/*
 * Three states for tracking a resource: success, error or still loading.
 */
package com.evtetec.android.core.datamodel.resource

enum class ResourceStatus { SUCCESS, ERROR, LOADING }
