/*
 * Binds a soccer player's stats screen, with its own views and included sub-layouts, to a
 * SoccerPlayerDetailViewModel, and draws a bar chart of ratings. The public constructor uses
 * mapBindings to locate 48 views and includes, then hands the first 32 slots to StatsBinding. Each
 * LiveData change or new view model sets a bit in mDirtyFlags under synchronized(this) and asks
 * for a rebind. executeBindings then takes and clears those bits, reads only the view model data
 * whose bits are set, pushes values into views and includes, and rebuilds the chart through
 * configureChart. Included bindings are refreshed last, so the titles and subtitles set on them in
 * the same pass are applied together.
 */
package app.databinding

import android.graphics.RectF
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.soccerplayer.SoccerPlayerDetailViewModel
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanrirel.guida.BR
import com.lanrirel.guida.R
import webutil.RoundedBarChartRenderer
import webutil.ViewBindings
import app.list2.ItemAdapter
import app.list2.ListItem

/**
 * DataBinding per il layout delle statistiche del giocatore.
 */
class SoccerPlayerStatsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : StatsBinding(
    bindingComponent, root,
    bindings[27] as TitleSubtitleBinding4?,
    bindings[30] as TitleSubtitleBinding?,
    bindings[29] as TitleSubtitleBinding?,
    bindings[17] as BarChart?,
    bindings[16] as MaterialButton?,
    bindings[15] as FloatingActionButton?,
    bindings[14] as FloatingActionButton?,
    bindings[1] as ConstraintLayout?,
    bindings[3] as ProgressBar?,
    bindings[28] as TitleSubtitleBinding4?,
    bindings[31] as ConstraintBinding?,
    bindings[26] as TitleSubtitleBinding4?,
    bindings[20] as AppCompatTextView?,
    bindings[21] as AppCompatTextView?,
    bindings[23] as AppCompatTextView?,
    bindings[22] as AppCompatTextView?,
    bindings[24] as DetailBinding?,
    bindings[12] as AppCompatTextView?,
    bindings[13] as AppCompatTextView?,
    bindings[25] as TitleSubtitleBinding4?,
    bindings[11] as AppCompatRatingBar?,
    bindings[18] as RecyclerView?,
    bindings[4] as RecyclerView?,
    bindings[8] as AppCompatTextView?,
    bindings[2] as AppCompatTextView?,
    bindings[9] as AppCompatTextView?,
    bindings[10] as AppCompatTextView?,
    bindings[6] as AppCompatTextView?,
    bindings[5] as AppCompatTextView?,
    bindings[19] as AppCompatTextView?,
    bindings[7] as AppCompatTextView?,
) {
    /**
     * Bitmask of pending rebind work, always read and written under synchronized(this). 0x4000
     * means a full rebind and 0x2000 a new view model. The LiveData bits are 0x1 for detail, 0x2
     * for note, 0x40 for seasonTitle, 0x200 for ratings and 0x800 for noteText. The other bits are
     * set from onFieldChange. The -1 start value is replaced by 0x4000 when the init block calls
     * invalidateAll.
     */
    var mDirtyFlags = -1L

    /**
     * The slot count of 48 matches IncludedLayouts(48), and sViewsWithIds fills slots up to 47.
     * Slots 0 to 31 feed the primary constructor, so slots 32 to 47 are located but not stored as
     * fields here.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        mapBindings(bindingComponent, root, 48, INCLUDES, sViewsWithIds)
    )

    /**
     * Registering each include as contained lets it follow this binding's lifecycle owner.
     * Clearing the other views' tags removes the markers mapBindings used to find them. Storing
     * this binding under R.id.dataBinding lets it be recovered from the root view. The closing
     * invalidateAll schedules the first full bind.
     */
    init {
        setContainedBinding(headerLayout)
        setContainedBinding(leftPanel)
        setContainedBinding(rightPanel)
        chart.setTag(null)
        detailsPanel.setTag(null)
        footerLayout.setTag(null)
        hintLabel.setTag(null)
        listView.setTag(null)
        ratingSection.setTag(null)
        setContainedBinding(sectionFooter)
        setContainedBinding(summaryHeader)
        setContainedBinding(scrollable)
        swipe.setTag(null)
        assistLabel.setTag(null)
        autogoalLabel.setTag(null)
        indicetitolLabel.setTag(null)
        (bindings[0] as MotionLayout).setTag(null)
        setContainedBinding(skillsLabel)
        segueInLabel.setTag(null)
        segueOutLabel.setTag(null)
        setContainedBinding(swipe1)
        swipe2.setTag(null)
        tuoiappuntiLabel.setTag(null)
        valutazioneLabel.setTag(null)
        votofantavotoLabel.setTag(null)
        indiceTitolarita.setTag(null)
        bonusmalusLabel.setTag(null)
        descLabel.setTag(null)
        divider.setTag(null)
        rigoriLabel.setTag(null)
        compactLabel.setTag(null)
        ownGoalsText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    companion object {
        /**
         * Slot 0 (the MotionLayout root) includes one layout at slot 24. Slot 1 (the
         * ConstraintLayout) includes seven layouts at slots 25 to 31. These slots line up with the
         * casts in the primary constructor. The four value_and_label layouts become
         * TitleSubtitleBinding4, the two label_and_value layouts become TitleSubtitleBinding, and
         * fg_file_stats becomes ConstraintBinding.
         */
        private val INCLUDES: IncludedLayouts = IncludedLayouts(48).apply {
            setIncludes(0, arrayOf("_header_soccerplayer_stats"), intArrayOf(24), intArrayOf(R.layout._header_soccerplayer_stats))
            setIncludes(
                1,
                arrayOf(
                    "_value_and_label_soccerplayer_detail",
                    "_value_and_label_soccerplayer_detail",
                    "_value_and_label_soccerplayer_detail",
                    "_value_and_label_soccerplayer_detail",
                    "_label_and_value_soccerplayer_detail",
                    "_label_and_value_soccerplayer_detail",
                    "_fg_file_stats",
                ),
                intArrayOf(25, 26, 27, 28, 29, 30, 31),
                intArrayOf(
                    R.layout._value_and_label_soccerplayer_detail,
                    R.layout._value_and_label_soccerplayer_detail,
                    R.layout._value_and_label_soccerplayer_detail,
                    R.layout._value_and_label_soccerplayer_detail,
                    R.layout._label_and_value_soccerplayer_detail,
                    R.layout._label_and_value_soccerplayer_detail,
                    R.layout._fg_file_stats,
                ),
            )
        }

        /**
         * Views that carry an id but take no bound value, mapped to slots 32 to 47, so that
         * mapBindings can still reach them by id.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.scrollable, 32)
            put(R.id.divider, 33)
            put(R.id.indicetitol_label, 34)
            put(R.id.indiceTitolarita, 35)
            put(R.id.divider2, 36)
            put(R.id.skills_label, 37)
            put(R.id.desc_label, 38)
            put(R.id.rigori_label, 39)
            put(R.id.assist_label, 40)
            put(R.id.autogoal_label, 41)
            put(R.id.tuoiappunti_label, 42)
            put(R.id.card_valutazione, 43)
            put(R.id.valutazione_label, 44)
            put(R.id.nota_label, 45)
            put(R.id.votoefantavoto_label, 46)
            put(R.id.bonusmalus_label, 47)
        }
    }

    /**
     * Replaces the flags with 0x4000 instead of OR-ing it in. Every mask tested in executeBindings
     * contains 0x4000, so the next pass rebinds everything, including the static titles that only
     * that bit triggers. Each include is invalidated too, so it also redraws fully.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4000L }
        skillsLabel.invalidateAll()
        swipe1.invalidateAll()
        scrollable.invalidateAll()
        headerLayout.invalidateAll()
        sectionFooter.invalidateAll()
        rightPanel.invalidateAll()
        leftPanel.invalidateAll()
        summaryHeader.invalidateAll()
        requestRebind()
    }

    /**
     * The lock covers only this binding's own flags. The includes are then asked in turn, and the
     * first one with pending work ends the check with true.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (skillsLabel.hasPendingBindings()) return true
        if (swipe1.hasPendingBindings()) return true
        if (scrollable.hasPendingBindings()) return true
        if (headerLayout.hasPendingBindings()) return true
        if (sectionFooter.hasPendingBindings()) return true
        if (rightPanel.hasPendingBindings()) return true
        if (leftPanel.hasPendingBindings()) return true
        if (summaryHeader.hasPendingBindings()) return true
        return false
    }

    /**
     * Routes a change from a registered observable to the method that sets its dirty bit. Local id
     * 0 maps to bit 0x1 and each following id doubles it, so id 12 maps to 0x1000. Only a BR._all
     * notification marks anything. Any other field id, or an unknown local id, returns false,
     * which tells the caller no rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> {
            obj as LiveData<*>?
            onChangeStats(fieldId)
        }
        1 -> {
            obj as LiveData<*>?
            onChangeNote(fieldId)
        }
        2 -> {
            obj as TitleSubtitleBinding4?
            onChangeAverage(fieldId)
        }
        3 -> {
            obj as TitleSubtitleBinding4?
            onChangeCount(fieldId)
        }
        4 -> {
            obj as DetailBinding?
            onChangeHeader(fieldId)
        }
        5 -> {
            obj as ConstraintBinding?
            onChangeNotesList(fieldId)
        }
        6 -> {
            obj as MutableLiveData<*>?
            onChangeLabel(fieldId)
        }
        7 -> {
            obj as TitleSubtitleBinding4?
            onChangeTitle(fieldId)
        }
        8 -> {
            obj as TitleSubtitleBinding4?
            onChangeVisibility(fieldId)
        }
        9 -> {
            obj as LiveData<*>?
            onChangeRating(fieldId)
        }
        10 -> {
            obj as TitleSubtitleBinding?
            onChangeAdapterItems(fieldId)
        }
        11 -> {
            obj as LiveData<*>?
            onChangeFlag(fieldId)
        }
        12 -> {
            obj as TitleSubtitleBinding?
            var changed = false
            // Same pattern as the onChange methods: only a whole-object change sets bit 0x1000. No
            // block in executeBindings tests that bit.
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
                    changed = true
                }
            }
            changed
        }
        else -> false
    }

    /**
     * Bit 0x1 is tested by the 0x6001 masks, so a new detail value re-reads every detail field and
     * rebuilds the chart.
     */
    fun onChangeStats(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            return true
        }
        return false
    }

    /**
     * Bit 0x2 is tested by the 0x6002 masks, which refresh only the note text shown in
     * segueInLabel.
     */
    fun onChangeNote(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
            return true
        }
        return false
    }

    /**
     * Bits 0x4, 0x8, 0x10 and 0x20 are not tested by any block in executeBindings. They only keep
     * hasPendingBindings true until the next pass clears them.
     */
    fun onChangeAverage(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
            return true
        }
        return false
    }

    fun onChangeCount(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
            return true
        }
        return false
    }

    fun onChangeHeader(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
            return true
        }
        return false
    }

    fun onChangeNotesList(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
            return true
        }
        return false
    }

    /**
     * Bit 0x40 is tested by the 0x6040 masks, which re-read seasonTitle into indiceTitolarita.
     */
    fun onChangeLabel(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
            return true
        }
        return false
    }

    /**
     * Bits 0x80, 0x100 and 0x400 are not tested by any block in executeBindings, like the bits set
     * by onChangeAverage.
     */
    fun onChangeTitle(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }
            return true
        }
        return false
    }

    fun onChangeVisibility(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100L }
            return true
        }
        return false
    }

    /**
     * Bit 0x200 is tested by the 0x6200 masks, which refresh the star value on swipe2.
     */
    fun onChangeRating(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x200L }
            return true
        }
        return false
    }

    fun onChangeAdapterItems(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x400L }
            return true
        }
        return false
    }

    /**
     * Bit 0x800 is tested by the 0x6800 masks, which recompute the five visibility toggles driven
     * by noteText.
     */
    fun onChangeFlag(fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x800L }
            return true
        }
        return false
    }

    /**
     * Calls super first so this binding's own LiveData registrations get the owner. Then each
     * include receives the same owner, so its observers start and stop with this screen.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        skillsLabel.setLifecycleOwner(lifecycleOwner)
        swipe1.setLifecycleOwner(lifecycleOwner)
        scrollable.setLifecycleOwner(lifecycleOwner)
        headerLayout.setLifecycleOwner(lifecycleOwner)
        sectionFooter.setLifecycleOwner(lifecycleOwner)
        rightPanel.setLifecycleOwner(lifecycleOwner)
        leftPanel.setLifecycleOwner(lifecycleOwner)
        summaryHeader.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only variable id 31 is accepted, the same id setViewModel notifies. Any other id returns
     * false, meaning this layout has no such variable.
     */
    override fun setVariable(variableId: Int, viewModel: Any?): Boolean {
        var variableSet = true
        if (31 == variableId) {
            setViewModel(viewModel as SoccerPlayerDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x2000 is part of every view model mask (0x6001, 0x6002, 0x6000, 0x6040, 0x6200, 0x6800)
     * but not of the 0x4000-only title block. A new view model therefore re-reads all its data
     * without resetting the static strings.
     */
    override fun setViewModel(soccerplayer: SoccerPlayerDetailViewModel?) {
        viewModel = soccerplayer
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2000L }
        notifyPropertyChanged(31)
        requestRebind()
    }

    /**
     * Snapshots and zeroes the flags in one locked step. A change that arrives while views are
     * being written sets fresh bits and causes another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        val localViewModel = viewModel
        // The defaults below are what views receive when the view model or a LiveData value is
        // null. For example, with no detail, progress is 0, the ratings chart gets two null lists,
        // and fullStatsVisible ends up true because compact stays false.
        var items: List<ListItem>? = null
        var team: String? = null
        var showPenalties = false
        var extraItems: List<ListItem>? = null
        var shirtNumber: String? = null
        var penalties: String? = null
        var fantaValue: String? = null
        var age: String? = null
        var skills: String? = null
        var matches: String? = null
        var compact = false
        var progress = 0
        var yellowCards: String? = null
        var noteText: String? = null
        var seasonTitle: String? = null
        var assists: String? = null
        var height: String? = null
        var fgFileVisibility = 0
        var adapter: ItemAdapter? = null
        var currentQuotation: String? = null
        var averageRating: String? = null
        var weight: String? = null
        var averageFantasyRating: String? = null
        var ratingEntries: List<BarEntry>? = null
        var stars = 0.0f
        var fantasyRatingEntries: List<BarEntry>? = null
        var customStatTitle: String? = null
        var initialQuotation: String? = null
        var ownGoals: String? = null
        var description: String? = null
        var name: String? = null
        var redCards: String? = null
        var birthDate: String? = null
        var foot: String? = null
        var nationality: String? = null
        var role: String? = null
        var customStatValue: String? = null
        var fullStatsVisible = false
        var noteTextFlag = false
        var inverseNoteTextFlag = false

        // 0x6a43 is the union of every bit that needs the view model: 0x4000, 0x2000, 0x800,
        // 0x200, 0x40, 0x2 and 0x1. Without any of these, no LiveData is read or re-registered.
        if ((dirtyFlags and 0x6a43L) != 0L) {
            val detailFlags = dirtyFlags and 0x6001L
            if (detailFlags != 0L) {
                val detailLiveData = localViewModel?.detail
                // Registering under local id 0 routes later detail changes to onChangeStats.
                // Registering again on each pass attaches the observer to whichever LiveData the
                // current view model exposes.
                updateLiveDataRegistration(0, detailLiveData)
                val detail = detailLiveData?.value
                var hasFgFile = false
                // Inside this branch every detail field is copied. When detail is null all fields
                // keep their defaults, and hasFgFile stays false.
                if (detail != null) {
                    age = detail.age
                    assists = detail.assists
                    currentQuotation = detail.currentQuotation
                    name = detail.name
                    matches = detail.matches
                    ownGoals = detail.ownGoals
                    customStatTitle = detail.customStatTitle
                    compact = detail.compact
                    skills = detail.skillsText
                    height = detail.height
                    fantaValue = detail.fantaValue
                    ratingEntries = detail.ratingEntries
                    role = detail.role
                    averageFantasyRating = detail.averageFantasyRating
                    weight = detail.weight
                    initialQuotation = detail.initialQuotation
                    items = detail.items
                    nationality = detail.nationality
                    progress = detail.progress
                    team = detail.team
                    showPenalties = detail.showPenalties
                    foot = detail.foot
                    averageRating = detail.averageRating
                    yellowCards = detail.yellowCards
                    customStatValue = detail.customStatValue
                    hasFgFile = detail.hasFgFile
                    birthDate = detail.birthDate
                    extraItems = detail.extraItems
                    shirtNumber = detail.shirtNumber
                    redCards = detail.redCards
                    penalties = detail.penalties
                    description = detail.description
                    fantasyRatingEntries = detail.fantasyRatingEntries
                }
                if (detailFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (hasFgFile) 0x10000L else 0x8000L
                }
                // Example: compact true gives fullStatsVisible false. swipe, assistLabel,
                // autogoalLabel and indicetitolLabel are then hidden while compactLabel is shown.
                fullStatsVisible = !compact
                // With no detail, hasFgFile stays false, so the included summaryHeader is hidden.
                fgFileVisibility = if (hasFgFile) View.VISIBLE else View.GONE
            }
            if ((dirtyFlags and 0x6002L) != 0L) {
                val noteLiveData = localViewModel?.note
                updateLiveDataRegistration(1, noteLiveData)
                val note = noteLiveData?.value
                noteText = note?.text
            }
            // The adapter is a plain property, not LiveData. It is re-read only on a full rebind
            // or a new view model, never on a data change.
            if ((dirtyFlags and 0x6000L) != 0L && localViewModel != null) {
                adapter = localViewModel.adapter
            }
            if ((dirtyFlags and 0x6040L) != 0L) {
                val seasonTitleLiveData = localViewModel?.seasonTitle
                updateLiveDataRegistration(6, seasonTitleLiveData)
                seasonTitle = seasonTitleLiveData?.value
            }
            if ((dirtyFlags and 0x6200L) != 0L) {
                val ratingLiveData = localViewModel?.ratings
                updateLiveDataRegistration(9, ratingLiveData)
                val soccerPlayerRating = ratingLiveData?.value
                // A missing rating value yields 0 stars rather than leaving the bar unchanged.
                stars = if (soccerPlayerRating != null) soccerPlayerRating.stars else 0.0f
            }
            if ((dirtyFlags and 0x6800L) != 0L) {
                val flagLiveData = localViewModel?.noteText
                updateLiveDataRegistration(11, flagLiveData)
                // safeUnbox turns a null or missing value into false. In that case detailsPanel
                // and segueOutLabel are hidden, and the three views driven by the inverse flag are
                // shown.
                noteTextFlag = safeUnbox(flagLiveData?.value as Boolean?)
                inverseNoteTextFlag = safeUnbox(!noteTextFlag)
            }
        }

        // These titles come from string resources and do not depend on the view model, so only a
        // full invalidate sets them.
        if ((dirtyFlags and 0x4000L) != 0L) {
            headerLayout.setTitle(root.resources.getString(R.string.label_ammonizioni))
            leftPanel.setTitle(root.resources.getString(R.string.soccerplayerstats_mfv))
            rightPanel.setTitle(root.resources.getString(R.string.soccerplayerstats_mv))
            sectionFooter.setTitle(root.resources.getString(R.string.label_espulsioni))
            swipe1.setTitle(root.resources.getString(R.string.label_partite))
        }

        // Any detail change pushes every detail field again and also rebuilds the whole chart
        // through configureChart.
        if ((dirtyFlags and 0x6001L) != 0L) {
            headerLayout.setSubtitle(yellowCards)
            leftPanel.setSubtitle(averageFantasyRating)
            rightPanel.setSubtitle(averageRating)
            configureChart(chart, ratingEntries, fantasyRatingEntries, true)
            progressBar.setProgress(progress)
            sectionFooter.setSubtitle(redCards)
            // The visibility is applied to the include's root view, so the whole included layout
            // appears or disappears.
            summaryHeader.root.setVisibility(fgFileVisibility)
            scrollable.setTitle(customStatTitle)
            scrollable.setSubtitle(customStatValue)
            ViewBindings.setVisibleOrGone(swipe, fullStatsVisible)
            ViewBindings.setVisibleOrGone(assistLabel, fullStatsVisible)
            ViewBindings.setVisibleOrGone(autogoalLabel, fullStatsVisible)
            ViewBindings.setVisibleOrGone(indicetitolLabel, fullStatsVisible)
            skillsLabel.setRole(role)
            skillsLabel.setNationality(nationality)
            skillsLabel.setBirthDate(birthDate)
            skillsLabel.setAge(age)
            skillsLabel.setFantaValue(fantaValue)
            skillsLabel.setShirtNumber(shirtNumber)
            skillsLabel.setFoot(foot)
            skillsLabel.setCurrentQuotation(currentQuotation)
            skillsLabel.setInitialQuotation(initialQuotation)
            skillsLabel.setHeight(height)
            skillsLabel.setWeight(weight)
            skillsLabel.setName(name)
            skillsLabel.setTeam(team)
            swipe1.setSubtitle(matches)
            ViewBindings.bindAdapterItems(tuoiappuntiLabel, items, true)
            ViewBindings.bindAdapterItems(valutazioneLabel, extraItems, null)
            TextViewBindingAdapter.setText(votofantavotoLabel, skills)
            TextViewBindingAdapter.setText(bonusmalusLabel, penalties)
            TextViewBindingAdapter.setText(descLabel, assists)
            ViewBindings.setFormattedText(divider, description)
            ViewBindings.setVisibleOrGone(rigoriLabel, showPenalties)
            ViewBindings.setVisibleOrGone(compactLabel, compact)
            TextViewBindingAdapter.setText(ownGoalsText, ownGoals)
        }

        // The two flags split the views into exclusive groups. For example, noteTextFlag true
        // shows detailsPanel and segueOutLabel, and hides footerLayout, hintLabel and
        // segueInLabel.
        if ((dirtyFlags and 0x6800L) != 0L) {
            ViewBindings.setVisibleOrGone(detailsPanel, noteTextFlag)
            ViewBindings.setVisibleOrGone(footerLayout, inverseNoteTextFlag)
            ViewBindings.setVisibleOrGone(hintLabel, inverseNoteTextFlag)
            ViewBindings.setVisibleOrGone(segueInLabel, inverseNoteTextFlag)
            ViewBindings.setVisibleOrGone(segueOutLabel, noteTextFlag)
        }

        if ((dirtyFlags and 0x6002L) != 0L) {
            // The note text is set even when segueInLabel is hidden, so it is already current when
            // the flag flips.
            TextViewBindingAdapter.setText(segueInLabel, noteText)
        }

        if ((dirtyFlags and 0x6200L) != 0L) {
            val ratingBar: RatingBar = swipe2
            // Writing only on a difference avoids a redundant rating update and the refresh it
            // causes on the bar.
            if (ratingBar.rating != stars) {
                ratingBar.rating = stars
            }
        }

        if ((dirtyFlags and 0x6000L) != 0L) {
            tuoiappuntiLabel.setAdapter(adapter)
        }

        if ((dirtyFlags and 0x6040L) != 0L) {
            TextViewBindingAdapter.setText(indiceTitolarita, seasonTitle)
        }

        // Runs last so that each include applies, in this same pass, the titles and subtitles
        // given to it above. An include with no pending work does nothing here.
        ViewDataBinding.executeBindingsOn(skillsLabel)
        ViewDataBinding.executeBindingsOn(swipe1)
        ViewDataBinding.executeBindingsOn(scrollable)
        ViewDataBinding.executeBindingsOn(headerLayout)
        ViewDataBinding.executeBindingsOn(sectionFooter)
        ViewDataBinding.executeBindingsOn(rightPanel)
        ViewDataBinding.executeBindingsOn(leftPanel)
        ViewDataBinding.executeBindingsOn(summaryHeader)
    }

    // Grafico a barre di voti e fantavoti; con groupBars non nullo le barre vengono affiancate per giornata.
    private fun configureChart(
        chart: BarChart,
        ratingEntries: List<BarEntry>?,
        fantasyRatingEntries: List<BarEntry>?,
        groupBars: Boolean?,
    ) {
        // Picks one of three outcomes. With both lists null, the no-data text is blanked and
        // existing chart data is left in place. With both lists non-null and empty, the data is
        // cleared and a no-data message is shown. Otherwise a data set is built for each non-empty
        // list.
        val context = chart.context
        val typeface = ResourcesCompat.getFont(context, R.font.family_poppins_medium)
        if (ratingEntries == null && fantasyRatingEntries == null) {
            // An empty string makes the chart draw no placeholder text while it has no data.
            chart.setNoDataText("")
            chart.invalidate()
        } else if (ratingEntries != null && ratingEntries.isEmpty() && fantasyRatingEntries != null && fantasyRatingEntries.isEmpty()) {
            chart.setData(null)
            chart.setNoDataTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            chart.setNoDataTextTypeface(typeface)
            chart.setNoDataText(context.getString(R.string.no_chart_data))
            chart.invalidate()
        } else {
            val barData = BarData()
            val axisDependency = YAxis.AxisDependency.LEFT
            // Each series is added only when it has entries. Example: ratings empty and fantasy
            // ratings non-empty gives a single "Fantavoto" set, so the grouping step below is
            // skipped.
            if (ratingEntries != null && ratingEntries.isNotEmpty()) {
                val dataSet = BarDataSet(ratingEntries, "Voto")
                dataSet.setColor(ContextCompat.getColor(context, R.color.light_green_400))
                dataSet.setValueTextColor(ContextCompat.getColor(context, R.color.light_green_400))
                dataSet.setAxisDependency(axisDependency)
                barData.addDataSet(dataSet)
            }
            if (fantasyRatingEntries != null && fantasyRatingEntries.isNotEmpty()) {
                val dataSet = BarDataSet(fantasyRatingEntries, "Fantavoto")
                dataSet.setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                dataSet.setValueTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                dataSet.setAxisDependency(axisDependency)
                barData.addDataSet(dataSet)
            }
            // The 8 dp radius is converted to pixels and truncated. For example, at density 2.75
            // this gives 22 px.
            val barRadius = (8 * context.resources.displayMetrics.density).toInt()
            // The custom renderer draws rounded bars. It needs its own rect and radius set before
            // the chart is laid out with the new data.
            val renderer = RoundedBarChartRenderer(chart, chart.animator, chart.viewPortHandler)
            renderer.barRect = RectF()
            renderer.barRadius = barRadius.toFloat()
            chart.setRenderer(renderer)
            chart.axisRight.setEnabled(false)
            chart.setDescription(null)
            chart.setPinchZoom(false)
            chart.setDoubleTapToZoomEnabled(false)
            chart.setHighlightPerTapEnabled(false)
            chart.setHighlightPerDragEnabled(false)
            chart.setExtraBottomOffset(5.0f)
            // Per-bar value labels are turned off for both data sets, because the check runs on
            // the container after they have been added.
            barData.setDrawValues(false)
            chart.setData(barData)

            val xAxis = chart.xAxis
            xAxis.setTypeface(typeface)
            val resources = context.resources
            // getDimension returns pixels, while the chart's text size is given in dp, so dividing
            // by density converts it back. For example, 33 px at density 2.75 becomes 12.
            xAxis.setTextSize(resources.getDimension(R.dimen.size_all_text_12) / resources.displayMetrics.density)
            xAxis.setTextColor(ContextCompat.getColor(context, R.color.black))
            xAxis.setDrawGridLines(false)
            // The axis always spans at least up to 8. Example: an xMax of 5 gives a maximum of 8,
            // and an xMax of 12 gives 13, so the last bar has room.
            xAxis.setAxisMaximum(if (chart.data.xMax <= 8.0f) 8.0f else chart.data.xMax + 1)
            xAxis.setAxisMinimum(1.0f)
            xAxis.setGranularity(1.0f)
            // One label per x unit. Example: an xMax of 12 asks for 13 labels.
            xAxis.setLabelCount(chart.data.xMax.toInt() + 1)
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
            xAxis.setDrawAxisLine(true)
            xAxis.setCenterAxisLabels(true)

            val axisLeft = chart.axisLeft
            axisLeft.setTypeface(typeface)
            val resources1 = context.resources
            axisLeft.setTextSize(resources1.getDimension(R.dimen.size_all_text_12) / resources1.displayMetrics.density)
            axisLeft.setTextColor(ContextCompat.getColor(context, R.color.black))
            axisLeft.setDrawGridLines(false)
            // One unit of headroom above the tallest bar. Example: a yMax of 7.5 sets the top to
            // 8.5, with the bottom fixed at 0.
            axisLeft.setAxisMaximum(chart.data.yMax + 1.0f)
            axisLeft.setAxisMinimum(0.0f)
            axisLeft.setGranularity(1.0f)
            axisLeft.setDrawAxisLine(true)

            val legend = chart.legend
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
            legend.setForm(Legend.LegendForm.CIRCLE)
            legend.setTypeface(typeface)
            legend.setTextColor(ContextCompat.getColor(context, R.color.greyish_brown))
            val resources2 = context.resources
            legend.setTextSize(resources2.getDimension(R.dimen.size_all_text_12) / resources2.displayMetrics.density)
            legend.setEnabled(true)
            legend.setDrawInside(false)

            // The only caller passes true, so grouping runs whenever both series are present. It must
            // come after setData because it moves the x of the entries already in chart.data.
            if (groupBars != null && barData.dataSetCount > 1) {
                // With two sets, each group's width is 2 × (0.2 + 0.1) + 0.4 = 1.0, so every group
                // fills exactly one x unit starting from xMin.
                barData.setBarWidth(0.2f)
                chart.groupBars(chart.data.xMin, 0.4f, 0.1f)
            }
            // At most 8 x units are visible at once. Longer seasons scroll horizontally.
            chart.setVisibleXRangeMaximum(8.0f)
            // Moves the viewport toward the highest x. Example: an xMax of 12 moves to 13, and an
            // xMax of 5 moves to 9. The latest entries are in view after binding, followed by a
            // one-second animation along x.
            chart.moveViewToX(if (chart.data.xMax <= 8.0f) 9.0f else chart.data.xMax + 1)
            chart.animateX(1000)
            chart.invalidate()
        }
    }
}
