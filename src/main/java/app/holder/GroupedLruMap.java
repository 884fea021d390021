package app.holder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import y2.PoolEntry;

/**
 * Values grouped by key, the groups in least-recently-used order (a bitmap pool's store: many
 * bitmaps of one size and config under one key). getCached(key) takes the newest value of the
 * key's group and makes that group the most recently used; evict() takes a value from the least
 * recently used group that has one. A group made by add() starts as the least recently used.
 * Keys are pooled objects: a key equal to one already held goes back to its pool at once, and a
 * group's key when the group is dropped.
 */
public final class GroupedLruMap<K extends PoolEntry, V> {
    private final HashMap<K, Group<K, V>> groups = new HashMap<>();
    /** First = most recently used. */
    private final LinkedList<Group<K, V>> order = new LinkedList<>();

    public void add(K key, V value) {
        Group<K, V> group = groups.get(key);
        if (group == null) {
            group = new Group<>(key);
            groups.put(key, group);
            order.addLast(group);
        } else {
            key.offer();
        }
        group.values.add(value);
    }

    public V getCached(K key) {
        Group<K, V> group = groups.get(key);
        if (group == null) {
            group = new Group<>(key);
            groups.put(key, group);
        } else {
            key.offer();
            order.remove(group);
        }
        order.addFirst(group);
        return group.removeLast();
    }

    public V evict() {
        Iterator<Group<K, V>> it = order.descendingIterator();
        while (it.hasNext()) {
            Group<K, V> group = it.next();
            V value = group.removeLast();
            if (value != null) {
                return value;
            }
            it.remove();
            groups.remove(group.key);
            group.key.offer();
        }
        return null;
    }

    /** For example "GroupedLruMap( {[100x50], ARGB_8888:2} )", most recently used first. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLruMap( ");
        boolean hadAny = false;
        for (Group<K, V> group : order) {
            hadAny = true;
            sb.append('{').append(group.key).append(':').append(group.values.size()).append("}, ");
        }
        if (hadAny) {
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    private static final class Group<K, V> {
        final K key;
        final ArrayList<V> values = new ArrayList<>();

        Group(K key) {
            this.key = key;
        }

        V removeLast() {
            int size = values.size();
            return size > 0 ? values.remove(size - 1) : null;
        }
    }
}
