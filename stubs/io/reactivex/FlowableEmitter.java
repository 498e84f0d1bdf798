// Stand-in for RxJava 2's FlowableEmitter (not served here): a type only.
package io.reactivex;

public interface FlowableEmitter<T> {
}
