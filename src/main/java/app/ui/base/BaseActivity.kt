/*
 * Base activity for the screens: it logs lifecycle steps, routes back and up presses through the
 * fragment back stack, and adds debug menu items in debug builds. On every start it subscribes to
 * the view model from currentFragment and, for a BaseViewModel2, checks whether app resources have
 * expired. Events from that view model reach onEvent, which shows tagged dialogs through
 * showFragment or sends the user back to startup. Subclasses supply screenName and may extend
 * onEvent by calling super.
 */
package app.ui.base

import androidx.lifecycle.enableSavedStateHandles

import androidx.lifecycle.viewmodel.CreationExtras

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.j0_2
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import app.callbacks.AttachCallback
import app.di.BooleanConstants
import app.dialogs.AlertMaintenanceDialog
import app.dialogs.AlertMissingDataDialog
import app.dialogs.ForceUpdateDialog
import app.dialogs.ProgressDialog
import app.logging.Logger
import app.maintenance.AppStatus
import app.maintenance.matches
import app.navigation.AnimationType
import app.navigation.navigate
import app.resources.CheckAndUpdateResourceParams
import app.resources.ResourcesResetter
import app.updates.AppDataUpdatesDialog
import com.lanrirel.baseui.delegate.AnimationDelegate
import com.lanrirel.baseui.delegate.ConnectivityCheckerDelegate
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder
import com.lanrirel.guida.GuidaApplication
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.startup.activity.StartupActivity
import debugmenu.DebugMenuConfig
import event.ContentLoadedEvent
import event.EmptyEvent
import event.Event
import event.EventObserver
import event.EventSource
import event.ProgressDialogEvent
import event.ProgressDialogUpdateEvent
import event.MelriVexUpdatedEvent
import javax.inject.Inject
import purchase.BaseItem
import purchase.BooleanItem
import purchase.DynamicItemGroup2
import purchase.SecurePreferenceKey
import startup.viewmodel.StartupViewModel

abstract class BaseActivity : AppCompatActivity(), AttachCallback {
    /**
     * This is a getter, so view models made by the default factory get extras built from the
     * current intent's extras at each read.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() = savedStateExtras(intent?.extras)
    /**
     * Runs in init, while the lifecycle is still INITIALIZED, which enableSavedStateHandles
     * requires.
     */
    init { enableSavedStateHandles() }

    @Inject lateinit var debugMenuConfig: DebugMenuConfig
    @Inject lateinit var resetUseCase: ResourcesResetter

    /**
     * Read once by the next onStart, which clears it and marks that resource check as resumed.
     */
    var resumePending = false

    private val messageHelper = j0_2()

    /**
     * The view model that onStart subscribes to and that onEvent inspects; by default it is
     * whatever viewModel returns, so null skips both.
     */
    open val currentFragment: ViewModel?
        get() = viewModel()

    abstract val screenName: String

    /**
     * The view model the activity watches, for subclasses that hand it out by a function.
     */
    open fun viewModel(): ViewModel? = null

    private val animationDelegate = AnimationDelegate()

    val enterExitAnimation by animationDelegate

    open val isBackPressEnabled = true

    @Suppress("unused")
    private val connectivityChecker = ConnectivityCheckerDelegate()

