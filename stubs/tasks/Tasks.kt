// Stand-in for the tasks library's listeners (outside the project).
package tasks

class PendingTask

fun interface TaskCompleteListener {
    fun onClose(task: PendingTask)
}

fun interface FailureListener {
    fun onFailure(e: Exception)
}

fun interface SuccessListener {
    fun dispatch(value: Any?)
}
