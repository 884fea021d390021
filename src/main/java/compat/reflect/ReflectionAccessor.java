/*
 * Chooses one shared accessor when the class loads, based on the running Java major version: the
 * pre-9 implementation below 9, the Java 9 one otherwise.
 */
package compat.reflect;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {

  public abstract void makeAccessible(AccessibleObject ao);

  public static final ReflectionAccessor ACCESSOR =
          JavaVersion.getMajorJavaVersion() < 9 ? new PreJava9ReflectionAccessor() : new Java9ReflectionAccessor();
}
