package com.google.android.material.datepicker

import android.os.Bundle
import android.view.View
import app.navigation.AnimationType
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder
import com.lanrirel.guida.ui.features.melrivex.activity.MelriVexActivity
import melrivex.MelriVexFragment

/**
 * The app's click listener R8 placed under this name (its callers import it from here). Kind 4,
 * the only one the tree uses: the player list's first button, shown on an empty user list, opens
 * the list in add mode, as the toolbar's add action does.
 */
class q_2(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        val fragment = target as MelriVexFragment
        val activity = fragment.activity as? MelriVexActivity ?: return
        val openMode = fragment.viewModel.openMode
        activity.navigateToActivity(
            ActivityNavigationBuilder(
                MelriVexActivity::class.java.name,
                AnimationType.FADE,
                Bundle().apply {
                    putParcelable(
                        "com.lanrirel.guida.extras.openMode",
                        MelriVexActivity.OpenMode(
                            addToUserListId = openMode.byUserListId,
                            toolBarTitle = "Aggiungi a ${openMode.toolBarTitle}",
                            sortType = openMode.sortType
                        )
                    )
                }
            )
        )
    }
}
