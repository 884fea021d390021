package androidx.work;

import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;

/**
 * The app's no-argument lambdas (a renamed class, not WorkManager code), picked by kind. As the
 * JSON reader's default constructors: 0 a LinkedHashMap (a map whose keys are not strings),
 * 1 an ArrayDeque (a Queue). Kinds 15 and 22 are the two queue markers ScreenStateListener keeps;
 * they construct nothing.
 */
public final class v_2 implements ObjectConstructor {

    public final int kind;

    public v_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 0:
                return new LinkedHashMap();
            case 1:
                return new ArrayDeque();
            default:
                throw new UnsupportedOperationException("kind " + kind + " is not an object constructor");
        }
    }
}
