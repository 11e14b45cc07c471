/*
 * Screen model for the user's lists. It sets the toolbar title at construction, then builds the
 * lists from the repository trigger with a MyListsLoader, and an empty flag from those lists.
 */
package com.lanrirel.guida.ui.features.lists.viewmodel

import androidx.lifecycle.c0_2
import androidx.lifecycle.t0_2

import lists.ListsRepository
import lists.MyListsLoader
import lists.MyListsUseCase

import com.google.android.gms.internal.measurement.y3_2
import com.lanrirel.guida.R

import core.DataManager
import core.UserManager

import base.BaseScreenViewModel

class MyListsViewModel(
    dataManager: DataManager,
    userManager: UserManager,
    source: MyListsUseCase,
    val repository: ListsRepository,
    val toolbar: y3_2
) : BaseScreenViewModel(dataManager, userManager) {

    override val tag: String = "VMOD_MyLists"

    /**
     * Runs before lists and isEmpty are initialized, because Kotlin runs init blocks and property
     * initializers in declaration order.
     */
    init {
        toolbar.a(R.string.mylists_toolbar_title)
    }

    val lists = t0_2.b(source.repository.trigger, MyListsLoader(source))

    val isEmpty: c0_2<Boolean> = t0_2.a(lists) { it.isEmpty() }
}
