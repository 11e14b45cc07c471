/*
 * Opens a shared list from the intent's data URI. onCreate starts loadSharedList on the IO
 * dispatcher through launchInScope with the view model. It then observes sharedListLiveData with a
 * SharedListObserver bound to this activity, which reacts to whatever the load posts.
 */
package com.lanrirel.guida.ui.features.opensharedlist.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import coroutines.launchInScope
import app.di2.AppDispatchers
import opensharedlist.BaseOpenSharedListActivity
import com.lanrirel.guida.ui.features.opensharedlist.activity.OpenSharedListViewModel
import opensharedlist.SharedListObserver
import opensharedlist.loadSharedList
import opensharedlist.sharedListLiveData

internal class OpenSharedListActivity : BaseOpenSharedListActivity() {

    override val tag: String
        get() = "ACT_OpenSharedList"

    private val viewModel: OpenSharedListViewModel by viewModels()

    override fun shouldShowBackButton(): Boolean {
        return false
    }

    override fun getViewModel(): ViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = viewModel
        val data = intent.data
        // The load runs on every onCreate, including recreation, since there is no
        // savedInstanceState check. Because LiveData hands its latest value to a newly active
        // observer, a result posted before observe is still delivered.
        launchInScope(model, AppDispatchers.ioDispatcher) {
            model.loadSharedList(data)
        }
        viewModel.sharedListLiveData.observe(this, SharedListObserver(this))
    }

    companion object {

        const val defaultFlag: Int = 0x00000000
    }
}
