// Stand-in for RxJava 2's functions.Consumer (not served here).
package io.reactivex.functions;

public interface Consumer<T> {
    void accept(T t) throws Exception;
}
