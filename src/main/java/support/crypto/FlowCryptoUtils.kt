/*
 * Gathers flow operators, set builders and elliptic-curve helpers. Most flow helpers wrap the
 * receiver in an operator object and do no work until the result is collected. catchCollect
 * returns upstream failures but rethrows the recorded collector failure or the job's cancellation.
 * The curve helpers build ECParameterSpec values from decimal and hex strings and check a point
 * against a curve's equation over its prime field.
 */
package support.crypto

import app.ads.wiring.DebugFlags
import kotlinx.coroutines.flow.internal.ChannelFlow
import channelflow.ChannelFlowOperator
import channelflow.ChannelFlowTransform
import channelflow.DiscardingCollector
import kotlinx.coroutines.channels.BufferOverflow
import collections.mapCapacity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import flow.CatchCollector
import flow.FlattenLatestFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import flow.FlowWrapper
import flow.TakeFlow
import intrinsics.startOrSuspend
import logging.Logger
import scope.ScopeCoroutine
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.spec.ECFieldFp
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.EllipticCurve
import java.util.LinkedHashSet
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

// 收集上游数据；返回上游抛出的异常，正常结束时返回 null。
// 下游抛出的异常或当前协程的取消异常会被重新抛出。
suspend fun <T> Flow<T>.catchCollect(collector: FlowCollector<T>): Throwable? {
    // cause is filled by CatchCollector. If the caught exception is that same object, it is
    // rethrown instead of returned.
    val cause = Ref.ObjectRef<Throwable?>()

    runCatching {
        collect(CatchCollector(collector, cause))
    }.onFailure {
        val thrown = it
        val downstream = cause.element
        if (downstream != null && downstream == thrown) throw thrown
        // With no Job the exception is returned. If the job is cancelled and the exception equals
        // its cancellation exception, it is rethrown.
        val job = kotlin.coroutines.coroutineContext[Job]
        val currentJob = job ?: return thrown
        val cancelledJob = if (currentJob.isCancelled) currentJob else null
        val cancellation = cancelledJob?.getCancellationException()
        if (cancellation == thrown) throw thrown
        return thrown
    }
    return null
}

/**
 * Every element is collected and dropped, and the call finishes when upstream completes.
 */
suspend fun Flow<Any?>.collectAll() = collect(DiscardingCollector)

// 以调用方协程的上下文创建作用域并启动 block。
suspend fun <R> runInScope(block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val coroutine = ScopeCoroutine(continuation.context, continuation)
        // The value from startOrSuspend goes to suspendCoroutineUninterceptedOrReturn, which
        // either completes with it or suspends until continuation is resumed.
        coroutine.startOrSuspend(coroutine, block)
    }

inline fun <T, R> Flow<T>.flatMapFlow(noinline convert: suspend (T) -> Flow<R>): Flow<R> {
    return FlowWrapper(FlattenLatestFlow(this, convert))
}

inline fun <T> Flow<T>.flowOn(context: CoroutineContext): Flow<T> {
    // An empty context returns the flow unchanged. A ChannelFlow is fused with the new context,
    // and any other flow is wrapped in ChannelFlowOperator.
    require(context[Job] == null) { "Flow context cannot contain job in it. Had $context" }
    if (context == EmptyCoroutineContext) return this

    val channelFlow = this as? ChannelFlow<T>
    if (channelFlow != null) return channelFlow.fuse(context, -3, BufferOverflow.SUSPEND)

    return ChannelFlowOperator(this, context)
}

fun buildConsoleUrl(projectId: String?, packageName: String?): String {
    // String.format writes a null argument as the text null, so (null, "pkg") yields
    // .../project/null/performance/app/android:pkg.
    return String.format("%s/project/%s/performance/app/android:%s", "https://console.firebase.google.com", projectId, packageName)
}

inline fun <T, R> Flow<T>.mapLatest(crossinline mapper: suspend (T) -> R): Flow<R> {
    // Each upstream value is mapped and emitted in order, with mapper called once per value.
    return transform { value -> emit(mapper(value)) }
}

fun <T> singletonSet(element: T): Set<T> = java.util.Collections.singleton(element)

/**
 * Zero elements give an empty set and one gives a singleton. More give a LinkedHashSet that keeps
 * first-seen order and drops duplicates, e.g. (a, b, a) gives [a, b].
 */
fun <T> setOf(vararg elements: T): Set<T> = when (elements.size) {
    0 -> emptySet()
    1 -> singletonSet(elements[0])
    else -> elements.toCollection(LinkedHashSet(mapCapacity(elements.size)))
}

fun <T> Flow<T>.take(count: Int): Flow<T> {
    // A count of 0 or less throws IllegalArgumentException before any flow is built.
    require(count > 0) { "Requested element count $count should be positive" }
    return TakeFlow(this, count)
}

fun <T, R> Flow<T>.transform(transform: suspend FlowCollector<R>.(value: T) -> Unit): Flow<R> {
    return ChannelFlowTransform(transform, this)
}

