/*
 * Packs an alert's title, message and button text into a Bundle. The same three keys later fill
 * the shared alert layout from those arguments.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import app.databinding.BottomActionsBinding
import databinding.messageText
import databinding.titleText

/**
 * The texts of the alert dialogs that share dialogfragment_alert, passed as their arguments.
 */
fun alertArguments(title: String, message: String, button: String) = Bundle().apply {
    putString("title", title)
    putString("message", message)
    putString("button", button)
}

fun BottomActionsBinding.showAlert(arguments: Bundle) {
    titleText.text = arguments.getString("title")
    messageText.text = arguments.getString("message")
    firstButton.text = arguments.getString("button")
    // Only the first button is used, so the other two are hidden.
    secondButton.visibility = View.GONE
    thirdButton.visibility = View.GONE
}
