/*
 * A node bound to a job: disposing it calls JobSupport.removeNode on that job, it always reports
 * itself active, and it never carries a NodeList.
 */
package unnamed

internal abstract class JobNode<out J : JobScope>(
    @JvmField val job: @UnsafeVariance J
) : CompletionHandlerBase(), DisposableHandle, Incomplete {
    override fun dispose() {
        (job as JobSupport).removeNode(this)
    }

    override fun toString(): String =
        "${this::class.java.simpleName}@$hexAddress[job@${job.hexAddress}]"

    override val isActive: Boolean get() = true
    override val list: NodeList? get() = null
}
