/*
 * Hosts a player-list screen whose behaviour is set by an OpenMode parcel read from the intent
 * extras under the "com.lanrirel.guida.extras.openMode" key. On first creation it logs an
 * analytics screen name picked by the first non-zero id in a fixed order. It then installs
 * MelriVexFragment and hands it the intent extras unchanged. The options menu and its actions do
 * not read the intent: they read listViewModel.openMode. The "add" action relaunches this same
 * activity with a new OpenMode that targets the current user list.
 */
package com.lanrirel.guida.ui.features.melrivex.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import delegates.contentView as dataBinding
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder
import com.lanrirel.baseui.navigation.FragmentNavigationBuilder
import com.lanrirel.guida.R
import app.databinding.MainScreenBinding3 as ActivityMelrivexBinding
import app.dialogs.DownloadListoneDialogFragment
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import app.melrivex.dialog.ListInfoDialogFragment
import app.navigation.AnimationType
import app.navigation.FragmentNavigator.replaceFragment
import app.sharing.SharedListDialogFragment
import melrivex.MelriVexFragment
import selnetec.MelriVexViewModel
import soccerplayersbase.BaseMelriVexActivity
import app.melrivex.items.PlayerSortOrder
import webutil.AnalyticsTracker

class MelriVexActivity : BaseMelriVexActivity() {

    override val tag: String
        get() = logPrefix + "MelriVex"

    /**
     * The binding is built by the contentView delegate from activity_melrivex and is public,
     * unlike the private binding in SettingsActivity.
     */
    val binding by dataBinding<ActivityMelrivexBinding>(R.layout.activity_melrivex)
    private val listViewModel: MelriVexViewModel by viewModels()

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    override fun shouldShowBanner(): Boolean {
        return false
    }

    override fun getViewModel(): ViewModel {
        return listViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets LiveData-backed expressions in the layout refresh while
        // the activity is active.
        binding.lifecycleOwner = this
        binding.setItems(listViewModel)
        setupToolbar()

        // Both the analytics log and the fragment install run only on first creation; after
        // recreation the fragment manager restores the fragment itself, so replacing it again
        // would rebuild it.
        if (savedInstanceState == null) {
            val bundle = intent.extras
            // With no extras or no parcel under the key, the default OpenMode has every id at 0,
            // so the when below falls through to the else branch.
            val openMode: OpenMode =
                bundle?.getParcelable<OpenMode>("com.lanrirel.guida.extras.openMode") ?: OpenMode()

            // Branches are checked top to bottom and the first non-zero id wins; with
            // byUserListId=7 and addToUserListId=3, only "list" is logged. Every other branch logs
            // "new_players".
            when {
                openMode.byFgListId != 0L -> {
                    analyticsManager.logScreen("new_players")
                }
                openMode.byFgListSkillId != 0L -> {
                    analyticsManager.logScreen("new_players")
                }
                openMode.byUserListId != 0L -> {
                    analyticsManager.logScreen("list")
                }
                openMode.addToUserListId != 0L -> {
                    analyticsManager.logScreen("new_players")
                }
                openMode.byTeamId != 0L -> {
                    analyticsManager.logScreen("new_players")
                }
                else -> {
                    analyticsManager.logScreen("new_players")
                }
            }

            // The bundle may be null here when the intent carried no extras.
            replaceFragment(
                activity = this,
                fragmentManager = supportFragmentManager,
                fragment = FragmentNavigationBuilder(
                    fragmentClassName = MelriVexFragment::class.java.name,
                    fragmentTag = MelriVexFragment.TAG,
                    // The fragment's view model reads the open mode from its arguments.
                    fragmentInputBundle = bundle
                )
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val openMode = listViewModel.openMode

        // If neither id is set, listone_menu is inflated; if byUserListId is set, mia_lista_menu
        // is inflated; if only addToUserListId is set, nothing is inflated, yet true is still
        // returned.
        if (openMode.byUserListId == 0L && openMode.addToUserListId == 0L) {
            menuInflater.inflate(R.menu.listone_menu, menu)
        } else if (openMode.byUserListId != 0L) {
            menuInflater.inflate(R.menu.mia_lista_menu, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.action_download_pdf -> {
                showFragment(
                    fragment = DownloadListoneDialogFragment(),
                    tag = "DFR_DownloadListone"
                )
                true
            }
            item.itemId == R.id.action_share -> {
                // Share and info both pass userId -1 together with the current byUserListId, so on
                // screens opened without a user list they receive 0.
                showFragment(
                    fragment = SharedListDialogFragment.create(
                        userId = -1,
                        listId = listViewModel.openMode.byUserListId
                    ),
                    tag = "DFR_SharedList"
                )
                true
            }
            item.itemId == R.id.action_info -> {
                showFragment(
                    fragment = ListInfoDialogFragment.create(
                        userId = -1,
                        listId = listViewModel.openMode.byUserListId
                    ),
                    tag = "BSDFR_ListInfo"
                )
                true
            }
            item.itemId == R.id.action_add -> {

                // Relaunching with byUserListId=12 and title "Preferiti" yields addToUserListId=12
                // and title "Aggiungi a Preferiti", and keeps the sort order. Its other ids are 0,
                // so the new screen logs "new_players" and shows no menu.
                navigateToActivity(
                    ActivityNavigationBuilder(
                        className = MelriVexActivity::class.java.name,
                        AnimationType.FADE,
                        bundle = Bundle().apply {
                            putParcelable(
                                "com.lanrirel.guida.extras.openMode",
                                OpenMode(
                                    addToUserListId = listViewModel.openMode.byUserListId,
                                    toolBarTitle = "Aggiungi a ${listViewModel.openMode.toolBarTitle}",
                                    sortType = listViewModel.openMode.sortType
                                )
                            )
                        }
                    )
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /* ************************************************************ */
    /* Open mode */
    /* ************************************************************ */

    @Parcelize
    data class OpenMode(
        val byFgListId: Long = 0L,
        val byFgListSkillId: Long = 0L,
        val byUserListId: Long = 0L,
        val byTeamId: Long = 0L,
        val toolBarTitle: String = "",
        val addToUserListId: Long = 0L,
        var sortType: PlayerSortOrder = PlayerSortOrder.BY_FVM_DESC
    ) : Parcelable
}
