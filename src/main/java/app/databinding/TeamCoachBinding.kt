/*
 * Binds an InfographicViewModel to a team screen made of a pitch layout, two lists and three text
 * views, each fed by one of the model's five LiveData fields. setFormation sets bit 0x20 and
 * invalidateAll sets 0x40. executeBindings re-reads and re-registers every LiveData whose own bit,
 * or one of those two bits, is set. Each registration uses a local field id from 0 to 4, and
 * onFieldChange turns a change on that id into the matching bit (0x1 section, 0x2 infographic, 0x4
 * title, 0x8 content, 0x10 overlay), so the next bind refreshes only the views that depend on it.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.pitch.PitchData
import com.lanrirel.guida.R
import com.lanrirel.guida.data.local.database.entity.Team
import com.lanrirel.guida.ui.customview.PitchLayout
import infographic2.InfographicViewModel
import webutil.ViewBindings
import app.list2.ListItem

class TeamCoachBinding(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : PitchBinding(component, view, bindings[4] as PitchLayout,
    bindings[5] as RecyclerView,
    bindings[6] as RecyclerView,
    bindings[3] as AppCompatTextView,
    bindings[2] as AppCompatTextView,
    bindings[1] as AppCompatTextView
) {
  @JvmField
  var mDirtyFlags: Long = -1

  init {
    // views without a field of their own are only type-checked
    bindings[12] as CardView
    bindings[8] as CardView
    bindings[10] as AppCompatImageView
    bindings[7] as ScrollView
    bindings[9] as AppCompatTextView
    bindings[13] as AppCompatTextView
    bindings[11] as AppCompatTextView
    (bindings[0] as ConstraintLayout).setTag(null)
    this.pitchView.setTag(null)
    this.homeList.setTag(null)
    this.awayList.setTag(null)
    this.infoOne.setTag(null)
    this.infoTwo.setTag(null)
    this.infoThree.setTag(null)
    view.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  /**
   * 14 is the bindings array size: the root in slot 0, six bound views in slots 1 to 6, and the
   * seven id-only views from sViewsWithIds in slots 7 to 13.
   */
  constructor(component: DataBindingComponent?, view: View) : this(component, view,
          ViewDataBinding.mapBindings(component, view, 14, null, sViewsWithIds))

  override fun executeBindings() {
    var dirtyFlags: Long = 0
    var sectionLiveData: PitchData? = null
    var formationInfographicLiveData: List<*>? = null
    var coachName: String? = null
    var formationName: String? = null
    var formationContentLiveData: String? = null
    var formationOverlayLiveData: List<*>? = null
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val model = this.formation

    // 0x7f is the union of all seven bits, so nothing below runs when no flag is set.
    if (dirtyFlags and 0x7fL != 0L) {
      if (dirtyFlags and 0x61L != 0L) {
        val section = model?.sectionLiveData
        // Registering under slot 0 replaces any earlier observer on that slot, so switching models
        // stops updates from the old section LiveData; with a null model the slot is cleared.
        updateLiveDataRegistration(0, section)
        sectionLiveData = section?.value as PitchData?
      }
      if (dirtyFlags and 0x62L != 0L) {
        // read formation.infographicLiveData
        val infographic = model?.infographicLiveData
        updateLiveDataRegistration(1, infographic)
        formationInfographicLiveData = infographic?.value as List<*>?
      }
      if (dirtyFlags and 0x64L != 0L) {
        val title = model?.titleLiveData
        updateLiveDataRegistration(2, title)
        // Example: a title emission calls onFieldChange(2, …, 0), which sets 0x4. The next bind
        // enters this branch (0x64) and fills infoOne with the coach name and infoThree with the
        // team name, both null when no Team is present.
        val team = title?.value as Team?
        if (team != null) {
          coachName = team.coachName
          formationName = team.name
        }
      }
      if (dirtyFlags and 0x68L != 0L) {
        // read formation.contentLiveData
        val content = model?.contentLiveData
        updateLiveDataRegistration(3, content)
        formationContentLiveData = content?.value as String?
      }
      if (dirtyFlags and 0x70L != 0L) {
        val overlay = model?.overlayLiveData
        updateLiveDataRegistration(4, overlay)
        formationOverlayLiveData = overlay?.value as List<*>?
      }
    }

    if (dirtyFlags and 0x61L != 0L) {
      // A null section leaves the pitch showing its previous data rather than clearing it.
      if (sectionLiveData != null) {
        pitchView.setData(sectionLiveData)
      }
    }
    if (dirtyFlags and 0x70L != 0L) {
      // The overlay list feeds homeList, while the infographic list feeds awayList below.
      ViewBindings.setItems(homeList, formationOverlayLiveData as List<ListItem>?, null)
    }
    if (dirtyFlags and 0x62L != 0L) {
      ViewBindings.setItems(awayList, formationInfographicLiveData as List<ListItem>?, null)
    }
    if (dirtyFlags and 0x64L != 0L) {
      TextViewBindingAdapter.setText(infoOne, coachName)
      TextViewBindingAdapter.setText(infoThree, formationName)
    }
    if (dirtyFlags and 0x68L != 0L) {
      TextViewBindingAdapter.setText(infoTwo, formationContentLiveData)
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
      mDirtyFlags = 0x40L
    }
    requestRebind()
  }

  /**
   * Dispatches by the local field id given to updateLiveDataRegistration. LiveData observers
   * report with fieldId 0, which is the only value that sets a bit and returns true.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        `object` as LiveData<*>?
        return onChangeFormationSectionLiveData(fieldId)
      }
      1 -> {
        `object` as LiveData<*>?
        return onChangeFormationInfographicLiveData(fieldId)
      }
      2 -> {
        `object` as LiveData<*>?
        return onChangeFormationTitleLiveData(fieldId)
      }
      3 -> {
        `object` as LiveData<*>?
        return onChangeFormationContentLiveData(fieldId)
      }
      4 -> {
        `object` as LiveData<*>?
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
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
        setFormation(variable as InfographicViewModel?)
        return true
      }
      else -> {
        return false
      }
    }
  }

  /**
   * Sets only 0x20, which every LiveData mask includes, so all five sources are re-read and
   * re-registered against the new model.
   */
  override fun setFormation(formation: InfographicViewModel?) {
    this.formation = formation
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x20L
    }
    notifyPropertyChanged(31)
    requestRebind()
  }

  /**
   * Each onChange helper maps one source to its bit; the 0x10 bit for slot 4 is set inline in
   * onFieldChange instead.
   */
  fun onChangeFormationTitleLiveData(index: Int): Boolean {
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

  fun onChangeFormationContentLiveData(index: Int): Boolean {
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

  fun onChangeFormationSectionLiveData(index: Int): Boolean {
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

  fun onChangeFormationInfographicLiveData(index: Int): Boolean {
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

  /**
   * Maps the ids of views that carry no bindings to slots 7 to 13; the init block casts these, so
   * a mismatched view type fails with a ClassCastException at construction.
   */
  companion object {
    @JvmField
    val sViewsWithIds = SparseIntArray()

    init {
      sViewsWithIds.put(R.id.scrollable, 7)
      sViewsWithIds.put(R.id.cv_header_team, 8)
      sViewsWithIds.put(R.id.tv_coach_label, 9)
      sViewsWithIds.put(R.id.divider3, 10)
      sViewsWithIds.put(R.id.tv_titolari_label, 11)
      sViewsWithIds.put(R.id.cv_doubts, 12)
      sViewsWithIds.put(R.id.tv_doubts, 13)
    }
  }

}
