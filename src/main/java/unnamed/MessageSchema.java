/*
 * Implements a message schema over each message's unknown-field set. Storage is delegated to
 * UnknownFieldSchema and extension handling to ExtensionSchema. Whether extensions apply is
 * decided once, from the default instance, and the methods branch on that flag. With no
 * extensions, equality, hashing and serialized size depend only on the unknown fields.
 */
package unnamed;

public final class MessageSchema<T> implements Schema<T> {
    public final boolean hasExtensions;
    public final MessageLite defaultInstance;
    public final UnknownFieldSchema<?, ?> unknownFieldSchema;
    public final ExtensionSchema<?> extensionSchema;

    public MessageSchema(UnknownFieldSchema<?, ?> unknownFieldSchema, ExtensionSchema<?> extensionSchema, MessageLite defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        // Evaluated against the default instance, so every message handled by this schema shares
        // one answer.
        this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final T newInstance() {
        // New messages come from the default instance's builder through buildPartial, which skips
        // the required-field check.
        return (T) ((MessageBuilder) this.defaultInstance.newBuilderForType()).buildPartial();
    }

    @Override
    public final boolean equals(T t, T t2) {
        // Unknown fields are compared first, and any difference returns false at once.
        if (!this.unknownFieldSchema.getFromMessage(t).equals(this.unknownFieldSchema.getFromMessage(t2))) {
            return false;
        }
        if (this.hasExtensions) {
            this.extensionSchema.getExtensions(t);
            this.extensionSchema.getExtensions(t2);
            throw null;
        }
        return true;
    }

    @Override
    public final int hashCode(T t) {
        int hash = this.unknownFieldSchema.getFromMessage(t).hashCode();
        if (!this.hasExtensions) {
            return hash;
        }
        this.extensionSchema.getExtensions(t);
        throw null;
    }

    @Override
    public final void mergeFrom(T t, T t2) {
        UnknownFieldSchema<?, ?> schema = this.unknownFieldSchema;
        Class<?> cls = SchemaUtil.GENERATED_MESSAGE_CLASS;
        ((UnknownFieldSchema) schema).setToMessage(t, ((UnknownFieldSchema) schema).merge(schema.getFromMessage(t), schema.getFromMessage(t2)));
        if (this.hasExtensions) {
            this.extensionSchema.getExtensions(t2);
            throw null;
        }
    }

    @Override
    public final void writeTo(T t, FieldWriter writer) {
        this.extensionSchema.getExtensions(t);
        throw null;
    }

    @Override
    public final int getSerializedSize(T t) {
        UnknownFieldSchema<?, ?> schema = this.unknownFieldSchema;
        int size = ((UnknownFieldSchema) schema).getSerializedSize(schema.getFromMessage(t));
        if (!this.hasExtensions) {
            return size;
        }
        this.extensionSchema.getExtensions(t);
        throw null;
    }

    @Override
    public final void makeImmutable(T t) {
        // Unknown fields are frozen before extensions.
        this.unknownFieldSchema.makeImmutable(t);
        this.extensionSchema.makeImmutable(t);
    }

    @Override
    public final void mergeFromBytes(T t, byte[] bytes, int position, int limit, DecoderRegisters registers) {
        GeneratedMessageLite message = (GeneratedMessageLite) t;
        // A message that still shares the default empty set gets its own set before decoding, so
        // parsed unknown fields never land in the shared default.
        if (message.unknownFields == UnknownFieldSetLite.DEFAULT_INSTANCE) {
            message.unknownFields = UnknownFieldSetLite.newInstance();
        }
        ExtendableMessage extendableMessage = (ExtendableMessage) t;
        throw null;
    }

    @Override
    public final boolean isInitialized(T t) {
        this.extensionSchema.getExtensions(t);
        throw null;
    }
}
