/*
 * Task continuation that ignores the finished task and always yields the boxed integer 403.
 */
package unnamed;

public final class ForbiddenResponseHandler implements TaskContinuation {
    public static final TaskContinuation INSTANCE = new ForbiddenResponseHandler();

    @Override
    public Object apply(TaskResult task) {
        Object value = com.google.firebase.iid.a.c;
        return 403;
    }
}
