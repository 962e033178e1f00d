/*
 * Reads an H.265 elementary stream out of transport-stream payloads. consume hands every byte to
 * the track output and scans the same bytes for NAL start codes; each start code ends the units
 * being collected and starts tracking the next. Buffers for NAL types 32 to 34 fill only until a
 * format has been built from them, while the type 39 and 40 buffers keep filling and are passed to
 * trackSetup's outputs with the payload timestamp. A shared SampleFrameTracker decides where
 * samples end. createTracks must run first, because it creates trackOutput and the tracker that
 * later calls use.
 */
package unnamed;

import java.util.Collections;

public final class HevcReader implements StreamPayloadReader {
    public final ParsableBytes scratchBytes;
    public TrackSink trackOutput;
    public String mimeType;
    public final boolean[] prefixFlags;
    public long totalBytes;
    public long pesTimeUs;
    public final NalBuffer spsBuffer;
    public final NalBuffer ppsBuffer;
    public final NalBuffer vpsBuffer;
    public final NalBuffer seiBuffer;
    public final NalBuffer suffixBuffer;
    public final TrackSetup trackSetup;
    public SampleFrameTracker seiReader;
    public boolean hasParsedSps;

    public HevcReader(TrackSetup trackSetup) {
        this.trackSetup = trackSetup;
        // Start-code search state passed to every findNalUnit call; it is kept across consume
        // calls and cleared only by reset.
        this.prefixFlags = new boolean[3];
        // Each buffer collects units of one NAL type: 32, 33, 34, 39 and 40 in the order declared.
        this.spsBuffer = new NalBuffer(32);
        this.ppsBuffer = new NalBuffer(33);
        this.vpsBuffer = new NalBuffer(34);
        this.seiBuffer = new NalBuffer(39);
        this.suffixBuffer = new NalBuffer(40);
        this.pesTimeUs = -9223372036854775807L;
        this.scratchBytes = new ParsableBytes();
    }

    @Override
    public final void reset() {
        totalBytes = 0L;
        pesTimeUs = -9223372036854775807L;
        NalUnits.clearPrefixFlags(prefixFlags);
        spsBuffer.reset();
        ppsBuffer.reset();
        vpsBuffer.reset();
        seiBuffer.reset();
        suffixBuffer.reset();
        trackSetup.outputs.clear(0);
        SampleFrameTracker seiReader = this.seiReader;
        if (seiReader != null) {
            seiReader.awaitingHeader = false;
            seiReader.firstSlice = false;
            seiReader.startSeen = false;
            seiReader.pendingFrame = false;
            seiReader.frameStarted = false;
        }
    }

    @Override
    public final void consume(ParsableBytes parsableByteArray) {
        StateChecks.checkInitialized(trackOutput);
        String platformName = PlatformInfo.NAME;
        while (parsableByteArray.bytesLeft() > 0) {
            int offset = parsableByteArray.position;
            int limit = parsableByteArray.limit;
            byte[] bArr = parsableByteArray.data;
            // totalBytes is advanced by the whole remaining chunk before the scan, so totalBytes -
            // (limit - start) gives the absolute position of each start code. For example, 1000
            // earlier bytes, a 188-byte chunk and a start code at offset 50 give 1188 - 138 =
            // 1050.
            totalBytes += parsableByteArray.bytesLeft();
            trackOutput.sampleData(parsableByteArray, parsableByteArray.bytesLeft(), 0);
            int findNalUnit;
            int startCodeLength;
            for (; offset < limit; offset = findNalUnit + startCodeLength) {
                findNalUnit = NalUnits.findNalUnit(bArr, offset, limit, prefixFlags);
                // With no start code left, the tail belongs to the current unit and is buffered
                // until a later call finds its end.
                if (findNalUnit == limit) {
                    bufferNalData(bArr, offset, limit);
                    return;
                }
                // The type sits in bits 1 to 6 of the byte after a 3-byte start code, so header
                // byte 0x40 gives (0x40 & 0x7e) >> 1 = 32.
                int nalType = (bArr[findNalUnit + 3] & 0x7e) >> 1;
                // A zero byte just before the code makes it 4 bytes long; moving the index back
                // keeps that zero out of the previous unit's data.
                if (findNalUnit > 0 && bArr[findNalUnit - 1] == 0) {
                    findNalUnit--;
                    startCodeLength = 4;
                } else {
                    startCodeLength = 3;
                }
                // The bytes between offset and the start code close the current unit. When i4 is
                // negative, its size goes to outputParameterSets as the count handed to every
                // endNal call.
                int i4 = findNalUnit - offset;
                if (i4 > 0) {
                    bufferNalData(bArr, offset, findNalUnit);
                }
                int i6 = limit - findNalUnit;
                long position = totalBytes - i6;
                outputParameterSets(i6, i4 < 0 ? -i4 : 0, position, pesTimeUs);
                outputSliceHeader(i6, nalType, position, pesTimeUs);
            }
        }
    }

