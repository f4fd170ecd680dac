/*
 * Extension schema for lite messages, where a message has extensions exactly when it is an
 * ExtendableMessage.
 */
package unnamed;

public final class ExtensionSchemaLite extends ExtensionSchema {

    @Override
    public final boolean hasExtensions(MessageLite message) {
        // A null message fails the instanceof test, so it reports false.
        return message instanceof ExtendableMessage;
    }

    @Override
    public final FieldSet getExtensions(Object obj) {
        FieldSet extensions = ((ExtendableMessage) obj).extensions;
        throw null;
    }

    @Override
    public final void makeImmutable(Object obj) {
        FieldSet extensions = ((ExtendableMessage) obj).extensions;
        throw null;
    }
}
