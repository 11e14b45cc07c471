package databinding

import app.databinding.BottomActionsBinding

/**
 * The binding of dialogfragment_alert (the generated DialogMessageBinding fills a
 * BottomActionsBinding), under the view names AlertDialogFragment reads.
 */
typealias DialogfragmentAlertBinding = BottomActionsBinding

val BottomActionsBinding.centralButton get() = firstButton

val BottomActionsBinding.leftButton get() = secondButton

val BottomActionsBinding.rightButton get() = thirdButton

val BottomActionsBinding.titleText get() = subtitleView

val BottomActionsBinding.messageText get() = titleView
