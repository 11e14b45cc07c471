/*
 * Routes ad and image-loading callbacks through one object whose three untyped fields are filled
 * by whichever constructor built it. Each method then casts those fields to the types its role
 * needs. A loaded ad result is stored into adWrapper and reported through listener, and an xz over
 * adapter is returned. A drawable goes to the adapter or the adWrapper transformer, depending on
 * its kind. Rewards and web-view load outcomes are forwarded to the matching field. Each method
 * assumes its matching constructor was used, because a field of another type makes its cast throw
 * ClassCastException.
 */
package adloader.callback

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.RemoteException
import bitmap.BitmapHandle
import com.google.android.gms.internal.ads.e60
import com.google.android.gms.internal.ads.ht0
import com.google.android.gms.internal.ads.i90
import com.google.android.gms.internal.ads.ka0
import com.google.android.gms.internal.ads.vx
import com.google.android.gms.internal.ads.wz
import com.google.android.gms.internal.ads.xz
import com.google.android.gms.internal.ads.yy
import com.google.android.gms.internal.ads.zzekh
import drawable.AnimatedDrawable
import load.LoadOptions
import logging.Logger
import mediation.AdListener
import mediation.AdResult
import pool.BitmapStore
import app.repository.ArticleSources
import resource.ResourceHandle
import rewards.RewardItem
import service.ArticlesResourcesService

// The class as R8 merged it: Google Mobile Ads mediation callbacks (wz, yy, vx, xz, ht0, i90, e60,
// ka0) and Glide's drawable transformation, with the app's carousel-news holder, which
// AdLoadCallback keeps.
/**
 * Holds three values that each implemented callback reads in its own way.
 */
class MediationAdLoadCallback : DrawableTransformer, AdListener, ka0 {
    constructor(adWrapper: wz?, listener: yy?, adapter: vx?) {
        this.listener = listener
        this.adapter = adapter
        this.adWrapper = adWrapper
    }

    /**
     * Unlike the typed constructor, this one takes listener first and adWrapper last.
     */
    constructor(listener: Any?, adapter: Any?, adWrapper: Any?) {
        this.listener = listener
        this.adapter = adapter
        this.adWrapper = adWrapper
    }

    /**
     * Here adWrapper holds a fixed String tag rather than a callback object.
     */
    constructor(articleSources: ArticleSources?, articlesResourcesService: ArticlesResourcesService) {
        this.listener = articleSources
        this.adapter = articlesResourcesService
        this.adWrapper = "UC_GetCarouselNews"
    }

    override fun handleAdResult(result: Any?): Any? {
        val adResult = result as AdResult?
        return if (adResult == null) {
            Logger.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
            // Only RemoteException is caught and logged, and the method still returns null
            // afterwards.
            try {
                (listener as yy).e("Adapter returned null.")
            } catch (e: RemoteException) {
                Logger.error("", e)
            }
            null
        } else {
            try {
                (adWrapper as wz).e = adResult
                (listener as yy).k()
            } catch (e: RemoteException) {
                Logger.error("", e)
            }
            // The xz is built even when the remote calls above threw.
            xz(adapter as vx?)
        }
    }

    override fun transformDrawable(
        drawable: ResourceHandle<*>,
        options: LoadOptions
    ): ResourceHandle<*>? {
        // A null content matches neither branch, so the method returns null, as it does for any
        // other drawable kind.
        val unwrappedDrawable = drawable.get() as Drawable?
        if (unwrappedDrawable is BitmapDrawable) {
            // A bitmap drawable is rewrapped as a bitmap handle over the listener store, so the
            // adapter's transformer works on a bitmap rather than on the drawable.
            val ownedBitmap = BitmapHandle.obtain(
                unwrappedDrawable.bitmap,
                listener as BitmapStore?
            )
            return (adapter as DrawableTransformer).transformDrawable(ownedBitmap, options)
        } else if (unwrappedDrawable is AnimatedDrawable) {
            return (adWrapper as DrawableTransformer).transformDrawable(drawable, options)
        }
        return null
    }

    override fun notifyRewardEarned(rewardItem: RewardItem) {
        try {
            (listener as yy).u(rewardItem.toData())
        } catch (e: RemoteException) {
            Logger.error("", e)
        }
    }

    override fun h(
        description: String?,
        errorCode: Int,
        failingUrl: String?,
        loaded: Boolean
    ) {
        val videoAdWrapper = listener as ht0
        val htmlAdLoader = adapter as i90?
        val htmlAdInfo = adWrapper as e60
        if (loaded) {
            val videoInfo = videoAdWrapper.a
            // Because of short-circuit evaluation, adapter is dereferenced with !! only when
            // videoInfo.a is non-null, so adapter may be null in other cases.
            if (videoInfo.a != null && htmlAdLoader!!.s() != null) {
                htmlAdLoader.s().M4(videoInfo.a)
            }
            htmlAdInfo.c()
        } else {
            // Example: errorCode -2, description "net" and failingUrl null give "Html video Web
            // View failed to load. Error code: -2, Description: net, Failing URL: null", with code
            // 1.
            htmlAdInfo.b(
                zzekh(
                    1,
                    "Html video Web View failed to load. Error code: " + errorCode
                            + ", Description: " + description
                            + ", Failing URL: " + failingUrl
                )
            )
        }
    }

    @JvmField
    val listener: Any?
    @JvmField
    val adapter: Any?
    @JvmField
    val adWrapper: Any?
}
