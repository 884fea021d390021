package collections;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayList;

/**
 * Default instances for declared collection types that have no usable constructor
 * (CallbackDispatcher.createConstructor): kind 0 a String-keyed or raw Map (LinkedTreeMap, keeps
 * insertion order), kind 1 any other Collection (ArrayList).
 */
public final class CollectionFactory implements ObjectConstructor {
    public final int kind;

    public CollectionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        if (kind == 0) {
            return new LinkedTreeMap<Object, Object>();
        }
        return new ArrayList<Object>();
    }
}
