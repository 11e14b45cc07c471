/*
 * Lays out eleven player views on a pitch drawable whose height is forced by onMeasure. setData
 * first works out a size and a start/top margin for every placeholder from the tactic's lines and
 * the metrics. It then inflates the player views on the first call, or on later calls only resizes
 * and rebinds them. Last, a ConstraintSet pins each view to the parent with those margins. The
 * inflated views and their bindings are kept in playerViews between calls, and players holds the
 * latest list.
 */
package com.lanrirel.guida.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lanrirel.guida.R
import app.ui.base.ActionClickListener
import pitch.ModuleType
import pitch.PitchImageSpecs
import pitch.PitchLayout2
import pitch.PlaceholderOnPitchPositioning
import app.pitch.PitchData
import app.pitch.PitchSoccerPlayer

/**
 * Questa classe permette di renderizzare e visualizzare il campo da gioco.
 */
class PitchLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Null until the first setData; once built, element i holds the root paired with placeholder
     * and player 10-i.
     */
    private var playerViews: Array<View>? = null
    var callback: PlayerClickCallback? = null
    internal var players = emptyList<PitchSoccerPlayer>()
    /**
     * Supplies the pitch height, green-area margins, line and player spacing and scale that all
     * the layout math reads.
     */
    private val metrics = PitchLayout2(context)

    /**
     * Kotlin runs initializers in declaration order, so metrics must stay declared above this
     * block.
     */
    init {
        setBackgroundResource(metrics.specs.backgroundResId)
    }

    /**
     * Shared by the image and the name view of every player.
     */
    private val playerClickListener = ActionClickListener(1, this)

    /**
     * Fissare il [view height measure][View.MeasureSpec] in relazione
     * alla [dimensione dello schermo][PitchLayout2.pitchHeight].
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is ignored, while the width spec is passed on unchanged.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(metrics.pitchHeight, View.MeasureSpec.EXACTLY))
    }

    /**
     * Posiziona i player alla giusta posizione nel [pitch layout][PitchLayout]
     * in relazione al numero di linee ([ModuleType.lineCount]) e la distanza in pixel
     * ([PitchLayout2.verticalDistance], [PitchLayout2.horizontalDistance])
     * degli elementi.
     */
    fun setData(pitchData: PitchData) {
        val tactic = pitchData.tactic

        // Must be positive, because it divides the free height below.
        val lineCount = tactic.lineCount
        val topMargin = metrics.greenAreaMarginTop
        // The space below the green area, scaled and truncated to whole pixels.
        val bottomMargin = (metrics.specs.verticalOffset * metrics.scale).toInt()
        val verticalDistance = metrics.verticalDistance
        // Example: pitchHeight 1000, topMargin 50, bottomMargin 30, verticalDistance 20 and 4
        // lines give (1000-50-30-60)/4 = 215 px per line.
        val height = (metrics.pitchHeight - topMargin - bottomMargin - verticalDistance * (lineCount - 1)) / lineCount
        val initialMarginTops = IntArray(lineCount)

        for (index in 0 until lineCount) {
            // With the numbers above, the line tops are 50, 285, 520 and 755.
            initialMarginTops[index] = if (index == 0) topMargin else initialMarginTops[index - 1] + height + verticalDistance
        }

        // Gli id delle viste partono da 101
        val placeholders = Array(11) { pos -> PlaceholderOnPitchPositioning(pos + 101, height) }
        val placeholderMaxWidth = context.resources.getDimensionPixelSize(R.dimen.pitch_placeholder_max_width)
        // No horizontal shift is ever applied, because every entry stays 0.
        val allDisplacementX = FloatArray(11)
        val allDisplacementY = when (tactic) {
            // For _4222 only, the eighth placeholder in fill order is lowered by half a line
            // height.
            ModuleType._4222 -> FloatArray(11) { if (it == 7) 0.5f else 0.0f }
            else -> FloatArray(11)
        }

        // Runs over all placeholders across lines, so the players per line must add up to at most
        // 11 and there must be no more lines than lineCount.
        var k = 0
        tactic.playersPerLine.forEachIndexed { lineIndex, playerCount ->
            var width = (metrics.greenAreaWidth - (metrics.horizontalDistance * (playerCount - 1))) / playerCount
            var leftOverSpace = 0

            // Example: greenAreaWidth 900, horizontalDistance 30 and 3 players give (900-60)/3 =
            // 280. With a max of 200, width becomes 200 and leftOverSpace 80.
            if (width > placeholderMaxWidth) {
                leftOverSpace = width - placeholderMaxWidth
                width = placeholderMaxWidth
            }

            val initialMarginStarts = IntArray(playerCount)

            for (index in 0 until playerCount) {
                // Half the spare space goes at each edge and all of it between neighbours. With
                // the numbers above the starts are 40, 350 and 660 past greenAreaMarginStart,
                // which leaves 40 px free on the right as well.
                initialMarginStarts[index] = if (index == 0) leftOverSpace / 2 + metrics.greenAreaMarginStart
                else initialMarginStarts[index - 1] + width + metrics.horizontalDistance + leftOverSpace
            }

            repeat(playerCount) { pos ->
                placeholders[k++].let { placeholder ->
                    placeholder.width = width
                    // k was already incremented in the index above, so k-1 is this placeholder's
                    // index.
                    placeholder.marginStart = initialMarginStarts[pos] + (width * allDisplacementX[k - 1]).toInt()
                    placeholder.marginTop = initialMarginTops[lineIndex] + (height * allDisplacementY[k - 1]).toInt()
                }
            }
        }

        val views = playerViews
        val melriVex = pitchData.melriVex

        if (views == null) {
            // Inizializzazione del PitchView, le viste dei calciatori
            val layoutInflater = LayoutInflater.from(this@PitchLayout.context)

            // The player views are inflated only once. View i is paired with placeholder and
            // player 10-i, so melriVex must hold at least 11 entries.
            playerViews = Array(11) {
                // The view is inflated without a parent and added later with addView at the
                // placeholder's size.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_pitch_soccerplayer, null, false)
                // The pairing is reversed, so the first view built sits at the last placeholder.
                val indexReversed = 10 - it
                val root = binding.root

                // Both clickable children carry the reversed index under tag_index_reversed. The
                // !! fails if the item layout lacks either id.
                root.findViewById<View>(R.id.iv_campioncino)!!.apply {
                    setTag(R.id.tag_index_reversed, indexReversed)
                    setOnClickListener(playerClickListener)
                }

                root.findViewById<View>(R.id.tv_soccerplayer_name)!!.apply {
                    setTag(R.id.tag_index_reversed, indexReversed)
                    setOnClickListener(playerClickListener)
                }

                // The view takes ids 101 to 111 from its placeholder, which is how the
                // ConstraintSet below finds it.
                root.id = placeholders[indexReversed].viewId

                // Variabile di binding del calciatore
                binding.setVariable(6, melriVex[indexReversed])

                placeholders[indexReversed].let { placeholder ->
                    addView(root, placeholder.width, placeholder.height)
                }

                // Keeping the binding lets later calls rebind the data without inflating again.
                root.setTag(R.id.tag_binding, binding)

                root
            }
        } else {
            // Aggiornare i dati di ogni visualizzazione.
            var index = 0

            // Only the sizes and bound data change here, since the margins are reapplied by the
            // ConstraintSet below.
            views.forEach {
                val key = 10 - index
                val layoutParams = it.layoutParams

                layoutParams.apply {
                    placeholders[key].let {
                        width = it.width
                        this.height = it.height
                    }
                }

                // Reassigning the params makes the view request a new layout with the new size.
                it.layoutParams = layoutParams

                (it.getTag(R.id.tag_binding) as? ViewDataBinding)?.setVariable(6, melriVex[key])

                index++
            }
        }

        players = melriVex

        // Posizionare le viste sul campo
        val constraintSet = ConstraintSet().apply {
            // Copies the current constraints of every child, which relies on the ids set above.
            clone(this@PitchLayout)

            repeat(placeholders.size) {
                val placeholder = placeholders[it]

                // Only START and TOP are connected, so each margin places the view's top-left
                // corner.
                connect(placeholder.viewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, placeholder.marginStart)
                connect(placeholder.viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, placeholder.marginTop)
            }
        }

        constraintSet.applyTo(this@PitchLayout)
    }

    /**
     * Notifica del click su un campioncino.
     */
    interface PlayerClickCallback {

        /**
         * Receives the player tied to the clicked view.
         */
        fun onPlayerSelected(data: PitchSoccerPlayer)

    }

}

/**
 * The pitch drawable of the specs, and the scaled-down space below the green area.
 */
private val PitchImageSpecs.backgroundResId: Int
    get() = picthResourceId

/**
 * The green area's bottom margin, which setData multiplies by metrics.scale.
 */
private val PitchImageSpecs.verticalOffset: Int
    get() = greenAreaMarginBottom
