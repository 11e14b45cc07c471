/*
 * Shows the splash screen, labels it with the current season when the view model has one, and then
 * hands startup work to StartupViewModel. Results come back through onEvent: a fetch error is
 * shown as a message through messageHelper, while a value event opens DashboardActivity with that
 * value as a parcelable extra and closes this screen. onCreate must assign viewModel before
 * onPostCreate starts the work.
 */
package com.lanrirel.guida.ui.features.startup.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.j0_2
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder
import app.navigation.AppNavigation
import com.lanrirel.guida.R
import webutil.AnalyticsTracker
import app.logging.Logger
import app.navigation.AnimationType
import app.ui.base.BaseActivity
import app.databinding.TitleSeasonBinding
import event.ContentUpdateEvent
import event.Event
import event.ValueEvent
import fetch.FetchError
import startupbase.StartupBaseActivity
import startup.viewmodel.StartupViewModel
import com.lanrirel.guida.ui.dialogfragment.soccerplayerupdates.MelriVexUpdated
import com.lanrirel.guida.ui.features.dashboard.activity.DashboardActivity
import javax.inject.Inject

class StartupActivity : StartupBaseActivity() {

    /**
     * Backs showMessage; every message shown by this screen goes through it together with the
     * given context.
     */
    private val messageHelper = j0_2()
    private val logTag = TAG
    override val screenName = logTag
    private lateinit var binding: TitleSeasonBinding
    override lateinit var viewModel: StartupViewModel
    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @SuppressLint("SetTextI18n")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, so setContentView is what puts the root on
        // screen.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_startup, null, false)
        setContentView(binding!!.root)

        // Launched from the launcher while the app's task already exists: drop this instance
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
            Logger.debug(logTag,"Probabilmente vengo dallo store...finishing!")
            finish();
            return;
        }

        setContentView(binding!!.root)
        // ViewModelProvider returns the same StartupViewModel across configuration changes, so
        // startup state survives a rotation.
        viewModel = ViewModelProvider(this).get<StartupViewModel>()
        // With an empty season the layout's own text stays; otherwise the label is the all_season
        // string, a space, then the season.
        if (viewModel!!.currentSeason.isNotEmpty()) {
            val txtViewSeason = getResources().getString(R.string.all_season) + " " + viewModel!!.currentSeason
            binding!!.textView.text = txtViewSeason
        }

        // Placed after the early return, so an instance dropped as a duplicate logs no splash
        // screen.
        analyticsManager.logScreen("splash")
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs only after onCreate has completed, and the view model reports its outcome back
        // through onEvent.
        viewModel!!.startUp(this)
    }

    override fun onEvent(event: Event<*>): Boolean {
        // The base class gets the first chance at each event, and this method reports every event
        // as handled either way.
        if (!super.onEvent(event)) {
            // getContentIfNotHandled yields the content once, so a redelivered error is not shown
            // twice; content that is not a FetchError is ignored.
            when (event) {
                is ContentUpdateEvent -> (event.getContentIfNotHandled() as? FetchError)?.let { showMessage(this, it.getMessage(this)) }
                is ValueEvent -> {
                    // Content that is not MelriVexUpdated, or was already handled, becomes
                    // null, and the dashboard then receives a null extra.
                    val melriVexUpdated = event.getContentIfNotHandled() as? MelriVexUpdated
                    AppNavigation.navigate(
                        this,
                        ActivityNavigationBuilder(DashboardActivity::class.java.name, AnimationType.FADE, Bundle().apply {
                            putParcelable(
                                "com.lanrirel.guida.extras.data",
                                melriVexUpdated
                            )
                        }, 120))
                    // Finishing removes the splash screen, so Back from the dashboard does not
                    // return here.
                    finish()
                }
            }
        }
        return true
    }

    override fun showMessage(context: Context, message: String) {
        // Passes both the context and the text on to messageHelper unchanged.
        messageHelper.m(context, message)
    }

    companion object {
        /**
         * Built from the shared BaseActivity prefix, so startup logs carry the same prefix as
         * other screens; it also serves as screenName.
         */
        val TAG: String = BaseActivity.logPrefix + "Startup"
    }
}
