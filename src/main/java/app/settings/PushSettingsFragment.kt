/*
 * Push notification settings screen that inflates its layout through data binding and fills a
 * RecyclerView through an ItemAdapter that reports clicks back here. Each onResume cancels and
 * relaunches the channel list rebuild, so states changed in the system settings are re-read on
 * return. The menu opens the system's notification settings for this app, and a click on a
 * NotificationItem runs a keyed job whose SystemSettingsSnackbarAction receives the result.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.j0_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListLoadingBinding as FragmentSettingsPushBinding
import app.execution.JobPolicy
import androidx.activity.appContext
import app.host.HostActivity
import app.list2.ItemAdapter
import app.list2.ItemClickListener
import app.list2.ListItem
import app.logging.Logger
import app.push.NotificationItem
import settings.SettingsViewHolderFactory
import app.di2.FormUtils
import com.lanrirel.guida.R
import kotlinx.coroutines.launch

class PushSettingsFragment : BaseSettingsFragment2(), ItemClickListener {

    private lateinit var adapter: ItemAdapter
    private val compatHelper = j0_2()
    private val layoutResId = R.layout.fragment_settings_push

    override fun shouldShowToolbar(): Boolean = true
    override fun getScreenName(): String = "push_settings"
    override fun getFragmentTag(): String = "FRA_PushSettings"
    override fun getViewModel(): ViewModel = viewModel

    /**
     * Created lazily on first access; getViewModel and pushSettingsViewModel return this same
     * instance.
     */
    private val viewModel by viewModels<PushSettingsViewModel>()
    internal val pushSettingsViewModel: PushSettingsViewModel get() = viewModel

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding: FragmentSettingsPushBinding
        get() = _binding!! as FragmentSettingsPushBinding

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Drops items already in the menu so only this screen's actions show.
        menu.clear()
        inflater.inflate(R.menu.fragment_push_settings, menu)
        FormUtils.tintMenuIcons(menu, requireContext())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returns true even when context is null or no activity can handle the intent, so the
            // click is consumed either way.
            R.id.action_settings -> {
                context?.apply {
                    val myIntent = Intent()
                    // NO_HISTORY keeps the settings screen out of the back stack once the user
                    // leaves it.
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)

                    when {
                        SDK_INT >= Build.VERSION_CODES.O -> {
                            myIntent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                            myIntent.putExtra(Settings.EXTRA_APP_PACKAGE, (this as Context).packageName)
                        }
                        SDK_INT > Build.VERSION_CODES.N_MR1 -> {
                            myIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            myIntent.putExtra("android.provider.extra.APP_PACKAGE", (this as Context).packageName)
                        }
                        else -> {
                            // Below O the screen is reached through the string action, with
                            // app_package and app_uid extras in place of EXTRA_APP_PACKAGE.
                            myIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            myIntent.putExtra("app_package", (this as Context).packageName)
                            myIntent.putExtra("app_uid", this.applicationInfo.uid)
                        }
                    }
                    // The hosting activity must be a HostActivity, because the cast throws
                    // otherwise; the intent starts only when something resolves it.
                    if (FormUtils.canHandleIntent(this as HostActivity, myIntent)) {
                        this@PushSettingsFragment.startActivity(myIntent)
                    }

                }
                true
            }
            else -> false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        showToolbar(shouldShowToolbar())
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        _binding = DataBindingUtil.inflate<FragmentSettingsPushBinding>(inflater, layoutResId, container, false)
        // Lets LiveData used in layout expressions update, and stop updating, with the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            // Cancelling first keeps a single rebuild running even when a resume follows a
            // toggle's own rebuild.
            notificationJob?.cancel()
            notificationJob = launch {
                computeChannelListJob()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        adapter = ItemAdapter(
            getFragmentTag(),
            SettingsViewHolderFactory()
        )
        adapter.setItemClickListener(this)

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(appContext)
            this.adapter = this@PushSettingsFragment.adapter
        }
    }

    /**
     * Clicked item callback
     */
    override fun onItemClick(
        itemAdapter: ItemAdapter,
        position: Int,
        viewId: Int,
        item: ListItem
    ) {
        Logger.debug(getFragmentTag(), "onRecyclableViewItemClick")
        when (item) {
            is NotificationItem -> {
                // The target is the opposite of the row's effective state: subscribed true and
                // enabled true gives false, so the row turns off, while subscribed true on a
                // blocked channel gives true, so tapping that row asks to turn it on.
                val enabled = !(item.subscribed && item.enabled)
                // The job key carries the type and the target state, so toggling different types,
                // or the same type in opposite directions, gives distinct keys.
                // The action observes the job's result, which releases the guard and shows a failure.
                execute("handleNotification_" + item.type + "_" + enabled, JobPolicy.Mode.Default,
                    SystemSettingsSnackbarAction(adapter, this, item, enabled))
            }
        }
    }

    override fun onViewModelUpdate(activity: FragmentActivity) {
        // Assigns the view model to the binding so layout expressions can read its LiveData.
        binding.viewModel = viewModel
    }

}
