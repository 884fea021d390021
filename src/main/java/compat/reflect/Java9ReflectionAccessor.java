package compat.reflect;

import com.google.gson.JsonIOException;

import java.lang.reflect.AccessibleObject;

/**
 * From Java 9 on a module may refuse to open a member; the refusal becomes a JsonIOException that
 * names the member, so the failing field or constructor is visible in the error.
 */
final class Java9ReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject ao) {
        try {
            ao.setAccessible(true);
        } catch (RuntimeException e) {
            throw new JsonIOException("Gson couldn't modify fields for " + ao
                    + "; it is not accessible from this module", e);
        }
    }
}
