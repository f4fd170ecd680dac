/*
 * Gives a function class descriptor its supertypes: exactly one for the Function kind, built as
 * non-suspend, and one for SuspendFunction, built as suspend. Every other kind gets an empty list.
 */
package unnamed

internal class FunctionClassSupertypes(
        storageManager: StorageManager,
        containingClass: FunctionClassDescriptor
) : ClassDescriptorBase(storageManager, containingClass) {

    override fun computeSupertypes(): List<KotlinType> {
        val functionClass = containingClass as FunctionClassDescriptor
        return when (functionClass.kind) {
            FunctionClassKind.Function -> listOf(FunctionTypes.createSupertype(functionClass, isSuspendFunction = false))
            FunctionClassKind.SuspendFunction -> listOf(FunctionTypes.createSupertype(functionClass, isSuspendFunction = true))
            else -> emptyList()
        }
    }

}
