// Stand-in for RxJava 2's FlowableOnSubscribe (not served here); b() is the obfuscated
// name com.valmenex implements for subscribe.
package io.reactivex;

public interface FlowableOnSubscribe<T> {
    void b(FlowableEmitter<T> emitter) throws Exception;
}
