/*
 * Bundles the goalkeepers grid local store and remote source used by GoalkeepersGridFetch.
 */
package app.repository

import app.data.local.GoalkeepersGridLocal
import app.data.remote.GoalkeepersGridRemoteDataSource

class GoalkeepersGridDeps(val dao: GoalkeepersGridLocal, val remote: GoalkeepersGridRemoteDataSource)
