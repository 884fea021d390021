package app.queue;

import com.google.gson.internal.ObjectConstructor;
import com.privilin.cloud.mobile.sdk.R;
import com.privilin.cloud.mobile.sdk.util.ResUtils;

import java.util.LinkedHashSet;
import java.util.TreeMap;

/**
 * A small per-kind helper object.
 * 0 and 1: JSON object constructors for declared collection types, a sorted map (TreeMap) and an
 * ordered set (LinkedHashSet).
 * 20: the paging helper of a list page; its pages take the primary page colour for their bars.
 * 14 and 15 (the app coordinator), 16 (bills), 17 (joint game), 19 (ranking lists): the model
 * object of a presenter, which its requests carry as their owner.
 */
public final class BoundedQueue implements ObjectConstructor {
    public final int kind;

    public BoundedQueue(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 0:
                return new TreeMap<>();
            case 1:
                return new LinkedHashSet<>();
            default:
                throw new UnsupportedOperationException("BoundedQueue kind " + kind + " constructs nothing");
        }
    }

    /** The background colour of list pages, also used for their status bar. */
    public int getPrimaryColor() {
        return ResUtils.getColor(R.color.cuckoo_primary_bg);
    }
}
