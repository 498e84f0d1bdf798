/*
 * Groups stateless helpers in one object: string building, a float mapping, protobuf field
 * tagging, a list lookup, a resource lookup, and calls that pass text to a logger given as an
 * argument. Each call works only on its arguments, and the object keeps no state of its own. The
 * helpers that take a StringBuilder append to the caller's builder, so it keeps growing across
 * calls. They return the builder's whole text, not just the part they added. Several members throw
 * NullPointerException every time they are called, and several have empty bodies.
 */
package com.valmenex

import com.zenvetra.cashcobra.ApiUtils.AllApiOps
import com.zenvetra.cashcobra.AppModelClass.HomeDataListItem
import com.google.android.gms.measurement.internal.zzgi
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.mbridge.msdk.foundation.tools.ad
import java.util.concurrent.Flow

object CommonOps {
    /**
     * The message goes through the call chain zzaz(), zzk(), zza on logger; logWarning uses the
     * same chain with zzd() in place of zzk().
     */
    fun logInfo(logger: zzgi, message: String) {
        logger.zzaz().zzk().zza(message)
    }

    fun noOpStart() {}
    fun noOpStop() {}
    /**
     * The return type is Nothing, so callers can use it where a value is expected, as in value ?:
     * throwNpe().
     */
    fun throwNpe(): Nothing = throw NullPointerException()
    /**
     * Subtracts f2 from f, scales the difference by f3, then adds f4; for example, lerp(5f, 1f,
     * 2f, 3f) = (5 - 1) * 2 + 3 = 11.
     */
    fun lerp(f: Float, f2: Float, f3: Float, f4: Float) = (f - f2) * f3 + f4
    /**
     * Attaches protobuf tag to the descriptor. Fields within one message need distinct tags.
     */
    fun withProtoTag(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor =
        builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()
    /**
     * Throws NullPointerException when itemList is null and IndexOutOfBoundsException when index
     * is outside it.
     */
    fun getItemAt(item: HomeDataListItem, index: Int) = item.itemList!![index]
    /**
     * Integer.toHexString writes the unsigned form, so 255 appends "ff" and -1 appends "ffffffff";
     * the whole builder text is returned, including anything appended earlier.
     */
    fun appendHex(value: Int, builder: StringBuilder): String {
        builder.append(Integer.toHexString(value))
        return builder.toString()
    }
    fun getActivityString(ops: AllApiOps, resId: Int, s: String) = ops.activity.getString(resId)
    /**
     * For example, concatLong("id=", 42L) returns "id=42".
     */
    fun concatLong(s: String, l: Long): String = StringBuilder(s).append(l).toString()
    fun concat(s: String, s2: String) = s + s2
    fun concat3(s: String, s2: String, s3: String) = s + s2 + s3
    fun appendIntChar(builder: StringBuilder, i: Int, c: Char): String {
        builder.append(i)
        builder.append(c)
        return builder.toString()
    }
    /**
     * StringBuilder.append(Any?) writes the text "null" when obj is null, so a null obj does not
     * throw.
     */
    fun appendObjectString(builder: StringBuilder, obj: Any?, s: String): String {
        builder.append(obj)
        builder.append(s)
        return builder.toString()
    }
    fun appendStringChar(builder: StringBuilder, s: String, c: Char): String {
        builder.append(s)
        builder.append(c)
        return builder.toString()
    }
    fun appendFour(builder: StringBuilder, s: String, s2: String, s3: String, s4: String): String {
        builder.append(s)
        builder.append(s2)
        builder.append(s3)
        builder.append(s4)
        return builder.toString()
    }
    /**
     * Returns the builder itself, not a String, so the caller can keep appending.
     */
    fun startBuilder(s: String): StringBuilder = StringBuilder().append(s)
    fun builderWithLong(s: String, l: Long, s2: String): StringBuilder =
        StringBuilder(s).append(l).append(s2)
    fun builderWithTwo(s: String, s2: String, s3: String): StringBuilder =
        StringBuilder(s).append(s2).append(s3)
    fun builderWithFour(s: String, s2: String, s3: String, s4: String, s5: String): StringBuilder =
        StringBuilder(s).append(s2).append(s3).append(s4).append(s5)
    fun noOpInit() {}
    fun logWarning(logger: zzgi, message: String) {
        logger.zzaz().zzd().zza(message)
    }
    fun throwNullObject(obj: Any?): Nothing = throw NullPointerException()
    /**
     * tag goes as the first argument and the built text prefix followed by value as the second.
     */
    fun logWithInt(prefix: String, value: Int, tag: String) {
        ad.a(tag, StringBuilder(prefix).append(value).toString())
    }
    fun logMessage(prefix: String, message: String, tag: String) {
        // Same layout as logWithInt, but it calls ad.b and appends a String where logWithInt
        // appends an Int.
        ad.b(tag, StringBuilder(prefix).append(message).toString())
    }
    fun logThrowable(prefix: String, th: Throwable, tag: String) {
        // Appending th uses its toString(), which gives the class name and message but not the
        // stack trace.
        ad.b(tag, StringBuilder(prefix).append(th).toString())
    }
    fun throwNullThrowable(th: Throwable): Nothing = throw NullPointerException()
    fun throwNullSubscriber(subscriber: Flow.Subscriber<*>): Nothing = throw NullPointerException()
    fun throwNullSubscription(subscription: Flow.Subscription): Nothing = throw NullPointerException()
    fun noOpReset() {}
}
