package app.resources

/**
 * The resources a screen can ask AppResourcesUseCase to load; lower priorities load first (remote
 * config before the user, both before the app data that needs them).
 */
enum class UserRole(val priority: Int) {
    REMOTE_CONFIG(0),
    USER(1),
    APP_UPDATE(2),
    IAP_INIT(3),
    NOTIFICATION_INIT(4)
}
