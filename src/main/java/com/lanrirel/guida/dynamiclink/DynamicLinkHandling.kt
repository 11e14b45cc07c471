package com.lanrirel.guida.dynamiclink

import android.content.Intent
import app.melrivex.shared.DynamicLink
import app.result.FetchResult
import dynamiclink.HandleDynamicLinkContinuation
import dynamiclink.HandleDynamicLinkUseCase

/**
 * Reads the dynamic link the intent carries; a link that is missing or not valid is a Failure.
 */
suspend fun handleDynamicLink(intent: Intent, useCase: HandleDynamicLinkUseCase): FetchResult<DynamicLink> =
    HandleDynamicLinkContinuation(intent, useCase).invoke()
