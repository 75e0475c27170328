package com.ixsalio.libs;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

import org.json.JSONArray;

public final class JsonArrayKt {

    /**
     * Lazily yields elements from index 0 up to length() - 1. The length is read once, so elements
     * appended during iteration are not visited. The cast to T is unchecked, so a wrong T fails
     * where the caller uses the element.
     */
    public static final <T> Iterator<T> asIterator(final JSONArray jsonArray) {
        return SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, jsonArray.length())), new Function1<Integer, T>() {
            @SuppressWarnings("unchecked")
            @Override
            public T invoke(Integer i) {
                try {
                    return (T) jsonArray.get(i);
                } catch (Throwable thrown) {
                    // The checked JSONException from get() escapes invoke() unwrapped.
                    throw JsonArrayKt.<RuntimeException>rethrow(thrown);
                }
            }
        }).iterator();
    }

    // Rethrows a checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
