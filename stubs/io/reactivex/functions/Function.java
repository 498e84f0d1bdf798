// Stand-in for RxJava 2's functions.Function (not served here).
package io.reactivex.functions;

public interface Function<T, R> {
    R apply(T t) throws Exception;
}
