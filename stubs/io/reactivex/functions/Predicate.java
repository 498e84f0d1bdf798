// Stand-in for RxJava 2's functions.Predicate (not served here).
package io.reactivex.functions;

public interface Predicate<T> {
    boolean test(T t) throws Exception;
}
