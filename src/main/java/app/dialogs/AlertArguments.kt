package app.dialogs

import android.os.Bundle
import app.databinding.BottomActionsBinding

/**
 * The texts of the alert dialogs that share dialogfragment_alert, passed as their arguments.
 */
fun alertArguments(title: String, message: String, button: String) = Bundle().apply {
    putString("title", title)
    putString("message", message)
    putString("button", button)
}

fun BottomActionsBinding.showAlert(arguments: Bundle) {
    titleView.text = arguments.getString("title")
    subtitleView.text = arguments.getString("message")
    firstButton.text = arguments.getString("button")
}
