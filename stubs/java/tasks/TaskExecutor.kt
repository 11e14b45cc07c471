// A plain stand-in for Firebase's delegating executor service (its concurrency internals), not the
// real library: it only holds the executor that work is handed to.
package tasks

import java.util.concurrent.Executor

class TaskExecutor(@JvmField val executor: Executor)
