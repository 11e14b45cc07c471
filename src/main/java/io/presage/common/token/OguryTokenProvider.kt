/*
 * Builds the bidder token. The public getBidderToken makes a body builder from the context and
 * hands it, with the shared profig response j9_2.b, to the internal overload. That overload
 * returns null when profigResponse.d.a is false. Otherwise it fills nested payload objects from
 * the builder's context and handlers, turns the body into text and Base64-encodes its UTF-8 bytes.
 */
package io.presage.common.token

import android.content.Context
import android.util.Base64
import com.ogury.core.internal.InternalCore
import com.ogury.ed.internal.aa_2
import com.ogury.ed.internal.ba_2
import com.ogury.ed.internal.ca_2
import com.ogury.ed.internal.d2_2
import com.ogury.ed.internal.f7_2
import com.ogury.ed.internal.g9_2
import com.ogury.ed.internal.h2_2
import com.ogury.ed.internal.i1_2
import com.ogury.ed.internal.i9_2
import com.ogury.ed.internal.j9_2
import com.ogury.ed.internal.ja_2
import com.ogury.ed.internal.k0
import com.ogury.ed.internal.ka_2
import com.ogury.ed.internal.lb_2
import com.ogury.ed.internal.m0_2
import com.ogury.ed.internal.m8_2
import com.ogury.ed.internal.m_2
import com.ogury.ed.internal.ma_2
import com.ogury.ed.internal.mb_2
import com.ogury.ed.internal.n2_2
import com.ogury.ed.internal.o0_2
import com.ogury.ed.internal.ob_2
import com.ogury.ed.internal.p9_2
import com.ogury.ed.internal.p_2
import com.ogury.ed.internal.ra_2
import com.ogury.ed.internal.s9_2
import com.ogury.ed.internal.u9_2
import com.ogury.ed.internal.ua_2
import com.ogury.ed.internal.w9_2
import com.ogury.ed.internal.wa_2
import com.ogury.ed.internal.x9_2
import com.ogury.ed.internal.y9_2
import com.ogury.ed.internal.z1_2
import com.ogury.ed.internal.z2_2
import com.ogury.ed.internal.z9_2

/**
 * Provides the bidder token.
 */
object OguryTokenProvider {

    /**
     * Returns the bidder token, a Base64 encoded body describing the app, the device and the consent,
     * or null when the profig response disables it.
     *
     * @param context the current [Context]
     */
    @JvmStatic
    fun getBidderToken(
        context: Context,
    ) : String? {

        val appInfo = m0_2(context, i9_2.a_2.a(context))
        val androidDevice = k0(context, ob_2())

        val bidderTokenBodyBuilder = i1_2(
            d2_2(context),
            appInfo,
            androidDevice,
            ma_2(context, m8_2.AD_SYNC),
        )

        // The public path always uses j9_2.b as the profig response and leaves the campaign,
        // creative and DSP identifiers at their defaults.
        return getBidderToken(
            profigResponse = j9_2.b,
            bidderTokenBodyBuilder = bidderTokenBodyBuilder,
        )
    }

    internal fun getBidderToken(
        profigResponse: p9_2,
        bidderTokenBodyBuilder: i1_2,
        campaignId: String = "",
        creativeId: String = "",
        dspCreativeId: String = "",
        dspAwsRegion: String = "",
    ): String? =
        if (!profigResponse.d.a) {
            // When the flag is off, none of the code below runs, so no package, device or consent
            // data is read for the body.
            null
        } else {
            val appInfo: m0_2 = bidderTokenBodyBuilder.b
            val permHandler: ma_2 = bidderTokenBodyBuilder.d

            val context = appInfo.a
            val aminfo  = appInfo.b
            val advertisingId: String = aminfo.b()
            val packageName: String = context.packageName
            val applicationVersion: String =
                try {
                    // A null versionName makes the !! throw. That exception, like a missing
                    // package, is caught, so the version falls back to the empty default.
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
                } catch (e: Exception) {
                    ""
                }
            // Each permHandler.a call pairs a z1_2 key with a reader built on permHandler, so
            // every such device detail in the body goes through the same handler.
            val appPayload: o0_2 =
                o0_2(
                    advertisingId,
                    "android",
                    packageName,
                    applicationVersion,
                    permHandler.a(z1_2.INSTANCE_TOKEN, ba_2(permHandler)),
                )

            val sdkVersion: ua_2 =
                ua_2("4.6.0")

            val displayInfo: ra_2 =
                ra_2(
                    null,
                    null,
                    null,
                    permHandler.a(z1_2.DEVICE_ORIENTATION, z9_2(permHandler)),
                    permHandler.a(z1_2.LAYOUT_SIZE, ca_2(permHandler)),
                    permHandler.a(z1_2.UI_MODE, ka_2(permHandler)),
                )

            val deviceIds: wa_2 =
                wa_2(
                    permHandler.a(z1_2.TIMEZONE, ja_2(permHandler)),
                    null,
                    permHandler.a(z1_2.DEVICE_ID, w9_2(permHandler)),
                    null,
                )

            val deviceInfo: lb_2 =
                lb_2(
                    permHandler.a(z1_2.ARCHITECTURE, u9_2(permHandler)),
                    permHandler.a(z1_2.HPE_EXPERIENCE, aa_2(permHandler)),
                )

            // both readers are resolved under the DEVICE_NAME key
            val deviceInfoBody: h2_2 =
                h2_2(
                    null,
                    null,
                    permHandler.a(z1_2.DEVICE_NAME, x9_2(permHandler)),
                    permHandler.a(z1_2.DEVICE_NAME, y9_2(permHandler)),
                    displayInfo,
                    deviceIds,
                    null,
                    null,
                    deviceInfo,
                )

            // z2_2.a() with no argument gives the session value. The same z2_2 is also queried by
            // key for the two age flags in the consent block.
            val sessionInfo: mb_2 =
                mb_2(z2_2.a())

            val adRequest: m_2 =
                m_2(
                    null,
                    campaignId,
                    creativeId,
                    null,
                    n2_2(
                        dspCreativeId,
                        dspAwsRegion
                    ),
                )

            // The OMID value reads j9_2.b directly, not the profigResponse argument, so a caller
            // that passes another response still gets this field from the shared one.
            val omidInfo = f7_2(j9_2.b.f.a, 3)
            // Only a, b and d are copied from the new builder. adRequest is passed in directly,
            // and omidInfo takes the last slot.
            val requestBuilder = p_2.a_2()
            requestBuilder.c = adRequest
            val requestContext: p_2 =
                p_2(
                    requestBuilder.a,
                    requestBuilder.b,
                    adRequest,
                    requestBuilder.d,
                    omidInfo,
                )

            // The consent block combines the core consent_token with the COPPA and GDPR-age flags
            // read through z2_2.
            val body: s9_2 =
                s9_2(
                    null,
                    null,
                    appPayload,
                    sdkVersion,
                    deviceInfoBody,
                    g9_2(
                        InternalCore.getToken(bidderTokenBodyBuilder.a.a, "consent_token"),
                        z2_2.a("IS_CHILD_UNDER_COPPA"),
                        z2_2.a("IS_UNDER_AGE_OF_GDPR_CONSENT"),
                    ),
                    sessionInfo,
                    requestContext,
                    null,
                )

            // The encoded text is the toString of whatever body.a() returns.
            val bodyData: String = body.a().toString()

            val bodyByte: ByteArray = bodyData.toByteArray(Charsets.UTF_8)
            // NO_WRAP leaves out line terminators, so the token is one unbroken string.
            Base64.encodeToString(bodyByte, Base64.NO_WRAP)
        }
}
