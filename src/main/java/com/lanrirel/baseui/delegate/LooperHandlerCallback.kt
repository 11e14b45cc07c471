package com.lanrirel.baseui.delegate

import android.os.Message

/**
 * Receives the messages of a [LooperHandlerDelegate]; returns true when it handled the message.
 */
interface LooperHandlerCallback {
    fun handleMessage(msg: Message): Boolean
}
