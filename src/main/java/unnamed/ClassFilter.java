/*
 * Predicate over a class descriptor and its class data, with two stateless singletons: one accepts
 * every class, the other rejects classes annotated as platform dependent.
 */
package unnamed;

public interface ClassFilter {
    boolean accept(ClassDescriptor classDescriptor, ClassData classData);

    public final class AcceptAll implements ClassFilter {
        public static final AcceptAll INSTANCE = new AcceptAll();

        @Override
        public boolean accept(ClassDescriptor classDescriptor, ClassData classData) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            return true;
        }
    }

    public final class NotHidden implements ClassFilter {
        public static final NotHidden INSTANCE = new NotHidden();

        @Override
        public boolean accept(ClassDescriptor classDescriptor, ClassData classData) {
            Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
            // classData is dereferenced without a check, so this filter needs non-null data even
            // though only the descriptor is null-checked.
            return !classData.getAnnotations().hasAnnotation(PlatformAnnotations.PLATFORM_DEPENDENT);
        }
    }
}
