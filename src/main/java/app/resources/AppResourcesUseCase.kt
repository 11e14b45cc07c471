/*
 * Brings a chosen set of app resources up to date in priority order and reports the first failure.
 * load sorts the requested roles with AppResourceComparator, then checks each one with the same
 * staleness conditions that areResourcesExpired evaluates. Stale remote config, user and app data
 * are fetched, in-app purchases are refreshed on resume, and push notifications are initialized
 * when needed. A successful app-data update is stored in an UpdateResultHolder, which becomes the
 * Success value. LoadScopeCoroutine and InitializeCoroutine let only one caller move the
 * notification manager out of NOT_INITIALIZED.
 */
package app.resources

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.ArticleSources
import app.repository.GoalkeepersGridDeps
import app.repository.MatchDaysRepositoryContext
import app.repository.ProbablesRepositoryContext
import app.repository.RemoteConfigRepository
import app.repository.RepositoryBundle
import app.repository.SoccerPlayerSources
import app.repository.SoccerPlayerStatsDeps
import app.repository.StatesDeps
import app.repository.UserGetCoroutine
import app.repository.UserStateHolder
import guide.push.PushNotificationManager
import billing.iap.PurchaseSource
import app.result.FetchResult
import app.logging.Logger
import app.di2.AppDispatchers

class AppResourcesUseCase(
    val remoteConfigRepository: RemoteConfigRepository,
    val userRepository: UserStateHolder,
    val statesRepository: StatesDeps,
    val resourcesRepository: ArticleSources,
    val cacheRepository: RepositoryBundle,
    val appSettings: SoccerPlayerSources,
    val dataSource: SoccerPlayerStatsDeps,
    val networkService: MatchDaysRepositoryContext,
    val downloadResource: GoalkeepersGridDeps,
    val documentsService: ProbablesRepositoryContext,
    val pushNotificationManager: PushNotificationManager,
    val iapPurchasesObserver: PurchaseSource
) {

    suspend fun load(source: String, activity: AppCompatActivity, roles: List<UserRole>, options: CheckAndUpdateResourceParams): FetchResult<*> {
        // Carries the resumed flag and, after a successful APP_UPDATE, its value; it is returned
        // only when no role fails.
        val holder = UpdateResultHolder(options.resumed)
        var result: FetchResult<*>? = null
        Logger.debug("UC_AppResource", "load invoked by $source")
        // After a failure is stored, the remaining roles are still visited but skipped, so the
        // first failing role in priority order decides the result; for example, if REMOTE_CONFIG
        // fails, a later APP_UPDATE never runs.
        roles.sortedWith(AppResourceComparator()).forEach {
            if (result != null) return@forEach
            when (it) {
                UserRole.REMOTE_CONFIG -> {
                    // Refetches on resume, on return from background, or when no config has been
                    // loaded yet.
                    if (options.resumed || options.fromBackground || remoteConfigRepository.latestConfig == null) {
                        Logger.debug("UC_AppResource", "${it.name} needs update!")
                        val r = remoteConfigRepository.get(source, activity, true)
                        if (r !is FetchResult.Success) {
                            result = r
                        }
                    } else {
                        Logger.debug("UC_AppResource", "${it.name} doens't need update!")
                    }
                }
                UserRole.USER -> {
                    if (userRepository.needsRefresh) {
                        Logger.debug("UC_AppResource", "${it.name} needs update!")
                        // The user fetch runs on the IO dispatcher, and load suspends until it
                        // returns.
                        val r = kotlinx.coroutines.withContext(Dispatchers.IO) {
                            UserGetCoroutine(source, userRepository)
                        }
                        if (r !is FetchResult.Success) {
                            result = r
                        }
                    } else {
                        Logger.debug("UC_AppResource", "${it.name} doens't need update!")
                    }
                }
                UserRole.APP_UPDATE -> {
                    if (options.resumed || options.fromBackground || statesRepository.state == null) {
                        Logger.debug("UC_AppResource", "${it.name} needs update!")
                        // A new use case is built on every call from the eight injected
                        // repositories.
                        val r = UpdateAppDataUseCase(
                            statesRepository,
                            resourcesRepository,
                            appSettings,
                            cacheRepository,
                            dataSource,
                            networkService,
                            downloadResource,
                            documentsService
                        ).invoke()
                        if (r !is FetchResult.Success) {
                            result = r
                        } else {
                            // Only this role writes into the holder.
                            holder.updateResult = r.value
                        }
                    } else {
                        Logger.debug("UC_AppResource", "${it.name} doens't need update!")
                    }
                }
                UserRole.IAP_INIT -> {
                    // The refresh result is not checked, so this role can never produce a failure.
                    if (options.resumed) {
                        iapPurchasesObserver.refresh()
                    }
                }
                UserRole.NOTIFICATION_INIT -> {
                    // A null value counts as not initialized.
                    if (pushNotificationManager.isInitialized.value != true) {
                        // withContext waits for the coroutine it launches, so load continues only
                        // after this initialization attempt finishes.
                        LoadScopeCoroutine().invoke()
                    }
                }
            }
        }
        // A null result means every role either succeeded or was skipped as fresh.
        val finalResult = result ?: FetchResult.Success(holder)
        Logger.debug("UC_AppResource", "load invoked by $source completed with result $finalResult")
        return finalResult;
    }

    /**
     * True when load would fetch anything for these roles with these params: the checks load
     * makes, role by role.
     */
    fun areResourcesExpired(roles: List<UserRole>, params: CheckAndUpdateResourceParams): Boolean = roles.any {
        when (it) {
            UserRole.REMOTE_CONFIG -> params.resumed || params.fromBackground || remoteConfigRepository.latestConfig == null
            UserRole.USER -> userRepository.needsRefresh
            UserRole.APP_UPDATE -> params.resumed || params.fromBackground || statesRepository.state == null
            UserRole.IAP_INIT -> params.resumed
            UserRole.NOTIFICATION_INIT -> pushNotificationManager.isInitialized.value != true
        }
    }

    /**
     * Orders roles by ascending priority, so a role with priority 1 runs before one with 2;
     * sortedWith is stable, so equal priorities keep the order of the given list.
     */
    class AppResourceComparator: java.util.Comparator<UserRole> {
        override fun compare(p0: UserRole, p1: UserRole): Int {
            return compareValues(p0.priority, p1.priority)
        }
    }



    /**
     * Inner so it can reach the enclosing use case's pushNotificationManager.
     */
    inner class LoadScopeCoroutine

    {
        suspend operator fun invoke() {
            withContext(AppDispatchers.mainDispatcher) {
                // Initializing PushNotificationManager
                launch(AppDispatchers.mainDispatcher)
                {
                    InitializeCoroutine(pushNotificationManager).invoke()
                }
            }
        }
    }

    /**
     * Only the caller whose compareAndSet moves the state from NOT_INITIALIZED to INITIALIZING
     * runs performInitialization; callers that find any other state return at once.
     */
    class InitializeCoroutine(private val owner: PushNotificationManager)

    {
        suspend operator fun invoke() {
            // The loop repeats only when the swap fails yet the state still reads back as
            // NOT_INITIALIZED.
            while (true) {
                if (owner.initState.compareAndSet(
                        PushNotificationManager.InitState.NOT_INITIALIZED,
                        PushNotificationManager.InitState.INITIALIZING
                    )
                ) {
                    withContext(AppDispatchers.mainDispatcher) {
                        owner.performInitialization()
                    }
                    break
                } else if (owner.initState.get() != PushNotificationManager.InitState.NOT_INITIALIZED) {
                    break
                }
            }
        }
    }
}
