/*
 * Pairs the open-shared-list use case with a MutableLiveData for the outcome of opening a shared
 * list. Nothing in this class sets that value.
 */
package com.lanrirel.guida.ui.features.opensharedlist.activity

import androidx.lifecycle.MutableLiveData as e0_2

import app.ui.base.BaseViewModel

import sharedlist.usecase.OpenSharedListUseCase as SharedListRepository

import sharing.OpenSharedListResult

class OpenSharedListViewModel(
    val repository: SharedListRepository
) : BaseViewModel() {
    override fun getLogTag() = "VMOD_OpenSharedList"
    val result = e0_2<OpenSharedListResult>()
}
