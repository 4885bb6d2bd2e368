/*
 * Mutable serializable pairing of optional auth tokens and user info.
 */
package com.evtetec.android.core.datamodel.api

import com.evtetec.android.core.datamodel.UserInfoApiModel
import java.io.Serializable

class UserIdentityResponse(
  var auth: AuthToken? = null,
  var user: UserInfoApiModel? = null
) : Serializable {
  /**
   * Yields an empty string instead of null when no user id is available.
   */
  val userId: String get() = this.user?.id ?: ""
}
