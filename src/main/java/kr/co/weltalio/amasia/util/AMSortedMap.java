package kr.co.weltalio.amasia.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A map from each key to the list of values put under it, read by position: keys keep the order
 * of their first put (so a key put first, such as the gallery's "all" album, stays first) and each
 * key's values keep the order they were put in.
 */
public class AMSortedMap<K, V> {

    private final LinkedHashMap<K, ArrayList<V>> map = new LinkedHashMap<>();
    private final List<K> keys = new ArrayList<>();

    /**
     * Appends the value to the key's list, adding the key at the end if it is new.
     */
    public void put(K key, V value) {
        ArrayList<V> values = map.get(key);
        if (values == null) {
            values = new ArrayList<>();
            map.put(key, values);
            keys.add(key);
        }
        values.add(value);
    }

    public int keySize() {
        return keys.size();
    }

    public K getKey(int index) {
        return keys.get(index);
    }

    /**
     * The live list of values of the key at the given position.
     */
    public ArrayList<V> getValuesByIndex(int index) {
        return map.get(keys.get(index));
    }

    public ArrayList<V> getValuesByKey(K key) {
        return map.get(key);
    }

    public ArrayList<V> getValues(K key) {
        return map.get(key);
    }

    /**
     * Reverses the order of every key's values in place; the key order is unchanged.
     */
    public void reversValues() {
        for (ArrayList<V> values : map.values())
            Collections.reverse(values);
    }

    public void clear() {
        map.clear();
        keys.clear();
    }
}
