/*
 * A yes/no check, with a shared instance whose check always answers false.
 */
package unnamed;

public interface BooleanCondition {
    final class NeverCondition implements BooleanCondition {
        public static final NeverCondition instance = new NeverCondition();

        @Override
        public boolean isSatisfied() {
            return false;
        }
    }

    boolean isSatisfied();
}
