/*
 * Holds a deque of request tasks that drain through a one-thread executor, and logs the request
 * callbacks it receives. enqueue makes itself each task's listener, adds the task, and starts it
 * only when no task is current. executeNext polls the deque into currentTask, which becomes null
 * once the deque is empty. Both callbacks log only while a task is current. They use the click tag
 * in mode 0 and the completion tag in any other mode.
 */
package app.ads

import json.JsonLookup
import java.util.ArrayDeque
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import app.ads.errors.RequestError
import org.json.JSONObject

// Mode 2 runs queued tasks one at a time; in the other modes the fields hold the request services
class ClickRequestTracker : RequestCallback {
    val _mode: Int
    val requestQueue: Any
    @JvmField var currentTask: Any? = null
    val networkService: Any
    val requestBodyBuilder: Any

    constructor() {
        _mode = 2
        requestQueue = ArrayDeque<ResultAsyncTask>()
        val workQueue = LinkedBlockingQueue<Runnable>()
        networkService = workQueue
        // Core and maximum pool size are 1, with a one-second keep-alive; the executor's work
        // queue is the same object stored in networkService.
        requestBodyBuilder = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, workQueue)
    }

    constructor(
        networkService: NetworkService,
        requestBodyBuilder: RequestBodyBuilder,
        eventTracker: EventTracker,
        mode: Int
    ) {
        _mode = mode
        this.networkService = networkService
        this.requestBodyBuilder = requestBodyBuilder
        requestQueue = eventTracker
    }

    fun executeNext() {
        val task = (requestQueue as ArrayDeque<ResultAsyncTask>).poll()
        currentTask = task
        task?.executeOnExecutor(requestBodyBuilder as ThreadPoolExecutor)
    }

    fun enqueue(task: ResultAsyncTask) {
        task.listener = this
        (requestQueue as ArrayDeque<ResultAsyncTask>).add(task)
        if (currentTask == null) executeNext()
    }

    override fun onRequestFailure(request: NetworkRequest, error: RequestError) {
        // A null description falls back to "Click failure" in both modes.
        val message = error.description ?: "Click failure"
        when (_mode) {
            0 -> if (currentTask != null) LogUtils2.logInfo(ClickTrackerLog.TAG, "onClickRequestFailure $message")
            else -> if (currentTask != null) LogUtils2.logInfo(CompleteTrackerLog.TAG, "onCompleteRequestFailure $message")
        }
    }

    override fun onRequestSuccess(request: NetworkRequest, response: JSONObject?) {
        val result = JsonLookup.getObject(response, "response")
        when (_mode) {
            // In mode 0 a null result prints as an empty string; other modes print "null".
            0 -> if (currentTask != null) LogUtils2.logInfo(ClickTrackerLog.TAG, "onClickRequestSuccess ${result?.toString().orEmpty()}")
            else -> if (currentTask != null) LogUtils2.logInfo(CompleteTrackerLog.TAG, "onCompleteRequestSuccess $result")
        }
    }
}
