/*
 * Continuation that returns the value wrapped in a task's result, and throws ClassCastException if
 * that result is not a ResultValue.
 */
package unnamed;

public final class ResultExtractor implements TaskContinuation {
    public static final TaskContinuation INSTANCE = new ResultExtractor();

    @Override
    public Object apply(TaskResult task) {
        return ((ResultValue) task.getResult()).getValue();
    }
}
