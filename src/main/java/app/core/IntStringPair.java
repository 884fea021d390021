/*
 * A mutable pair holding a public int index and a String label.
 */
package app.core;

public final class IntStringPair {
   public int index;
   public String label;
}
