package unnamed

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

/** The map screen's location permission, as accompanist's rememberPermissionState gives it. */
@OptIn(ExperimentalPermissionsApi::class)
typealias LocationPermissionState = PermissionState
