/*
 * Resolves the dynamic link carried by the launching intent and opens the matching screen, or
 * finishes without navigating. The intent is resolved on a background dispatcher while a delayed
 * handler message acts as a 4000 ms timeout. The coroutine cancels that message as soon as a
 * result arrives, then routes on the link's action. When nothing is left to do, either the
 * coroutine or the timeout path in handleMessage closes the screen.
 */
package com.lanrirel.guida.ui.features.dynamiclink.activity

import android.os.Bundle
import android.os.Message
import androidx.activity.viewModels
import com.lanrirel.baseui.delegate.LooperHandlerCallback
import com.lanrirel.baseui.delegate.LooperHandlerDelegate
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder
import app.navigation.AnimationType
import app.result.FetchResult
import app.logging.Logger
import app.navigation.AppNavigation
import app.melrivex.shared.DynamicLink
import app.di2.AppDispatchers
import com.lanrirel.guida.ui.dynlink.DynLinkBaseActivity
import ui.dynlink.DynLinkViewModel
import com.lanrirel.guida.ui.features.articles.activity.ArticlesActivity
import dynamiclink.HandleDynamicLinkUseCase
import com.lanrirel.guida.dynamiclink.handleDynamicLink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope

// Questa Activity ha l'unico scopo di gestire il dynamic link e lanciare la pagina di destinazione
class HandleDynamicLinkActivity : DynLinkBaseActivity(), LooperHandlerCallback {

  private val tag: String = "ACT_HandleDynLink"

  private val mainLooperHandler by LooperHandlerDelegate()
  private val handlingTimeoutMillis: Long = 4000L // Dopo tot millisecondi termino l'attività e evito che l'utente rimanga in attesa

  @get:JvmName("viewModelDelegate")
  private val viewModel: DynLinkViewModel by viewModels()

  private lateinit var dynamicLink: DynamicLink

  /**
   * The analytics screen name reuses the log tag.
   */
  override val screenName: String get() = tag

  override fun getViewModel(): DynLinkViewModel = viewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    lifecycle.addObserver(mainLooperHandler)

    // The timeout is armed before resolution starts, so a slow or stuck resolution still ends the
    // screen through handleMessage after 4000 ms.
    mainLooperHandler.sendEmptyMessageDelayed(MSG_WHAT_TIMEOUT_HANDLING_DYNAMIC_LINK, handlingTimeoutMillis)

    lifecycleScope.launch(Dispatchers.Main) {
      // Resolution runs on the default dispatcher, and the result comes back on Main, where
      // navigation and finish happen.
      val dynamicLinkId = withContext(AppDispatchers.defaultDispatcher) { handleDynamicLink(intent, HandleDynamicLinkUseCase()) }
      // Dropping the pending timeout here stops handleMessage from finishing the activity while
      // the result is still being handled below.
      mainLooperHandler.removeMessages(MSG_WHAT_TIMEOUT_HANDLING_DYNAMIC_LINK)
      when (dynamicLinkId) {
        is FetchResult.Failure -> finish()
        is FetchResult.Success -> {
          dynamicLink = dynamicLinkId.value!!

          Logger.info(tag, "handling link $dynamicLink")
          // Only the "news" action navigates. Every other action just finishes.
          when (dynamicLink.action) {
            "news" -> {
              // A "news" link must carry an "id" param that parses as a Long; a missing params map
              // or key, or a non-numeric value, finishes the activity without navigating.
              val articleId = dynamicLink.params?.get("id")?.toLongOrNull() ?: run {
                finish()
                return@launch
              }

              val bundle = Bundle()
              // Extras use package-qualified keys. The flag tells ArticlesActivity that it was
              // opened from outside the app.
              bundle.putLong("com.lanrirel.guida.extras.id", articleId)
              bundle.putBoolean("com.lanrirel.guida.extras.startedFromExterApp", true)

              AppNavigation.navigate(
                this@HandleDynamicLinkActivity,
                ActivityNavigationBuilder(ArticlesActivity::class.java.name, AnimationType.FADE, bundle)
              )

              // Finishing after navigating means this screen is not left on the back stack under
              // the articles screen.
              finish()
            }
            else -> {
              finish()
            }
          }
        }
        else -> {
          finish()
        }
      }
    }
  }

  /**
   * Back presses are ignored, so the user cannot leave while the link is being resolved.
   */
  override val isBackPressEnabled: Boolean
    get() = false

  override fun handleMessage(msg: Message): Boolean {
    when (msg.what) {
      MSG_WHAT_TIMEOUT_HANDLING_DYNAMIC_LINK -> {
        Logger.info(tag, "handleMessage WHAT_TIMEOUT_HANDLING_DYNAMIC_LINK")
        finish()
      }
    }
    // Every message is reported as handled, including unknown what codes.
    return true
  }

  companion object {
    /**
     * The what code that identifies the timeout message on the main looper handler.
     */
    private const val MSG_WHAT_TIMEOUT_HANDLING_DYNAMIC_LINK = 0
  }

}
