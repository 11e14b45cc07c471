/*
 * Runs one of two jobs, picked by taskType. Type 0 wraps payload and extra in a TaskWrapper and
 * hands it to the owner's executor. Any other value saves an article and its content list through
 * an ArticleStore. owner, payload and extra are untyped and are cast in run to match taskType, so
 * a mismatched argument makes run throw.
 */
package article.tasks

import com.lanrirel.guida.data.local.database.entity.Article
import com.lanrirel.guida.data.local.database.entity.ArticleContent
import execution.TaskWrapper
import tasks.TaskCompletion
import tasks.TaskExecutor
import app.data.local.ArticleStore

/**
 * Runs one of two jobs, picked by [taskType].
 */
class ArticleTask(
    @JvmField val taskType: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?
) : Runnable {

    override fun run() {
        when(taskType){
            0 -> {
                val taskExecutor = owner as TaskExecutor
                val runnable = payload as Runnable?
                val callback = extra as TaskCompletion.Callback?
                val wrapped = TaskWrapper(
                    runnable,
                    2,
                    callback
                )
                taskExecutor.executor.execute(wrapped)
            }
            else -> {
                val articleStore = owner as ArticleStore
                val article = payload as Article
                // The List cast is unchecked, so element types are only checked when insertAll
                // reads the elements.
                val list = extra as List<ArticleContent>
                // The article is saved before its content list. The content DAO is reached through
                // databaseProvider.getDatabase(false).
                articleStore.articleDao().insert(article)
                articleStore.databaseProvider.getDatabase(false).articleContentDao().insertAll(list)
            }
        }
    }
}
