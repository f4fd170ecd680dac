/*
 * Describes a function member: its visibility, its modifier flags such as suspend, tailrec, infix
 * and operator, and its links to initial, original and overridden descriptors. It also offers two
 * ways to derive variants, substitution or a copy builder. The builder collects replacement parts
 * and produces the new descriptor in build().
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface FunctionDescriptor extends CallableMember {

    FunctionDescriptor getInitialSignature();

    boolean isExternal();

    boolean isActual();

    FunctionDescriptor getOriginalDescriptor();

    @Override
    AccessVisibility getVisibility();

    FunctionDescriptor substitute(DescriptorSubstitutor substitutor);

    /**
     * Redeclared so that overridden members come back typed as FunctionDescriptor.
     */
    @Override
    Collection<? extends FunctionDescriptor> getOverriddenDescriptors();

    boolean isSuspend();

    boolean isSynthesized();

    boolean isTailrec();

    boolean isInfix();

    boolean isOperator();

    Builder<? extends FunctionDescriptor> newCopyBuilder();

    /**
     * Each setter returns a Builder<D>, so calls can chain and end in build(), which yields the
     * descriptor type D.
     */
    interface Builder<D extends FunctionDescriptor> {
        D build();

        Builder<D> setOwner(CallableMember.Kind owner);

        Builder<D> setTypeParameters(List<TypeParam> typeParameters);

        Builder<D> setValueParameters(List<ValueParam> valueParameters);

        Builder<D> setReturnType(TypeRef returnType);

        Builder<D> setDispatchReceiverParameter(CallContext dispatchReceiver);

        Builder<D> makeSynthetic();

        Builder<D> setVisibility(AccessVisibility visibility);

        Builder<D> setModality(ModalityKind modality);

        Builder<D> setKind(MemberKind kind);

        Builder<D> setNewOwner(CallableMember owner);

        Builder<D> setOriginalSource();

        Builder<D> setName(ConfigurableValue name);

        Builder<D> setAnnotations(BaseOverloadMatcher annotations);

        Builder<D> markAsActual();

        Builder<D> setSuspendable(boolean suspendable);

        Builder<D> setExtensionReceiver(ReceiverParam receiver);

        Builder<D> makeUnsubstituted();
    }
}
