package app.push.data

import guide.push.PushNotificationManager

/**
 * Holds the push notification manager the push settings screen reads its channels from; the
 * provider sets it before building the view model.
 */
class PushChannelController {

    var pushNotificationManager: PushNotificationManager? = null
}
