package filter;

import com.google.common.base.Predicate;

/**
 * Decides which elements of a filtered set view stay visible (a Guava predicate over the
 * elements).
 */
public interface ElementFilter extends Predicate<Object> {
}
