// Stand-in for Android's hidden com.android.internal.util.Predicate (gone from the SDK 35 host
// jar, still called by Fresco 1.3.0): only the one method Fresco calls.
package com.android.internal.util;

public interface Predicate<T> {

    boolean apply(T t);
}
