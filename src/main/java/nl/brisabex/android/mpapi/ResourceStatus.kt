/*
 * Three states a resource can report: success, error, or still loading.
 */
package nl.brisabex.android.mpapi

enum class ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING
}
