package compat.reflect;

import com.google.gson.internal.g_2;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {

  public abstract void makeAccessible(AccessibleObject ao);

  /**
   * Chosen once when the class loads: values below 9 get PreJava9ReflectionAccessor, all others
   * Java9ReflectionAccessor.
   */
  public static final ReflectionAccessor ACCESSOR =
          g_2.a < 9 ? new PreJava9ReflectionAccessor() : new Java9ReflectionAccessor();
}
