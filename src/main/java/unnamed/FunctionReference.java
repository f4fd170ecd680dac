/*
 * Represents a reference to a function, extending CallableReference with an arity and flag bits.
 * equals compares owner, name, signature, flags, arity and bound receiver, while hashCode uses
 * only the first three. A KFunction that is not a FunctionReference is compared through compute().
 * toString prints compute()'s result unless that result is this object, in which case it prints a
 * fixed description.
 */
package unnamed;

public class FunctionReference extends CallableReference implements FunctionBase, KFunction {
    public final int arity;
    public final int flags;

    /**
     * Unbound short form: it passes NoReceiver as the receiver, and neither short constructor
     * records an owner, name or signature.
     */
    public FunctionReference(int arity) {
        this(arity, CallableReference.NoReceiver.INSTANCE, null, null, null, 0);
    }

    public FunctionReference(int arity, Object receiver) {
        this(arity, receiver, null, null, null, 0);
    }

    @Override
    public KCallable getReflected() {
        return ReflectionSupport.provider.function(this);
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // the lowest flag bit marks a synthetic reference, the rest are kept as flags
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        // Example: flags 5 (binary 101) sets the synthetic bit and stores 2.
        this.flags = flags >> 1;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof FunctionReference) {
            FunctionReference functionReference = (FunctionReference) obj;
            if (Intrinsics.areEqual(getOwner(), functionReference.getOwner()) && getName().equals(functionReference.getName()) && getSignature().equals(functionReference.getSignature()) && this.flags == functionReference.flags && this.arity == functionReference.arity && Intrinsics.areEqual(this.receiver, functionReference.receiver)) {
                return z;
            }
            z = false;
            return z;
        }
        // Another KFunction is compared by asking it to equal compute()'s result, so that check
        // runs from the other object's side.
        if (obj instanceof KFunction) {
            return obj.equals(compute());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Only owner, name and signature feed the hash, a subset of what the FunctionReference
        // branch of equals compares, so two equal FunctionReferences hash alike; a null owner
        // contributes 0.
        int hashCode = (((getOwner() == null ? 0 : getOwner().hashCode() * 31) + getName().hashCode()) * 31) + getSignature().hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        KCallable kFunction = compute();
        if (kFunction != this) {
            return kFunction.toString();
        }
        // Constructors are recognised by the JVM name <init> and are described without a name.
        if ("<init>".equals(getName())) {
            return "constructor (Kotlin reflection is not available)";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("function ");
        sb.append(getName());
        sb.append(" (Kotlin reflection is not available)");
        return sb.toString();
    }
}
