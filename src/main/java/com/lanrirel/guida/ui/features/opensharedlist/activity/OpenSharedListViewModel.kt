package com.lanrirel.guida.ui.features.opensharedlist.activity

import androidx.lifecycle.e0_2

import app.ui.base.BaseViewModel

import sharedlists.SharedListRepository

import sharing.OpenSharedListResult

class OpenSharedListViewModel(
    val repository: SharedListRepository
) : BaseViewModel() {
    override val tag: String = "VMOD_OpenSharedList"
    /**
     * Exposes an OpenSharedListResult to observers of this view model.
     */
    val result = e0_2<OpenSharedListResult>()
}
