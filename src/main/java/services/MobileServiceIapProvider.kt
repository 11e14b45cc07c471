package services

/**
 * The task AppDatabase hands to its own executor when the database file is first created. What
 * kind 1 did is not in the source, so it runs nothing.
 */
class MobileServiceIapProvider(val kind: Int) : Runnable {

    override fun run() {
    }
}
