// A plain stand-in for Firebase's scheduled-future completer (its concurrency internals), not the
// real library: only the callback type the app names.
package tasks

class TaskCompletion {
    interface Callback
}
