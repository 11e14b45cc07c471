/*
 * Holds the user data repository, the push notification manager, a holder for the list of push
 * settings and a job reference. Nothing in this class assigns any of them, and the job starts as
 * null.
 */
package com.lanrirel.guida.ui.features.settings.fragment

import androidx.lifecycle.e0_2

import em.a1_2

import base.BaseViewModel

import push.PushNotificationManager

import pushsettings.PushSetting

import userdata.UserDataRepository

class PushSettingsViewModel(
    val repository: UserDataRepository,
    val pushNotificationManager: PushNotificationManager
) : BaseViewModel() {
    val subscriptions = e0_2<List<PushSetting>>()
    var job: a1_2? = null

    override val tag: String
        get() = "VMOD_PushSettings"
}
