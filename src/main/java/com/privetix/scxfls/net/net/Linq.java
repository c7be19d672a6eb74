/*
 * Minimal fluent wrapper for mapping a list and then joining it into a string. A null list behaves
 * as an empty one.
 */
package com.privetix.scxfls.net.net;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表的链式变换：Linq.of(list).map(...).join(...)；空列表按没有元素处理
 */
public class Linq<T> {
    private final List<T> items;

    private Linq(List<T> items) {
        this.items = items;
    }

    public static <T> Linq<T> of(List<T> items) {
        // A null list becomes a new empty list. A non-null list is wrapped as-is, without copying.
        return new Linq<>(items == null ? new ArrayList<>() : items);
    }

    public <R> Linq<R> map(Mapper<T, R> mapper) {
        List<R> result = new ArrayList<>();
        for (T item : items) {
            // Mapping is eager: each call builds a new list right away.
            result.add(mapper.map(item));
        }
        return new Linq<>(result);
    }

    public String join(String separator) {
        // Joins each item's toString with the separator; an empty list gives "".
        return TextUtils.join(separator, items);
    }

    public interface Mapper<T, R> {
        R map(T item);
    }
}
