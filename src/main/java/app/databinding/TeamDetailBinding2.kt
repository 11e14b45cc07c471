/*
 * Binds a TeamShooterViewModel to a team detail screen: a pitch layout, a list, and the toolbar's
 * title, subtitle and navigation icon, all read from LiveData on the model or its repository. Two
 * sources are nested, meaning a LiveData whose value is itself a LiveData. For these,
 * executeBindings registers both the outer and the inner one and re-registers the inner whenever
 * the outer's bit is set. Changes arrive through onFieldChange by local slot id and set the bits
 * described on mDirtyFlags; executeBindings takes and clears them under the lock and refreshes
 * only the matching views.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.pitch.PitchData
import com.lanrirel.guida.R
import com.lanrirel.guida.data.local.database.entity.Team
import com.lanrirel.guida.ui.customview.PitchLayout
import ui.TeamShooterViewModel
import webutil.ViewBindings
import app.list2.ListItem

class TeamDetailBinding2(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : BasePitchBinding(component, view, bindings[2] as PitchLayout, bindings[3] as RecyclerView,
    bindings[1] as Toolbar) {

  /**
   * Bits by source: 0x1 melriVex, 0x4 the LiveData it holds, 0x40 teamDoubts, 0x2 the
   * LiveData it holds, 0x8 team, 0x10 logo, 0x20 subtitle, 0x80 pitchModel and 0x100
   * invalidateAll.
   */
  @JvmField
  var mDirtyFlags: Long = -1L

  init {
    // views without a field of their own are only type-checked
    bindings[4] as NestedScrollView
    bindings[5] as AppCompatTextView
    bindings[7] as AppCompatTextView
    bindings[6] as AppCompatTextView
    (bindings[0] as ConstraintLayout).setTag(null)
    this.pitchLayout.setTag(null)
    this.listView.setTag(null)
    this.toolbar.setTag(null)
    view.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  /**
   * 8 is the bindings array size: the root, three bound views in slots 1 to 3, and four id-only
   * views from sViewsWithIds in slots 4 to 7.
   */
  constructor(component: DataBindingComponent?, view: View) : this(component, view,
          ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds))

  override fun executeBindings() {
    var pitchData: PitchData? = null
    var teamName: String? = null
    var drawable: Drawable? = null
    var subtitle: String? = null
    var doubts: List<*>? = null
    var updated: Long = 0
    synchronized(this) {
      updated = mDirtyFlags
      mDirtyFlags = 0L
    }
    val model = this.pitchModel

    // 0x1ff covers all nine bits. Each inner mask combines a source's own bits with 0x80 and
    // 0x100, so a new model or invalidateAll refreshes everything.
    if (updated and 0x1ffL != 0L) {
      if (updated and 0x185L != 0L) {
        val melriVex = model?.melriVex
        updateLiveDataRegistration(0, melriVex)
        // Example: when melriVex emits a different inner LiveData, slot 0 sets 0x1, this branch
        // (0x185) runs, and slot 2 moves to the new inner LiveData. Later emissions from it set
        // 0x4, and emissions from the replaced one no longer arrive.
        val melriVexValue = melriVex?.value as LiveData<*>?
        updateLiveDataRegistration(2, melriVexValue)
        pitchData = melriVexValue?.value as PitchData?
      }
      if (updated and 0x188L != 0L) {
        val team = model?.teamId
        updateLiveDataRegistration(3, team)
        val teamValue = team?.value as Team?
        teamName = teamValue?.name
      }
      if (updated and 0x190L != 0L) {
        // Logo and subtitle come from model.repository rather than from the model itself; with a
        // null model both slots are cleared and the toolbar gets null.
        val logo = if (model != null) model.repository.icon else null
        updateLiveDataRegistration(4, logo)
        drawable = logo?.value as Drawable?
      }
      if (updated and 0x1a0L != 0L) {
        val repositorySubtitle = if (model != null) model.repository.subtitle else null
        updateLiveDataRegistration(5, repositorySubtitle)
        subtitle = repositorySubtitle?.value as String?
      }
      if (updated and 0x1c2L != 0L) {
        val teamDoubts = model?.doubts
        updateLiveDataRegistration(6, teamDoubts)
        // Doubts mirrors melriVex: the outer LiveData sits in slot 6 (bit 0x40) and the inner in
        // slot 1 (bit 0x2), and the mask 0x1c2 matches them together.
        val teamDoubtsValue = teamDoubts?.value as LiveData<*>?
        updateLiveDataRegistration(1, teamDoubtsValue)
        doubts = teamDoubtsValue?.value as List<*>?
      }
    }
    if (updated and 0x185L != 0L) {
      // As with the section, a null PitchData leaves the layout unchanged, while the list and
      // toolbar below accept null.
      if (pitchData != null) {
        pitchLayout.setData(pitchData)
      }
    }
    if (updated and 0x1c2L != 0L) {
      ViewBindings.setItems(listView, doubts as List<ListItem>?, null)
    }
    if (updated and 0x190L != 0L) {
      toolbar.setNavigationIcon(drawable)
    }
    if (updated and 0x1a0L != 0L) {
      toolbar.setSubtitle(subtitle)
    }
    if (updated and 0x188L != 0L) {
      toolbar.setTitle(teamName)
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x100L
    }
    requestRebind()
  }

  /**
   * Slots 0 and 6 hold the outer MediatorLiveData values; a change is recorded only for fieldId 0,
   * the value that LiveData observers report.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        `object` as androidx.lifecycle.MediatorLiveData<*>?
        return onChangeMelriVex(fieldId)
      }
      1 -> {
        `object` as LiveData<*>?
        return onChangeDoubts(fieldId)
      }
      2 -> {
        `object` as LiveData<*>?
        return onChangePitchData(fieldId)
      }
      3 -> {
        `object` as LiveData<*>?
        return onChangeTeam(fieldId)
      }
      4 -> {
        `object` as LiveData<*>?
        return onChangeLogo(fieldId)
      }
      5 -> {
        `object` as LiveData<*>?
        return onChangeSubtitle(fieldId)
      }
      6 -> {
        `object` as androidx.lifecycle.MediatorLiveData<*>?
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
          }
          return true
        }
        return false
      }
    }
    return false
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    when (variableId) {
      31 -> {
        setPitchModel(variable as TeamShooterViewModel?)
        return true
      }
      else -> {
        return false
      }
    }
  }

  /**
   * Sets 0x80, which every source mask includes, so the next bind re-reads all five sources and
   * re-registers all seven slots against the new model.
   */
  override fun setPitchModel(pitchModel: TeamShooterViewModel?) {
    this.pitchModel = pitchModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x80L
    }
    notifyPropertyChanged(31)
    requestRebind()
  }

  /**
   * Like the other onChange helpers, this one reports handling only for fieldId 0; any other field
   * id leaves the flags untouched and returns false.
   */
  fun onChangeTeam(index: Int): Boolean {
    when (index) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
      }
    }
    return false
  }

  fun onChangeDoubts(index: Int): Boolean {
    when (index) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
      }
    }
    return false
  }

  fun onChangeMelriVex(index: Int): Boolean {
    when (index) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  fun onChangePitchData(index: Int): Boolean {
    when (index) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
      }
    }
    return false
  }

  fun onChangeLogo(index: Int): Boolean {
    when (index) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
      }
    }
    return false
  }

  fun onChangeSubtitle(index: Int): Boolean {
    when (index) {
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
      }
    }
    return false
  }

  /**
   * Places the id-only views (scrollable, title, tv_titolari, tv_doubts) into slots 4 to 7, which
   * the init block only casts.
   */
  companion object {
    @JvmField
    val sViewsWithIds = SparseIntArray()

    init {
      sViewsWithIds.put(R.id.scrollable, 4)
      sViewsWithIds.put(R.id.title, 5)
      sViewsWithIds.put(R.id.tv_titolari, 6)
      sViewsWithIds.put(R.id.tv_doubts, 7)
    }
  }

}