    @Override
    public final void onDiscontinuity(boolean z) {
        StateChecks.checkInitialized(trackOutput);
        String platformName = PlatformInfo.NAME;
        if (!z) {
            return;
        }
        trackSetup.outputs.clear(0);
        outputParameterSets(0, 0, totalBytes, pesTimeUs);
        // Type 48 passes the type >= 32 and not 40 test, so the pending sample is flushed. It
        // matches no frame-start, IDR or slice range, so nothing new begins.
        outputSliceHeader(0, 48, totalBytes, pesTimeUs);
    }

    @Override
    public final void setTimestamp(int i2, long j) {
        pesTimeUs = j;
    }

    @Override
    public final void createTracks(TrackOutputFactory extractorOutput, TrackInfo trackInfo) {
        trackInfo.start();
        trackInfo.finish();
        mimeType = trackInfo.mimeType;
        trackInfo.finish();
        // The track is created with type 2, and the tracker is bound to that track output.
        this.trackOutput = extractorOutput.track(trackInfo.trackId, 2);
        this.seiReader = new SampleFrameTracker(trackOutput);
        trackSetup.setup(extractorOutput, trackInfo);
    }

    /**
     * i is the number of bytes from the start code to the chunk end, i2 is passed to each endNal,
     * j is the start code's stream position and j2 is the payload timestamp.
     */
    public final void outputParameterSets(int i, int i2, long j, long j2) {
        TrackOutputHolder outputs = this.trackSetup.outputs;
        SampleFrameTracker tracker = this.seiReader;
        boolean z = this.hasParsedSps;
        // Inside a frame that started with parameter sets, a first slice only takes over the IDR
        // flag. Otherwise a new frame start or first slice flushes the previous pending sample,
        // once a format exists, and records the new one. A sample that began at 1000, with this
        // code at 1050 and 138 bytes left, is flushed with 138 + 50 = 188.
        if (!tracker.frameStarted || !tracker.firstSlice) {
            if (tracker.startSeen || tracker.firstSlice) {
                if (z && tracker.pendingFrame) {
                    tracker.flush(i + ((int) (j - tracker.position)));
                }
                tracker.outputPosition = tracker.position;
                tracker.outputTimestampUs = tracker.timestampUs;
                tracker.outputIdr = tracker.idr;
                tracker.pendingFrame = true;
            }
        } else {
            tracker.outputIdr = tracker.idr;
            tracker.frameStarted = false;
        }
        if (!this.hasParsedSps) {
            NalBuffer sps = this.spsBuffer;
            sps.endNal(i2);
            NalBuffer pps = this.ppsBuffer;
            pps.endNal(i2);
            NalBuffer vps = this.vpsBuffer;
            vps.endNal(i2);
            // The format is built only when all three buffers hold a finished unit; their bytes
            // are joined in type 32, 33, 34 order as initData.
            if (sps.isCompleted && pps.isCompleted && vps.isCompleted) {
                String str = this.mimeType;
                int spsLength = sps.length;
                byte[] initData = new byte[pps.length + spsLength + vps.length];
                System.arraycopy(sps.data, 0, initData, 0, spsLength);
                System.arraycopy(pps.data, 0, initData, sps.length, pps.length);
                System.arraycopy(vps.data, 0, initData, sps.length + pps.length, vps.length);
                // Parameters are parsed from the type 33 buffer starting at byte 3; a codecs
                // string is built only when that parse yields a vui.
                SeqParams params = NalUnits.parseSps(pps.data, 3, pps.length, null);
                Vui vui = params.vui;
                String codecs = vui != null ? CodecsUtil.buildCodecs(vui.profileSpace, vui.tierFlag, vui.profileIdc, vui.compatibilityFlags, vui.constraintBytes, vui.levelIdc) : null;
                FormatBuilder builder = new FormatBuilder();
                builder.id = str;
                builder.containerMimeType = MimeTypeUtil.fromString("video/mp2t");
                builder.sampleMimeType = MimeTypeUtil.fromString("video/hevc");
                builder.codecs = codecs;
                builder.width = params.width;
                builder.height = params.height;
                builder.frameRate = params.frameRate;
                builder.pixelAspectRatio = params.pixelRatio;
                // Bit depths are stored minus 8, so a parsed 0 becomes 8.
                builder.colorInfo = new ColorDescriptor(params.colorSpace, params.colorRange, params.colorTransfer, params.bitDepthLumaMinus8 + 8, params.bitDepthChromaMinus8 + 8, (byte[]) null);
                builder.profile = params.profile;
                builder.level = params.level;
                builder.temporalLayers = params.maxSubLayersMinus1 + 1;
                builder.initData = Collections.singletonList(initData);
                TrackFormat format = new TrackFormat(builder);
                this.trackOutput.format(format);
                int pid = format.pid;
                // The early return leaves hasParsedSps false, so the three buffers are tried again
                // at a later boundary, and it skips the type 39 and 40 handling below for this
                // call.
                if (pid == -1) {
                    ErrorLog.warnMissingId();
                    return;
                }
                outputs.setPid(pid);
                this.hasParsedSps = true;
            }
        }
        NalBuffer seiNal = this.seiBuffer;
        if (seiNal.endNal(i2)) {
            byte[] bArr = seiNal.data;
            // scratchBytes is reset over the buffer's own array using the length unescape returns,
            // and it is shared by both blocks, so each outputs.consume finishes reading before the
            // next reset.
            int unescape = NalUnits.unescape(seiNal.length, bArr);
            ParsableBytes parsableByteArray = this.scratchBytes;
            parsableByteArray.reset(unescape, seiNal.data);
            parsableByteArray.skipBytes(5);
            outputs.consume(j2, parsableByteArray);
        }
        NalBuffer suffixNal = this.suffixBuffer;
        if (suffixNal.endNal(i2)) {
            byte[] bArr = suffixNal.data;
            int unescape = NalUnits.unescape(suffixNal.length, bArr);
            ParsableBytes parsableByteArray = this.scratchBytes;
            parsableByteArray.reset(unescape, suffixNal.data);
            parsableByteArray.skipBytes(5);
            outputs.consume(j2, parsableByteArray);
        }
    }

