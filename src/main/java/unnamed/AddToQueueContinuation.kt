package unnamed

import kotlinx.coroutines.CoroutineScope

// Coroutine body started when an animation is added to the queue
fun addToQueueBlock(animationQueue: AnimationQueue): suspend CoroutineScope.() -> Unit = {
    animationQueue.processQueue()
}