    /**
     * Built once, so the same list given to addDynamicItems in onCreate is the one
     * removeDynamicItems receives in onDestroy.
     */
    private val debugMenuItems by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            object : DynamicItemGroup2(Build.VERSION.SDK_INT.toString(), this) {
                override val items: Collection<BaseItem>
                    get() = listOf(
                        BooleanItem(
                            Build.VERSION.SDK_INT.toString(),
                            Build.VERSION.RELEASE,
                            SecurePreferenceKey.TESTABLE_LegacyDevice)
                    )
            }
        )
    }

    final override fun onAttached() {

    }

    /**
     * The transition is overridden after super.finish so it replaces the one finish would
     * otherwise play.
     */
    final override fun finish() {
        super.finish()
        val (enterAnimation, exitAnimation) = enterExitAnimation
        // -1 keeps the default transition
        if (enterAnimation != -1 || exitAnimation != -1) {
            overridePendingTransition(enterAnimation, exitAnimation)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The up arrow acts like back, so it also pops the fragment back stack first.
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    @SuppressLint("MissingSuperCall")
    final override fun onBackPressed() {
        Logger.log(screenName, "onBackPressed")

        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Debug items are added here and removed in onDestroy under the same flag, keeping the two
        // calls paired.
        if (BooleanConstants.debug) {
            debugMenuConfig.addDynamicItems(debugMenuItems)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        Logger.log(screenName, "onDestroy")

        if (BooleanConstants.debug) {
            debugMenuConfig.removeDynamicItems(debugMenuItems)
        }
    }

    override fun onPause() {
        super.onPause()

        Logger.log(screenName, "onPause")
    }

    override fun onResume() {
        super.onResume()

        Logger.log(screenName, "onResume")
    }

    /**
     * Final with only the super call, so subclasses cannot change what is saved.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    final override fun onStart() {
        super.onStart()

        Logger.log(screenName, "onStart")

        // An activity already closing gets no event subscription and no resource check.
        if (isFinishing) {
            return // exit asap
        }

        val fragment = currentFragment
        if (fragment != null) {

            if (fragment is EventSource) {
                // Subscribes again on every start, with this activity as owner, so each event from
                // the view model goes through onEvent.
                fragment.observe(this, EventObserver<Any?> { onEvent(it) })
            }

            // Screens with isBackPressEnabled set to false skip the resource check entirely.
            if (isBackPressEnabled && fragment is BaseViewModel2) {
                val vm = fragment
                // compareAndSet consumes the flag: only the first activity started after a return
                // from background sees true, and a null holder counts as false.
                val fromBackground = GuidaApplication.returnedFromBackground?.compareAndSet(true, false) == true
                val resumed = if (resumePending) {
                    resumePending = false
                    true
                } else {
                    false
                }
                val params = CheckAndUpdateResourceParams(fromBackground, resumed)
                // Cancels the job left from an earlier start, even when the resources turn out not
                // to be expired.
                vm.job?.cancel(null)
                if (vm.appResources.areResourcesExpired(vm.resourceTypes, params)) {
                    // Only a resumed check asks for the progress dialog, which onEvent shows on
                    // ProgressDialogUpdateEvent.
                    if (params.resumed) {
                        vm.eventBus.dispatch(ProgressDialogUpdateEvent)
                    }
                    vm.checkAndUpdateAppResources(this@BaseActivity, params)
                }
            }
        }
    }

    final override fun onStop() {
        super.onStop()

        Logger.log(screenName, "onStop")
    }

    @CallSuper
    open fun onEvent(event: Event<*>): Boolean {
        when (event) {
            is ContentLoadedEvent -> {
                // When getContentIfNotHandled yields null, nothing opens. Otherwise the first
                // matching status wins and an unmatched status does nothing. The event counts as
                // handled either way.
                event.getContentIfNotHandled()?.let { status ->
                    when {
                        // The fixed dialog tags let showFragment's unique check skip a second copy
                        // while one is in the fragment manager.
                        status.matches(AppStatus.FORCE_UPDATE) -> {
                            showFragment(this, ForceUpdateDialog.newInstance(applicationContext), "DFR_ForceUpdate")
                        }
                        status.matches(AppStatus.MAINTENANCE) -> {
                            showFragment(this, AlertMaintenanceDialog.newInstance(applicationContext), "DFR_Maintenance")
                        }
                        status.matches(AppStatus.MANDATORY_DATA_MISSING) -> {
                            showFragment(
                                this,
                                AlertMissingDataDialog.newInstance(
                                    applicationContext,
                                    status.getMessage(applicationContext)),
                                "DFR_MissingData")
                        }
                        status.matches(AppStatus.NEW_SEASON) -> {
                            // Only a current view model implementing ResourceResetListener is told
                            // to reset; any other screen ignores the new season.
                            Logger.log(screenName, "resetting resources...")
                            (currentFragment as? ResourceResetListener)?.onResourcesChanged(resetUseCase)
                        }
                        status.matches(AppStatus.MOBILE_SERVICES_UNAVAILABLE) -> {
                            Logger.log(screenName, "servizi non disponibili...")
                            showMessage(this, status.getMessage(this))
                            finish()
                        }
                    }
                }
                return true
            }
            is ProgressDialogUpdateEvent -> {
                // Committed now while allowing state loss, so the dialog is in the fragment
                // manager at once and a later ProgressDialogEvent can find it by tag. showFragment
                // still drops it if state was already saved.
                showFragment(
                    this,
                    ProgressDialog.newInstance(),
                    "DFR_Progress",
                    CommitOption.COMMIT_NOW_ALLOWING_STATE_LOSS)
                return true
            }
            is ProgressDialogEvent -> {
                // Removes the progress dialog by tag; with none present this is a no-op.
                supportFragmentManager.findFragmentByTag("DFR_Progress")?.let { progress ->
                    supportFragmentManager.beginTransaction().run {
                        remove(progress)
                        commitNowAllowingStateLoss()
                    }
                }
                return true
            }
            is MelriVexUpdatedEvent ->
                event.getContentIfNotHandled()?.run {
                    showFragment(this@BaseActivity, AppDataUpdatesDialog.newInstance(this), "DFR_PlayersUpdated")
                }
            is EmptyEvent -> {
                // A StartupViewModel reruns the startup sequence here; any other view model
                // relaunches StartupActivity. A null currentFragment does nothing, yet the event
                // still counts as handled.
                currentFragment?.apply {
                    if (this is StartupViewModel) {
                        startUp(this@BaseActivity)
                    } else {
                        val builder = ActivityNavigationBuilder(StartupActivity::class.java.name, AnimationType.FADE)
                        // The new-task and clear-task flags drop every activity in the task, so
                        // StartupActivity starts alone.
                        builder.flags = builder.flags or
                            (Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        this@BaseActivity.navigate(builder)
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * Shows the dialog from this activity; see the companion's showFragment.
     */
    fun showFragment(
        fragment: DialogFragment,
        tag: String,
        commitOption: CommitOption = CommitOption.COMMIT,
        unique: Boolean = true
    ) = Companion.showFragment(this, fragment, tag, commitOption, unique)

    open fun showMessage(context: Context, message: String) {
        messageHelper.m(context, message)
    }

    fun showMessage(message: String) = showMessage(this, message)

    /**
     * Same as showFragment with a plain commit and the unique check.
     */
    fun showDialog(fragment: DialogFragment, tag: String) = showFragment(fragment, tag)

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    companion object {

        @JvmField
        val logPrefix = "ACT_"

        /**
         * The toolbar with both defaults; the mask is the one of the default-argument call.
         */
        @JvmStatic
        fun setupToolbar(activity: BaseActivity, @Suppress("UNUSED_PARAMETER") mask: Int) = activity.setupToolbar()

        /**
         * Needs a Toolbar with id toolbar in the layout. showToolbar controls only the up arrow,
         * and the home icon is never displayed.
         */
        @JvmStatic
        fun BaseActivity.setupToolbar(
            showToolbar: Boolean = true,
            showTitle: Boolean = true)
        {
            val t = findViewById<Toolbar>(R.id.toolbar)
            setSupportActionBar(t)
            supportActionBar?.let { ab ->
                ab.setDisplayHomeAsUpEnabled(showToolbar)
                ab.setDisplayShowTitleEnabled(showTitle)
                ab.setDisplayShowHomeEnabled(false)
            }
        }

        /**
         * Adds the dialog to the activity's fragment manager under tag. If state is already saved,
         * the dialog is logged and dropped, not queued. With unique, the add is skipped while a
         * fragment with that tag exists; for example, a second ForceUpdate status finds
         * DFR_ForceUpdate and opens nothing.
         */
        @JvmStatic
        fun showFragment(
            activity: BaseActivity,
            fragment: DialogFragment,
            tag: String,
            commitOption: CommitOption = CommitOption.COMMIT,
            unique: Boolean = true)
        {
            val fm = activity.supportFragmentManager
            if (fm.isStateSaved) {
                Logger.log(activity.screenName, "$tag non mostrato perchè lo stato del fragment manager " +
                    "risulta già salvato")
            } else if (!unique || fm.findFragmentByTag(tag) == null) {
                // COMMIT and COMMIT_ALLOWING_STATE_LOSS schedule the add; the two Now options run
                // it before returning, so the tag can be found right after.
                when (commitOption) {
                    CommitOption.COMMIT_NOW -> fm.beginTransaction().run {
                        add(fragment, tag)
                        commitNow()
                    }
                    CommitOption.COMMIT -> fm.beginTransaction().run {
                        add(fragment, tag)
                        commit()
                    }
                    CommitOption.COMMIT_NOW_ALLOWING_STATE_LOSS -> fm.beginTransaction().run {
                        add(fragment, tag)
                        commitNowAllowingStateLoss()
                    }
                    CommitOption.COMMIT_ALLOWING_STATE_LOSS -> fm.beginTransaction().run {
                        add(fragment, tag)
                        commitAllowingStateLoss()
                    }
                }
            }
        }
    }
}