    /**
     * Adds bytes i to i2 to the open units. While the tracker waits for a slice header,
     * tracker.offset counts bytes already seen, so the byte at index 2 of the unit is found across
     * calls. For example, after 1 byte seen (offset 1), a call with i = 0 reads index 1, and its
     * top bit sets firstSlice.
     */
    public final void bufferNalData(byte[] bArr, int i, int i2) {
        SampleFrameTracker tracker = this.seiReader;
        if (tracker.awaitingHeader) {
            int previousOffset = tracker.offset;
            int headerIndex = (i + 2) - previousOffset;
            if (headerIndex < i2) {
                tracker.firstSlice = (bArr[headerIndex] & 128) != 0;
                tracker.awaitingHeader = false;
            } else {
                tracker.offset = previousOffset + (i2 - i);
            }
        }
        // Types 32 to 34 are collected only until a format has been built; types 39 and 40 are
        // always collected.
        if (!this.hasParsedSps) {
            this.spsBuffer.append(bArr, i, i2);
            this.ppsBuffer.append(bArr, i, i2);
            this.vpsBuffer.append(bArr, i, i2);
        }
        this.seiBuffer.append(bArr, i, i2);
        this.suffixBuffer.append(bArr, i, i2);
    }

    /**
     * Starts tracking a new unit of type i2 at stream position j with timestamp j2, first
     * resetting the per-unit tracker fields.
     */
    public final void outputSliceHeader(int i, int i2, long j, long j2) {
        SampleFrameTracker tracker = this.seiReader;
        boolean z = this.hasParsedSps;
        boolean z2 = false;
        tracker.firstSlice = false;
        tracker.startSeen = false;
        tracker.timestampUs = j2;
        tracker.offset = 0;
        tracker.position = j;
        // Any type of 32 or more except 40 closes a pending sample that is not part of a started
        // frame. Types 32 to 35 and 39 then mark a frame start, and startSeen is true only for the
        // first of a run.
        if (i2 >= 32 && i2 != 40) {
            if (tracker.pendingFrame && !tracker.frameStarted) {
                if (z) {
                    tracker.flush(i);
                }
                tracker.pendingFrame = false;
            }
            if ((32 <= i2 && i2 <= 35) || i2 == 39) {
                tracker.startSeen = !tracker.frameStarted;
                tracker.frameStarted = true;
            }
        }
        // Types 16 to 21 mark an IDR sample; those and types 0 to 9 make bufferNalData wait for
        // the header byte.
        boolean z3 = 16 <= i2 && i2 <= 21;
        tracker.idr = z3;
        if (z3 || i2 <= 9) {
            z2 = true;
        }
        tracker.awaitingHeader = z2;
        if (!this.hasParsedSps) {
            this.spsBuffer.markNalType(i2);
            this.ppsBuffer.markNalType(i2);
            this.vpsBuffer.markNalType(i2);
        }
        this.seiBuffer.markNalType(i2);
        this.suffixBuffer.markNalType(i2);
    }
}
