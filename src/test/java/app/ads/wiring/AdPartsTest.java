/*
 * Unit tests for several small ad parts that need no Android runtime. The largest group covers the
 * channel-mapping audio processor. Its configure call reports whether anything changed and decides
 * whether the processor is active. process reads every frame of the input and maps it, and the
 * mapped audio can be read with takeOutput until input ends and the output is drained. The
 * remaining tests check the rounding and equality of ScaleFactor, that every query on an
 * unseekable timeline throws, how the script event listener filters events, and that two holders
 * each hand out a single instance.
 */
package app.ads.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;

import org.junit.Test;

public class AdPartsTest {
    private static ChannelMapProcessor processor(int... map) throws UnsupportedFormatException {
        ChannelMapProcessor processor = new ChannelMapProcessor();
        processor.channelMap = map;
        // Every processor built here is configured with the same arguments, so a later configure
        // call with these values is not a change.
        processor.configure(44100, 2, 2);
        return processor;
    }

    private static ByteBuffer pcm(int... samples) {
        // Samples are written as 16-bit shorts in native order into a direct buffer, so each
        // sample takes two bytes and a pair of samples makes one two-channel frame.
        ByteBuffer buffer = ByteBuffer.allocateDirect(samples.length * 2).order(ByteOrder.nativeOrder());
        for (int sample : samples) {
            buffer.putShort((short) sample);
        }
        buffer.flip();
        return buffer;
    }

    @Test
    public void channelMapIsActiveOnlyWhenItMovesOrDropsChannels() throws Exception {
        // A map that swaps channels is active; the identity map is not, since output would equal
        // input.
        assertTrue(processor(1, 0).isActive());
        assertFalse(processor(0, 1).isActive());
        // Keeping only channel 0 drops a channel, so the processor is active and outputs one
        // channel.
        ChannelMapProcessor left = processor(0);
        assertTrue(left.isActive());
        assertEquals(1, left.outputChannelCount());
        // Configuring again with the same values reports no change, while a new sample rate
        // reports one.
        assertFalse(left.configure(44100, 2, 2));
        assertTrue(left.configure(48000, 2, 2));
        // Channel index 2 doesn't exist when the input has two channels, so the map is refused.
        assertThrows(UnsupportedFormatException.class, () -> processor(2, 0));
        ChannelMapProcessor other = new ChannelMapProcessor();
        other.channelMap = new int[] {1, 0};
        // A third argument of 3 is refused as well, even with a valid map.
        assertThrows(UnsupportedFormatException.class, () -> other.configure(44100, 2, 3));
    }

    @Test
    public void processMapsEveryFrame() throws Exception {
        ChannelMapProcessor swap = processor(1, 0);
        ByteBuffer input = pcm(1, 2, 3, 4);
        swap.process(input);
        // The whole input is read, so its position reaches its limit.
        assertEquals(input.limit(), input.position());
        // Each two-sample frame has its samples swapped: (1, 2)(3, 4) becomes (2, 1)(4, 3).
        assertEquals(pcm(2, 1, 4, 3), swap.takeOutput());
        ChannelMapProcessor left = processor(0);
        // 200 samples make 400 bytes, or 100 stereo frames. Keeping one 2-byte sample per frame
        // leaves 200 bytes of output.
        left.process(pcm(new int[200]));
        assertEquals(200, left.takeOutput().remaining());
    }

    @Test
    public void endsOnlyAfterInputEndsAndOutputIsTaken() throws Exception {
        ChannelMapProcessor swap = processor(1, 0);
        swap.process(pcm(1, 2));
        swap.endInput();
        // Input has ended but output is still pending, so the processor is not ended yet.
        assertFalse(swap.isEnded());
        swap.takeOutput();
        assertTrue(swap.isEnded());
        // Flushing clears the ended state.
        swap.flush();
        assertFalse(swap.isEnded());
    }

    @Test
    public void resetKeepsTheRequestedMapAndClearingItIsAChange() throws Exception {
        ChannelMapProcessor swap = processor(1, 0);
        // reset drops the active map, but the requested channelMap field stays set.
        swap.reset();
        assertFalse(swap.isActive());
        // Configuring again applies the kept map, which counts as a change.
        assertTrue(swap.configure(44100, 2, 2));
        assertTrue(swap.isActive());
        // Clearing the map is also a change, and afterwards the processor passes both channels
        // through unchanged.
        swap.channelMap = null;
        assertTrue(swap.configure(44100, 2, 2));
        assertFalse(swap.isActive());
        assertEquals(2, swap.outputChannelCount());
    }

    @Test
    public void scaleKeyIsRoundedThousandthsButEqualityIsTheExactScale() {
        // scaleKey is the scale times 1000, rounded: 1.25 gives 1250 and 0.0004 gives 0.4, which
        // rounds to 0.
        assertEquals(1250, new ScaleFactor(1.25F).scaleKey);
        assertEquals(0, new ScaleFactor(0.0004F).scaleKey);
        ScaleFactor a = new ScaleFactor(1.0001F);
        ScaleFactor b = new ScaleFactor(1.0002F);
        // 1.0001 and 1.0002 both round to the key 1000, yet the two factors are not equal, because
        // equality uses the exact scale.
        assertEquals(a.scaleKey, b.scaleKey);
        assertNotEquals(a, b);
        // A factor of 1.0 equals DEFAULT and has the same hash code.
        assertEquals(ScaleFactor.DEFAULT, new ScaleFactor(1.0F));
        assertEquals(ScaleFactor.DEFAULT.hashCode(), new ScaleFactor(1.0F).hashCode());
    }

    @Test
    public void unseekableTimelineAnswersNothing() {
        UnseekableTimeline timeline = new UnseekableTimeline();
        // Every query throws a NullPointerException, whatever the index passed.
        assertThrows(NullPointerException.class, timeline::isSeekable);
        assertThrows(NullPointerException.class, timeline::getWindowCount);
        assertThrows(NullPointerException.class, timeline::getNextWindowCount);
        assertThrows(NullPointerException.class, () -> timeline.getSeekPoint(0));
        assertThrows(NullPointerException.class, () -> timeline.getWindowIndex(0));
    }

    @Test
    public void scriptEventRunsOnTheHostsExecutorOnlyWhenAccepted() {
        PixelPolicy host = new PixelPolicy();
        ScriptEventListener listener = new ScriptEventListener(host);
        // An event without a "u" key is ignored and never reaches the host.
        listener.onEvent(null, Map.of());
        assertEquals(0, host.events);
        // With a "u" key, the host counts exactly one event.
        listener.onEvent(null, Map.of("u", "pixel"));
        assertEquals(1, host.events);
    }

    @Test
    public void holdersHandOutOneInstance() {
        // The static accessor and INSTANCE.get() return the same executor, and two separate
        // providers return the same info object.
        assertSame(ExecutorHolder.getExecutor(), ExecutorHolder.INSTANCE.get());
        assertSame(new EmptyInfoProvider().getInfo(), new EmptyInfoProvider().getInfo());
    }
}
