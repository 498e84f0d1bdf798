package com.valmenex

import com.zenvetra.cashcobra.ApiUtils.AllApiOps
import com.zenvetra.cashcobra.AppModelClass.HomeDataListItem
import com.google.android.gms.measurement.internal.zzgi
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.mbridge.msdk.foundation.tools.ad
import java.util.concurrent.Flow

object CommonOps {
    fun logInfo(logger: zzgi, message: String) {
        logger.zzaz().zzk().zza(message)
    }

    fun noOpStart() {}
    fun noOpStop() {}
    fun throwNpe(): Nothing = throw NullPointerException()
    /**
     * Computes (f - f2) * f3 + f4. For example, f=5, f2=1, f3=2, f4=10 gives 18.
     */
    fun lerp(f: Float, f2: Float, f3: Float, f4: Float) = (f - f2) * f3 + f4
    /**
     * Attaches protobuf tag i to the descriptor. Fields within one message need distinct tags.
     */
    fun withProtoTag(i: Int, builder: FieldDescriptor.Builder): FieldDescriptor =
        builder.withProperty(AtProtobuf.builder().tag(i).build()).build()
    /**
     * Throws NullPointerException when itemList is null and IndexOutOfBoundsException when i is
     * outside it.
     */
    fun getItemAt(item: HomeDataListItem, i: Int) = item.itemList!![i]
    /**
     * Integer.toHexString prints negatives as unsigned two's complement, so -1 appends "ffffffff".
     * The return value is the whole builder contents, not only the appended part.
     */
    fun appendHex(i: Int, builder: StringBuilder): String {
        builder.append(Integer.toHexString(i))
        return builder.toString()
    }
    fun getActivityString(ops: AllApiOps, i: Int, s: String) = ops.activity.getString(i)
    fun concatLong(s: String, l: Long): String = StringBuilder(s).append(l).toString()
    fun concat(s: String, s2: String) = s + s2
    fun concat3(s: String, s2: String, s3: String) = s + s2 + s3
    fun appendIntChar(builder: StringBuilder, i: Int, c: Char): String {
        builder.append(i)
        builder.append(c)
        return builder.toString()
    }
    /**
     * A null obj is appended as the text "null".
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
    fun startBuilder(s: String): StringBuilder = StringBuilder().append(s)
    fun builderWithLong(s: String, l: Long, s2: String): StringBuilder =
        StringBuilder(s).append(l).append(s2)
    fun builderWithTwo(s: String, s2: String, s3: String): StringBuilder =
        StringBuilder(s).append(s2).append(s3)
    fun builderWithFour(s: String, s2: String, s3: String, s4: String, s5: String): StringBuilder =
        StringBuilder(s).append(s2).append(s3).append(s4).append(s5)
    fun noOpInit() {}
    /**
     * Same chain as logInfo except for the final accessor before zza.
     */
    fun logWarning(logger: zzgi, message: String) {
        logger.zzaz().zzd().zza(message)
    }
    /**
     * Always throws NullPointerException. The Nothing return type lets callers use it as an
     * expression.
     */
    fun throwNullObject(obj: Any?): Nothing = throw NullPointerException()
    /**
     * s2 goes as the first argument and the built text s followed by i as the second.
     */
    fun logWithInt(s: String, i: Int, s2: String) {
        ad.a(s2, StringBuilder(s).append(i).toString())
    }
    fun logMessage(s: String, s2: String, s3: String) {
        ad.b(s3, StringBuilder(s).append(s2).toString())
    }
    /**
     * th is appended through its toString, so the stack trace is not part of the message.
     */
    fun logThrowable(s: String, th: Throwable, s2: String) {
        ad.b(s2, StringBuilder(s).append(th).toString())
    }
    fun throwNullThrowable(th: Throwable): Nothing = throw NullPointerException()
    fun throwNullSubscriber(subscriber: Flow.Subscriber<*>): Nothing = throw NullPointerException()
    fun throwNullSubscription(subscription: Flow.Subscription): Nothing = throw NullPointerException()
    fun noOpReset() {}
}
