/*
 * Limits the premium screen to UserRole.USER and exposes freeUserState, which maps each
 * SubscriptionState to true only when the user is neither premium nor subscribed.
 */
package com.lanrirel.guida.ui.feature.gopremium

import androidx.lifecycle.t0_2

import base.RoleViewModel

import session.SessionManager
import session.SubscriptionState
import session.UserDataRepository
import session.UserRole

class GoPremiumViewModel(
    repository: UserDataRepository,
    sessionManager: SessionManager
) : RoleViewModel(repository, sessionManager) {

    override val tag = "VMOD_GoPremium"
    override val allowedRoles = listOf(UserRole.USER)
    val freeUserState = t0_2.a(freeUserRepository.stateLiveData) { state: SubscriptionState ->
        !state.isPremium && !state.isSubscribed
    }
}
