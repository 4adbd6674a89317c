/*
 * Tests the coroutine flow helpers of this package against small flows run under runBlocking. The
 * helpers cover error capture, full collection, scoped children, latest-only mapping, switching to
 * a new inner flow, context changes and limits. The same class also checks elliptic-curve point
 * validation, the field-prime lookup, insertion-ordered sets and the console URL. A separate
 * Robolectric class checks that logging follows the shared debug flag.
 */
package support.crypto

import app.ads.wiring.DebugFlags
import channelflow.ChannelFlowTransform
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.spec.ECFieldF2m
import java.security.spec.ECFieldFp
import java.security.spec.ECPoint
import java.security.spec.EllipticCurve
import kotlin.coroutines.EmptyCoroutineContext

class FlowCryptoUtilsTest {
    @Test
    fun catchCollectReturnsUpstreamFailuresAndRethrowsDownstreamOnesAndCancellation() = runBlocking<Unit> {
        val seen = mutableListOf<Int>()
        val upstream = IllegalStateException("up")
        // The upstream emits 1 and then throws; catchCollect delivers the 1 and returns that
        // exception instead of throwing it.
        assertSame(upstream, flow { emit(1); throw upstream }.catchCollect(FlowCollector { seen += it }))
        // A flow that completes normally makes catchCollect return null.
        assertNull(flowOf(2).catchCollect(FlowCollector { seen += it }))
        assertEquals(listOf(1, 2), seen)
        val downstream = IllegalStateException("down")
        // An exception raised inside the collector is not captured: it is rethrown, so only
        // upstream failures turn into return values.
        assertSame(downstream, assertThrows(IllegalStateException::class.java) {
            runBlocking { flowOf(3).catchCollect(FlowCollector { throw downstream }) }
        })
        var returned = false
        // The yield lets the child start and suspend in awaitCancellation before the cancel. The
        // cancellation propagates out of catchCollect rather than being returned, so the
        // assignment after it never runs.
        val job = launch { flow<Int> { awaitCancellation() }.catchCollect(FlowCollector {}); returned = true }
        yield()
        job.cancel()
        job.join()
        assertFalse(returned)
    }

    @Test
    fun collectAllRunsTheWholeFlow() = runBlocking<Unit> {
        var emitted = 0
        // The counter reaches 2 only if collection goes past the last emit and lets the flow body
        // finish.
        flow { emit(1); emitted++; emit(2); emitted++ }.collectAll()
        assertEquals(2, emitted)
    }

    @Test
    fun runInScopeWaitsForItsChildren() = runBlocking<Unit> {
        var childDone = false
        // runInScope hands back the block's value 7, and only after the child launched inside it
        // has passed its 20 ms delay.
        assertEquals(7, runInScope { launch { delay(20); childDone = true }; 7 })
        assertTrue(childDone)
    }

    @Test
    fun flatMapFlowCancelsThePreviousInnerFlow() = runBlocking<Unit> {
        // Inner flow 1 emits 1 and is then cancelled during its 50 ms delay when the outer value 2
        // arrives. So 10 never appears, while inner flow 2 runs to its end with 2 and 20.
        val result = flowOf(1, 2).flatMapFlow { x -> flow { emit(x); delay(50); emit(x * 10) } }.toList()
        assertEquals(listOf(1, 2, 20), result)
    }

    @Test
    fun flowOnRejectsAJobAndFusesAChannelFlow() = runBlocking<Unit> {
        // A context holding a Job is refused at the call, before any collection.
        assertThrows(IllegalArgumentException::class.java) { flowOf(1).flowOn(Job()) }
        val names = flow { emit(currentCoroutineContext()[CoroutineName]?.name) }
        // An empty context leaves the flow unchanged, returning the same instance.
        assertSame(names, names.flowOn(EmptyCoroutineContext))
        assertEquals(listOf("up"), names.flowOn(CoroutineName("up")).toList())
        // A transform followed by flowOn fuses into a single ChannelFlowTransform instead of
        // gaining a separate stage, and it still runs upstream under the given name.
        val fused = names.transform<String?, String?> { emit(it) }.flowOn(CoroutineName("up"))
        assertTrue(fused is ChannelFlowTransform<*, *>)
        assertEquals(listOf("up"), fused.toList())
    }

