// Stand-in of Google Play services' Task (not served here): the stand-in's work is done at once,
// so a task is complete when made and runs its listener straight away.
package com.google.android.gms.tasks

/**
 * A failed task has a null result here, whereas Play services' getResult throws.
 */
class Task<TResult>(val result: TResult?, val isSuccessful: Boolean) {

    fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult> {
        listener.onComplete(this)
        return this
    }
}

fun interface OnCompleteListener<TResult> {
    fun onComplete(task: Task<TResult>)
}
