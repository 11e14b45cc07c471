package app.maintenance

/**
 * Statuses a failure can carry. Server statuses use the statusCode of the server's error message;
 * negative values are the app's own, never sent by the server.
 */
enum class AppStatus(val value: Int) {
    NEW_SEASON(205),
    USER_NOT_LOGGED(401),
    FILE_TO0_LARGE(413),
    MANDATORY_DATA_MISSING(424),
    FORCE_UPDATE(426),
    MAINTENANCE(503),
    MOBILE_SERVICES_UNAVAILABLE(-1),
    PUSH_SERVER_COMMUNICATION(-2),
    FILE_NOT_VALID(-3)
}
