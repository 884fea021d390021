package constructors;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

import app.callback3.CallbackDispatcher;

/**
 * Makes an empty EnumSet for a declared EnumSet type (CallbackDispatcher.createConstructor): the
 * element enum is read from the type argument, so a raw EnumSet cannot be made.
 */
public final class EnumSetFactory implements ObjectConstructor {
    public final int kind;
    public final CallbackDispatcher owner;
    public final Type type;

    public EnumSetFactory(int kind, CallbackDispatcher owner, Type type) {
        this.kind = kind;
        this.owner = owner;
        this.type = type;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object construct() {
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            }
        }
        throw new JsonIOException("Invalid EnumSet type: " + type);
    }
}
