/*
 * Applies view state for an AdsBaseActivity in one of two modes chosen by kind. With kind 0 it
 * takes a UserAndAds and stores it as the activity's adsConfig. When that config differs from the
 * stored one, it initialises the ads manager and shows, hides or starts the managers that
 * AdsVisibilityObserver stored. Any other kind treats the owner as an InfographicActivity and the
 * data as export types, turning each PDF entry into a spotlight tutorial step anchored at the
 * header view.
 */
package app.ui.base

import android.graphics.PointF
import android.view.View
import app.databinding.ContentLayoutBinding
import androidx.lifecycle.Observer
import app.resources.UserAndAds
import app.melrivex.shared.ExportType
import app.tutorial.PdfDownloadClickListener
import app.spotlight.SpotlightOverlay
import app.tutorial.TutorialCircleShape
import app.tutorial.TutorialStep
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.infographic.activity.InfographicActivity
import kotlin.math.roundToInt

@Suppress("UNCHECKED_CAST")
class ViewStateObserver(

    private val owner: AdsBaseActivity,
    private val kind: Int

) : Observer<Any?> {

    override fun onChanged(data: Any?) {

        when (kind) {
            0 -> {

                val config: UserAndAds? = data as UserAndAds?

                // enable/disable views
                owner.adsConfig.let {
                    // An equal config changes nothing, so a repeated emission does not
                    // reinitialise ads. A null config is still stored, clearing the previous one,
                    // but triggers no ad work.
                    if (it == null || it != config) {

                        owner.adsConfig = config

                        // Managers that are still null here get configured later by
                        // AdsVisibilityObserver, which reads the adsConfig stored above.
                        if (config != null && !owner.isFinishing) {

                            if (owner.interstitialEnabled || owner.isAdsEnabled || owner.rewardedEnabled) {
                                owner.adsManager.init(owner)
                            }

                            owner.bannerManager?.run {
                                if (config.showBanner) {
                                    showBanner(owner.adsStub)
                                } else {
                                    hideBanner()
                                }
                            }

                            owner.interstitialManager?.run {
                                if (config.showInterstitial) {
                                    start()
                                }
                            }
                        }
                    }
                }
            }
            else -> {

                (owner as InfographicActivity)
                    .run {
                        // Any kind other than 0 requires an InfographicActivity owner and a List
                        // of ExportType; otherwise the casts throw.
                        val pdf = data as List<ExportType>
                        // Each PDF entry yields its own step, so duplicate entries give duplicate
                        // steps. A list without PDF leaves the tutorial unshown.
                        pdf
                            .filter { it == ExportType.PDF }
                            .map {

                                // Float division: 480 dpi gives a factor of 3, so the highlight
                                // margin is 150 px and the margin 72 px.
                                val densityScaleFactor = resources.displayMetrics.densityDpi / 160f
                                val highlightMarginPx = (50f * densityScaleFactor).roundToInt()

                                val loc = IntArray(2)
                                binding.header.downloadPdfButton.getLocationOnScreen(loc)

                                val marginPx = (24f * densityScaleFactor).roundToInt()

                                val buttonWidth = binding.header.downloadPdfButton.width
                                val buttonHeight = binding.header.downloadPdfButton.height

                                // With a 300 px wide button and a 72 px margin, the anchor x is
                                // 228. y is the button's vertical centre on screen; for example, a
                                // top of 200 and a height of 101 give 250 by integer division.
                                val x = (buttonWidth - marginPx).toFloat()
                                val y = (loc[1] + buttonHeight / 2).toFloat()

                                val step: TutorialStep = SpotlightOverlay.Builder(this)
                                    .setAnchor(PointF(x, y))
                                    .setShape(TutorialCircleShape(highlightMarginPx.toFloat()))
                                    .setTitle(resources.getString(R.string.tutorial_overlay_pdf_download_title))
                                    .setDescription(resources.getString(R.string.tutorial_overlay_pdf_download_description))
                                    .setLayoutRes(R.layout.target_download_pdf)
                                    .setDoneClickListener(PdfDownloadClickListener(this, it))
                                    .build()
                                step
                            }
                            .let {
                                if (it.isNotEmpty()) {
                                    // The steps show only if setItems returns a non-null
                                    // spotlight.
                                    spotlight.setItems(it)?.show()
                                }
                            }

                    }
            }
        }
    }
}

/**
 * The infographic's pdf action sits at the end of its toolbar (the layout has no header of its
 * own), so the tutorial points there.
 */
private val ContentLayoutBinding.header: View
    get() = root.findViewById(R.id.toolbar) ?: root

/**
 * The header view itself stands in for the button, so its width, height and screen location set
 * the anchor.
 */
private val View.downloadPdfButton: View
    get() = this

/**
 * The activity's spotlight delegate, which shows the tutorial steps.
 */
private val InfographicActivity.spotlight
    get() = spotlightDelegate
