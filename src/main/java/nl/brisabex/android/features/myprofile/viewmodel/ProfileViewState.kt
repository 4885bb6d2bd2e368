/*
 * Screen state: the user's info, possibly null, and a loading flag.
 */
package nl.brisabex.android.features.myprofile.viewmodel

import com.evtetec.android.core.datamodel.UserInfo

data class ProfileViewState(val userInfo: UserInfo?, val loading: Boolean)
