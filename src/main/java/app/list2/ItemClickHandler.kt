/*
 * Click listener whose action depends on kind, with target cast to one fixed type per kind. Kind 0
 * sends a row click to the adapter's ItemClickListener under the same cooldown as
 * ClickOrLoadHandler, finding the row by the position tag set in onBindViewHolder. The other kinds
 * start a download, share a generated file, save a skill filter, open a filter or dismiss a
 * fragment.
 */
package app.list2

import app.actions.ActionRunner
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.lanrirel.guida.R
import app.di2.AppDispatchers
import app.dialogs.DownloadListoneDialogFragment
import java.io.File
import kotlinx.coroutines.launch
import app.logging.Logger
import app.melrivex.items.SelectSkillsRecyclableView
import melrivex.MelriVexFragment
import app.sharing.SharedListDialogFragment
import app.melrivex.dialog.SelectSkillsDialogFragment
import ui.TeamKickersFragment

/**
 * kind selects the target: 0 ItemAdapter, 1 DownloadListoneDialogFragment, 2
 * SharedListDialogFragment, 3 SelectSkillsDialogFragment, 4 MelriVexFragment, and any other
 * TeamKickersFragment.
 */
class ItemClickHandler(val kind: Int, val target: Any) : View.OnClickListener {

	override fun onClick(v: View) {
		when (kind) {
			// ItemAdapter
			0 -> {
				val adapter = target as ItemAdapter
				if (!adapter.clickEnabled || SystemClock.elapsedRealtime() <= adapter.lastChangeTime) {
					if (adapter.logEnabled) Logger.debug(adapter.tag, "itemOnClickListener interrotto perchè le interazioni con questo adapter sono bloccate!")
					return
				}
				adapter.listenerRef?.get()?.let { l ->
					val position = v.getTag(R.id.tag_position) as? Int ?: -1
					// An untagged view gives position -1, which getItem maps to null, so no
					// callback is made.
					val item = adapter.getItem(position) ?: return
					l.onItemClick(adapter, v.id,position, item)
				}
			}

			// DownloadListoneDialogFragment
			1 -> {
				val fragment = target as DownloadListoneDialogFragment
				// From API 33 the download starts without the storage permission check.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					fragment.onDownloadClick(v)
					fragment.dismissSafely()
					return
				}
				val hasPermission = ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
				if (!hasPermission) {
					// This click only requests the permission, with request code 1; the download
					// is not started.
					ActivityCompat.requestPermissions(fragment.requireActivity(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
					return
				}
				fragment.onDownloadClick(v)
				fragment.dismissSafely()
			}

			// SharedListDialogFragment
			2 -> {
				val fragment = target as SharedListDialogFragment
				val viewModel = fragment.viewModel
				val context = fragment.requireContext()
				val shareFile = MutableLiveData<File?>()
				// The file is built on the io dispatcher, and postValue hands it to the main
				// thread, where the observer tied to the fragment's lifecycle starts the share;
				// each click makes its own LiveData and observer.
				viewModel.launch(AppDispatchers.io) {
					shareFile.postValue(viewModel.createShareFile(context))
				}
				shareFile.observe(fragment) { file -> fragment.startShareIntent(file) }
			}

			// SelectSkillsDialogFragment
			3 -> {
				val fragment = target as SelectSkillsDialogFragment
				val skillItems = fragment.adapter.items as MutableList<SelectSkillsRecyclableView>
				val viewModel = fragment.viewModel
				val checkedSkillIds =
					skillItems.filter { it.checked }.map { it.rowId }.toSet()
				// The set collapses duplicate ids, and with no checked rows the filter gets an
				// empty set.
				viewModel.currentFilter.skillIds = checkedSkillIds
				// Counting follows the skillIds update, so it sees the new selection; the save
				// runs in a coroutine and the dialog is dismissed without waiting for it.
				viewModel.countPlayers()
				viewModel.launch(AppDispatchers.mainDispatcher) {
					viewModel.saveFilter()
				}
				fragment.dismissSafely()
			}

			// MelriVexFragment
			4 -> {
				val fragment = target as MelriVexFragment
				fragment.execute("openFilter") { fragment.openFilter() }
			}

			// TeamKickersFragment
			else -> {
				val fragment = target as TeamKickersFragment
				fragment.dismissSafely()
			}
		}
	}
}

/**
 * The skill a row stands for.
 */
private val SelectSkillsRecyclableView.rowId: Long
	get() = id
