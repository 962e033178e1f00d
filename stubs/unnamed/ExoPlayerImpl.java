package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArraySet;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stands in for media3's ExoPlayerImpl (what ExoPlayer.Builder builds) as the video dialog uses it.
 * prepare() loads the media item's URL with an HTTP GET, in the load control's allocation segments,
 * and reads the video's size from the file's track header (the MP4 'tkhd' box); the listeners hear,
 * on the builder's looper, buffering, then the video size and ready, or an error and idle. Nothing
 * is decoded or drawn.
 */
public final class ExoPlayerImpl {
    private static final OkHttpClient HTTP = new OkHttpClient();

    public final CopyOnWriteArraySet<Player.Listener> listeners = new CopyOnWriteArraySet<>();
    private final Handler handler;
    private final LoadControl loadControl;
    private MediaItem mediaItem;
    private Call loading;
    // Counts loads, so that what an older load reports after a newer one (or release) is dropped.
    private int generation;
    private int playbackState = Player.STATE_IDLE;
    private boolean playWhenReady;
    private boolean released;

    public ExoPlayerImpl(PlayerBuilder builder) {
        this.handler = new Handler(builder.looper);
        this.loadControl = builder.loadControlFactory.get();
    }

    public void setMediaItem(MediaItem item) {
        this.mediaItem = item;
    }

    /** Starts loading the media item; the player buffers until it has read it. */
    public void prepare() {
        if (released || mediaItem == null) return;
        if (loading != null) loading.cancel();
        int load = ++generation;
        setPlaybackState(Player.STATE_BUFFERING);
        loading = HTTP.newCall(new Request.Builder().url(mediaItem.uri).build());
        loading.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                report(load, null, new PlaybackException("Source error: " + e.getMessage(), e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (response) {
                    if (!response.isSuccessful()) {
                        report(load, null, new PlaybackException("Response code: " + response.code(), null));
                        return;
                    }
                    VideoSize size = readVideoSize(readAll(response.body().byteStream()));
                    if (size == null) {
                        report(load, null, new PlaybackException("None of the available extractors could read the stream.", null));
                    } else {
                        report(load, size, null);
                    }
                } catch (IOException e) {
                    report(load, null, new PlaybackException("Source error: " + e.getMessage(), e));
                }
            }
        });
    }

    public void play() {
        if (playWhenReady) return;
        playWhenReady = true;
        for (Player.Listener listener : listeners) listener.onPlayWhenReadyChanged(true);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    /** Stops loading and lets go of the listeners; the player can't be used again. */
    public void release() {
        released = true;
        generation++;
        if (loading != null) loading.cancel();
        listeners.clear();
        playbackState = Player.STATE_IDLE;
    }

    // Tells the listeners, on the player's looper, how a load ended.
    private void report(int load, VideoSize size, PlaybackException error) {
        handler.post(() -> {
            if (load != generation || released) return;
            if (error != null) {
                for (Player.Listener listener : listeners) listener.onPlayerError(error);
                setPlaybackState(Player.STATE_IDLE);
            } else {
                for (Player.Listener listener : listeners) listener.onVideoSizeChanged(size);
                setPlaybackState(Player.STATE_READY);
            }
        });
    }

    private void setPlaybackState(int state) {
        if (state == playbackState) return;
        playbackState = state;
        for (Player.Listener listener : listeners) listener.onPlaybackStateChanged(state);
    }

    private byte[] readAll(InputStream in) throws IOException {
        byte[] data = new byte[loadControl.allocator.individualAllocationSize];
        int length = 0;
        for (int read; (read = in.read(data, length, data.length - length)) != -1; ) {
            length += read;
            if (length == data.length) data = Arrays.copyOf(data, data.length + loadControl.allocator.individualAllocationSize);
        }
        return Arrays.copyOf(data, length);
    }

    /** The width and height of the first video track of an MP4 file, or null when it has none. */
    static VideoSize readVideoSize(byte[] data) {
        return readBoxes(data, 0, data.length);
    }

    private static VideoSize readBoxes(byte[] data, int from, int to) {
        int position = from;
        while (position + 8 <= to) {
            long size = readInt(data, position) & 0xFFFFFFFFL;
            String type = new String(data, position + 4, 4, StandardCharsets.US_ASCII);
            int header = 8;
            if (size == 1 && position + 16 <= to) {
                size = ((long) readInt(data, position + 8) << 32) | (readInt(data, position + 12) & 0xFFFFFFFFL);
                header = 16;
            } else if (size == 0) {
                // The last box runs to the end of the file.
                size = to - position;
            }
            if (size < header || position + size > to) return null;
            int end = (int) (position + size);
            if (type.equals("moov") || type.equals("trak")) {
                VideoSize found = readBoxes(data, position + header, end);
                if (found != null) return found;
            } else if (type.equals("tkhd") && end - 8 >= position + header) {
                // The box ends with the track's width and height, 16.16 fixed point; an audio
                // track's are 0.
                int width = readInt(data, end - 8) >>> 16;
                int height = readInt(data, end - 4) >>> 16;
                if (width > 0 && height > 0) return new VideoSize(width, height);
            }
            position = end;
        }
        return null;
    }

    private static int readInt(byte[] data, int at) {
        return (data[at] & 0xFF) << 24 | (data[at + 1] & 0xFF) << 16 | (data[at + 2] & 0xFF) << 8 | (data[at + 3] & 0xFF);
    }
}
