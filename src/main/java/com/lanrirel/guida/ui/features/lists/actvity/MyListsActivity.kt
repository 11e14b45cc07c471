/*
 * Hosts the screen of the user's lists. It binds the layout to an activity-scoped MyListsViewModel
 * and places MyListsFragment on first creation. It also runs a toolbar menu with tinted icons,
 * where the home action goes back and the add action opens a create-list dialog with fixed
 * arguments.
 */
package com.lanrirel.guida.ui.features.lists.actvity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import bindings.activity
import com.lanrirel.baseui.navigation.FragmentNavigationBuilder
import com.lanrirel.guida.R
import app.databinding.ScaffoldBinding as ActivityMyListsBinding
import app.dialogs.CreateListDialogFragment
import mylistsbase.MyListsBaseActivity
import app.mylists.MyListsFragment
import mylists.viewmodel.MyListsViewModel
import app.navigation.FragmentNavigator.replaceFragment
import app.di2.FormUtils.tintMenuIcons

class MyListsActivity : MyListsBaseActivity() {

    override fun screenName(): String = "${logPrefix}MyLists"

    private val bindingDelegate = activity<ActivityMyListsBinding>(R.layout.activity_my_lists)
    private val binding: ActivityMyListsBinding by bindingDelegate

    private val viewModelLazy = viewModels<MyListsViewModel>()
    /**
     * This hands the base class the MyListsViewModel, which is created on first access.
     */
    override fun currentFragment(): ViewModel? = viewModelLazy.value

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting the lifecycle owner lets LiveData in the layout update the views while the
        // activity is active.
        binding.apply {
            lifecycleOwner = this@MyListsActivity
            setModel(viewModelLazy.value)
        }

        setupToolbar()

        // On a recreation the restored fragment is kept, so it is not replaced again.
        if (savedInstanceState == null) {
            val builder = FragmentNavigationBuilder(
                MyListsFragment::class.java.name,
                "FRA_MyLists",
                null,
                false
            )
            replaceFragment(this@MyListsActivity, supportFragmentManager, builder)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_lists, menu)
        // Tinting runs after inflation because the icons exist only once the menu resource has
        // been inflated.
        tintMenuIcons(menu, this)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow arrives with this id and is treated the same as a back press.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_add -> {
                val dialog = CreateListDialogFragment()
                val bundle = Bundle()
                // CreateListDialogFragment reads these three keys from its arguments, and this
                // entry point always sends the same fixed values.
                bundle.putLong("userId", -1L)
                bundle.putLong("soccerPlayerId", 0L)
                bundle.putString("soccerPlayerName", "")
                dialog.arguments = bundle
                showFragment(dialog, "DFR_CreateList")
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
