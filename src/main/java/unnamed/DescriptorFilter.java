/*
 * Predicate that keeps callable members with a non-special name declared inside one fixed class
 * descriptor, and returns the verdict as a boxed Boolean.
 */
package unnamed;

public final class DescriptorFilter implements Predicate {
    public final ClassDescriptor classDescriptor;

    public DescriptorFilter(ClassDescriptor classDescriptor) {
        this.classDescriptor = classDescriptor;
    }

    @Override
    public Object test(Object obj) {
        CallableDescriptor callableDescriptor = (CallableMember) obj;
        return (DescriptorUtils.isSpecialName(callableDescriptor.getName()) ^ true) && DescriptorUtils.isInside(callableDescriptor, this.classDescriptor);
    }
}