@Throws(GeneralSecurityException::class)
fun getFieldPrime(curve: EllipticCurve): BigInteger {
    val field = curve.field
    // A curve over a binary field (ECField2m) is rejected here.
    if (field !is ECFieldFp) {
        throw GeneralSecurityException("Only curves over prime order fields are supported")
    }
    return field.p
}

fun logIfEnabled(message: String) {
    // The flag value is cast to Boolean, so it must hold a Boolean whenever this runs.
    if (DebugFlags.flag.get() as Boolean) {
        Logger.log(message)
    }
}

@Throws(GeneralSecurityException::class)
fun validatePoint(point: ECPoint, curve: EllipticCurve) {
    // The checks run in order: the point must not be at infinity, both coordinates must lie in [0,
    // p), and y² must be congruent to x³ + a·x + b mod p. The first failed check throws.
    val prime = getFieldPrime(curve)
    val x = point.affineX
    val y = point.affineY
    if (x == null || y == null) {
        throw GeneralSecurityException("point is at infinity")
    }
    if (x.signum() == -1 || x >= prime) {
        throw GeneralSecurityException("x is out of range")
    }
    if (y.signum() == -1 || y >= prime) {
        throw GeneralSecurityException("y is out of range")
    }
    val leftSide = y.multiply(y).mod(prime)
    // (x² + a)·x + b equals x³ + a·x + b. With p = 7, a = 4, b = 1, the point (0, 1) gives 1 = 1
    // and passes, while (0, 2) gives 4 ≠ 1 and throws.
    val rightPart = x.multiply(x).add(curve.a).multiply(x).add(curve.b)
    if (leftSide != rightPart.mod(prime)) {
        throw GeneralSecurityException("Point is not on curve")
    }
}

fun buildCurveSpec(
    pStr: String,
    orderStr: String,
    bStr: String,
    gxStr: String,
    gyStr: String
): ECParameterSpec {
    val p = BigInteger(pStr)
    val order = BigInteger(orderStr)
    // a is always p − 3 here. p and order are parsed as decimal, b and the generator as hex, and
    // the cofactor is fixed at 1.
    val a = p.subtract(BigInteger.valueOf(3))
    val b = BigInteger(bStr, 16)
    val gx = BigInteger(gxStr, 16)
    val gy = BigInteger(gyStr, 16)
    val field = ECFieldFp(p)
    val curve = EllipticCurve(field, a, b)
    val gen = ECPoint(gx, gy)
    return ECParameterSpec(curve, gen, order, 1)
}

// 曲线编号从 1 开始：1 为 NIST P-256，2 为 NIST P-384，其余为 NIST P-521。
fun getCurveParams(curve: Int): ECParameterSpec = when (curve - 1) {
    // Each call parses the strings again and builds a new ECParameterSpec. Nothing is cached.
    0 -> buildCurveSpec(
        "115792089210356248762697446949407573530086143415290314195533631308867097853951",
        "115792089210356248762697446949407573529996955224135760342422259061068512044369",
        "5ac635d8aa3a93e7b3ebbd55769886bc651d06b0cc53b0f63bce3c3e27d2604b",
        "6b17d1f2e12c4247f8bce6e563a440f277037d812deb33a0f4a13945d898c296",
        "4fe342e2fe1a7f9b8ee7eb4a7c0f9e162bce33576b315ececbb6406837bf51f5"
    )
    1 -> buildCurveSpec(
        "39402006196394479212279040100143613805079739270465446667948293404245721771496870329047266088258938001861606973112319",
        "39402006196394479212279040100143613805079739270465446667946905279627659399113263569398956308152294913554433653942643",
        "b3312fa7e23ee7e4988e056be3f82d19181d9c6efe8141120314088f5013875ac656398d8a2ed19d2a85c8edd3ec2aef",
        "aa87ca22be8b05378eb1c71ef320ad746e1d3b628ba79b9859f741e082542a385502f25dbf55296c3a545e3872760ab7",
        "3617de4a96262c6f5d9e98bf9292dc29f8f41dbd289a147ce9da3113b5f0b8c00a60b1ce1d7e819d7a431d7c90ea0e5f"
    )
    else -> buildCurveSpec(
        "6864797660130609714981900799081393217269435300143305409394463459185543183397656052122559640661454554977296311391480858037121987999716643812574028291115057151",
        "6864797660130609714981900799081393217269435300143305409394463459185543183397655394245057746333217197532963996371363321113864768612440380340372808892707005449",
        "051953eb9618e1c9a1f929a21a0b68540eea2da725b99b315f3b8b489918ef109e156193951ec7e937b1652c0bd3bb1bf073573df883d2c34f1ef451fd46b503f00",
        "c6858e06b70404e9cd9e3ecb662395b4429c648139053fb521f828af606b4d3dbaa14b5e77efe75928fe1dc127a2ffa8de3348b3c1856a429bf97e7e31c2e5bd66",
        "11839296a789a3bc0045c8a5fb42c7d1bd998f54449579b446817afbd17273e662c97ee72995ef42640c550b9013fad0761353c7086a272c24088be94769fd16650"
    )
}
