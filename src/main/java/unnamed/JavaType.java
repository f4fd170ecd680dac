/*
 * Lists field value kinds, each with a default: zero, false, empty text or bytes, and null for
 * ENUM and MESSAGE.
 */
package unnamed;

public enum JavaType {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteSequence.EMPTY),
    ENUM(null),
    MESSAGE(null);
    
    public final Object defaultValue;

    JavaType(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
