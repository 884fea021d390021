package reflect;

import java.lang.reflect.Field;

/**
 * A declared field made accessible, for restoring the final fields of a deserialized object.
 */
public final class FieldAccessor {
    public final Field field;
    public final int kind;

    public FieldAccessor(Field field, int kind) {
        this.field = field;
        this.kind = kind;
        field.setAccessible(true);
    }
}