    @Test
    fun mapLatestTransformAndTake() = runBlocking<Unit> {
        assertEquals(listOf(2, 4), flowOf(1, 2).mapLatest { it * 2 }.toList())
        assertEquals(listOf(1, -1, 2, -2), flowOf(1, 2).transform<Int, Int> { emit(it); emit(-it) }.toList())
        var next = 0
        // emit(next++) passes 0 and then 1; take stops the endless loop right after its second
        // value, so next stops at 2 and no third value is made.
        assertEquals(listOf(0, 1), flow { while (true) emit(next++) }.take(2).toList())
        assertEquals(2, next)
        // A count of zero is refused as soon as take is called.
        assertThrows(IllegalArgumentException::class.java) { flowOf(1).take(0) }
    }

    @Test
    fun mapLatestDropsTheValueStillBeingMappedWhenANewOneComes() = runBlocking<Unit> {
        // Each new value cancels the 50 ms mapping still running for the previous one, so only 30
        // finishes.
        assertEquals(listOf(30), flowOf(10, 20, 30).mapLatest { delay(50); it }.toList())
    }

    @Test
    fun validatePointChecksRangeAndCurve() {
        // The generator of each of the three known curves must pass validation.
        for (curve in 1..3) getCurveParams(curve).let { validatePoint(it.generator, it.curve) }
        val spec = getCurveParams(1)
        val g = spec.generator
        val p = (spec.curve.field as ECFieldFp).p
        fun rejected(point: ECPoint) =
            assertThrows(GeneralSecurityException::class.java) { validatePoint(point, spec.curve) }.message
        assertEquals("point is at infinity", rejected(ECPoint.POINT_INFINITY))
        // Adding p keeps x congruent modulo p but moves it outside the range 0 to p, so the range
        // check rejects it before the curve equation is tried.
        assertEquals("x is out of range", rejected(ECPoint(g.affineX.add(p), g.affineY)))
        assertEquals("y is out of range", rejected(ECPoint(g.affineX, g.affineY.negate())))
        // y plus one breaks the curve equation, so this point fails the final check.
        assertEquals("Point is not on curve", rejected(ECPoint(g.affineX, g.affineY.add(BigInteger.ONE))))
        // A curve over a binary field has no prime modulus, so asking for one throws.
        val binary = EllipticCurve(ECFieldF2m(163), BigInteger.ONE, BigInteger.ONE)
        assertThrows(GeneralSecurityException::class.java) { getFieldPrime(binary) }
    }

    @Test
    fun setOfKeepsFirstInsertionOrderAndConsoleUrlSpellsNull() {
        assertEquals(listOf(3, 1), setOf(3, 1, 3).toList())
        // A null app id is written as the text null at the end of the URL.
        assertTrue(buildConsoleUrl("p", null).endsWith("/project/p/performance/app/android:null"))
    }
}

/**
 * Checks that logIfEnabled writes under the Ads tag only while DebugFlags.flag is set.
 */
@RunWith(RobolectricTestRunner::class)
class LogIfEnabledTest {
    @Test
    fun logsOnlyWhileTheFlagIsOn() {
        ShadowLog.clear() // the app's start logs the crash reporter's analytics hook-up under the shared tag
        logIfEnabled("off")
        DebugFlags.flag.set(true)
        try {
            logIfEnabled("on")
        } finally {
            // The flag is shared process-wide, so it is reset even if logging throws, keeping it
            // off for later tests.
            DebugFlags.flag.set(false)
        }
        // Only the message logged while the flag was on appears; the earlier call logged nothing.
        assertEquals(listOf("on"), ShadowLog.getLogsForTag("Ads").map { it.msg })
    }
}
