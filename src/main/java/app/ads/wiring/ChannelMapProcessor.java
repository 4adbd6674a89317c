/*
 * Reorders or drops channels of interleaved 16-bit PCM, driven by channelMap. configure copies
 * channelMap into outputMap and checks it against the input format. process writes each frame's
 * selected samples into a direct, native-order buffer that takeOutput hands out once. The expected
 * order is: set channelMap, configure, then process and takeOutput, and finally endInput until
 * isEnded.
 */
package app.ads.wiring;

import android.media.AudioFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class ChannelMapProcessor implements PcmProcessor {
    public boolean channelMapChanged;
    public int[] channelMap;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int[] outputMap;
    public boolean inputEnded;
    public ByteBuffer outputBuffer;
    public ByteBuffer pendingOutput = outputBuffer = PcmProcessor.EMPTY_BUFFER;

    @Override
    public final boolean configure(int sampleRate, int channelCount, int encoding) throws UnsupportedFormatException {
        // The comparison runs before outputMap is overwritten, so it reports whether the requested
        // map differs from the one in use.
        boolean changed = !Arrays.equals(this.channelMap, this.outputMap);
        int[] map = this.channelMap;
        this.outputMap = map;
        // With no map the processor stays inactive, and it returns true only when a map was just
        // cleared.
        if (map == null) {
            this.channelMapChanged = false;
            return changed;
        } else if (encoding != AudioFormat.ENCODING_PCM_16BIT) {
            throw new UnsupportedFormatException(sampleRate, channelCount, encoding);
        } else if (!changed && this.sampleRate == sampleRate && this.channelCount == channelCount) {
            return false;
        } else {
            this.sampleRate = sampleRate;
            this.channelCount = channelCount;
            // The processor is active if the channel count changes or any entry is not its own
            // index. With 2 input channels, {0,1} stays inactive, {1,0} swaps the channels and {0}
            // keeps only the first, so both of those are active.
            this.channelMapChanged = channelCount != map.length;
            int index = 0;
            while (true) {
                int[] current = this.outputMap;
                if (index >= current.length) {
                    return true;
                }
                int channel = current[index];
                // Every entry must name an existing input channel, so with 2 channels an entry of
                // 2 is rejected.
                if (channel >= channelCount) {
                    throw new UnsupportedFormatException(sampleRate, channelCount, AudioFormat.ENCODING_PCM_16BIT);
                }
                this.channelMapChanged = (channel != index) | this.channelMapChanged;
                index++;
            }
        }
    }

    @Override
    public final int outputEncoding() {
        return AudioFormat.ENCODING_PCM_16BIT;
    }

    @Override
    public final void endInput() {
        this.inputEnded = true;
    }

    @Override
    public final ByteBuffer takeOutput() {
        ByteBuffer byteBuffer = this.pendingOutput;
        this.pendingOutput = PcmProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public final void process(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // A frame takes 2 bytes per input channel, and the output takes 2 bytes per mapped channel
        // for each frame. For example, 400 bytes of stereo is 100 frames, and with map {0} that is
        // 100 samples and 200 bytes.
        int sampleCount = (limit - position) / (this.channelCount + this.channelCount) * this.outputMap.length;
        int byteCount = sampleCount + sampleCount;
        // The existing buffer is reused when it is large enough; otherwise a bigger direct buffer
        // replaces it.
        if (this.outputBuffer.capacity() < byteCount) {
            this.outputBuffer = ByteBuffer.allocateDirect(byteCount).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.outputBuffer).clear();
        }
        while (position < limit) {
            for (int i : this.outputMap) {
                // Channel i's sample sits 2*i bytes into the frame, and the absolute getShort
                // leaves the input's position untouched.
                this.outputBuffer.putShort(byteBuffer.getShort((i + i) + position));
            }
            position += this.channelCount + this.channelCount;
        }
        ((Buffer) byteBuffer).position(limit);
        ((Buffer) this.outputBuffer).flip();
        // The filled buffer waits here until takeOutput collects it, which then sets pendingOutput
        // back to the empty buffer.
        this.pendingOutput = this.outputBuffer;
    }

    @Override
    public final void reset() {
        // reset keeps the requested channelMap but clears outputMap, so the next configure treats
        // any non-null map as changed.
        flush();
        this.outputBuffer = PcmProcessor.EMPTY_BUFFER;
        this.channelCount = -1;
        this.sampleRate = -1;
        this.outputMap = null;
        this.channelMapChanged = false;
    }

    @Override
    public final void flush() {
        this.pendingOutput = PcmProcessor.EMPTY_BUFFER;
        this.inputEnded = false;
    }

    @Override
    public final boolean isActive() {
        return this.channelMapChanged;
    }

    @Override
    public final boolean isEnded() {
        // Output only counts as ended once endInput has been called and the last buffer has been
        // taken.
        return this.inputEnded && this.pendingOutput == PcmProcessor.EMPTY_BUFFER;
    }

    @Override
    public final int outputChannelCount() {
        int[] map = this.outputMap;
        // Before configure, or with no map, the input channel count passes through unchanged.
        return map == null ? this.channelCount : map.length;
    }
}
