/*
 * Exposes the user and ads state as observable LiveData.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import app.resources.UserAndAds

interface UserDataProvider {

    val userState: LiveData<UserAndAds>

}
