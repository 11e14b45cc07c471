package app.resources

/**
 * What a load hands back on success: whether it was a resumed check, and the app-data update when
 * one ran.
 */
class UpdateResultHolder(val resumed: Boolean) {
    var updateResult: UpdateAppResponse? = null
}
