/*
 * Handles the result of a document-picker activity for the activity that created it. In mode 0 it
 * writes the text from the activity's pending state to the returned Uri and reports success or
 * failure to the stored writer. In any other mode it reads the whole document as text and hands it
 * to the activity's stored read callback. Both branches clear the stored state before any I/O, so
 * each pending request gets at most one answer. I/O errors become OutcomeFailure values instead of
 * escaping the method.
 */
package unnamed;

import android.net.Uri;

import io.github.lanbevik.meowstache.MainActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public final class FileIoCallback implements ResultCallback {
    public final byte mode;
    public final MainActivity activity;

    public FileIoCallback(MainActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Mode 0 writes the pending text to the chosen document, any other mode reads the document's text
    @Override
    public final void onActivityResult(Object value) {
        MainActivity activity = this.activity;
        Uri uri = (Uri) value;
        switch (mode) {
            case 0: {
                LegendItem pending = activity.activityState;
                if (pending != null) {
                    String s = (String) pending.content;
                    DbOperation writer = (DbOperation) pending.writer;
                    // Cleared before writing, so a later result cannot reuse this text; with a
                    // null uri the writer is simply never called.
                    activity.activityState = null;
                    if (uri != null) {
                        Object result;
                        try {
                            OutputStream stream = activity.getContentResolver().openOutputStream(uri);
                            // A null stream throws here and is caught below, so it reaches the
                            // writer as a failure.
                            Objects.requireNonNull(stream);
                            try {
                                stream.write(s.getBytes(TextEncoding.CHARSET));
                            } catch (Throwable e) {
                                // Closes the stream while keeping the original error attached,
                                // then rethrows it to the outer catch.
                                StreamCloser.closeSuppressed(stream, e);
                                throw e;
                            }
                            stream.close();
                            result = UnitValue.INSTANCE;
                        } catch (Throwable e) {
                            result = new OutcomeFailure(e);
                        }

                        // Carries UnitValue on success or the OutcomeFailure built from the caught
                        // error.
                        writer.perform(Outcome.of(result));
                    }
                }
                return;
            }
            default: {
                ReadCallback callback = activity.callbackHolder;
                if (callback != null) {
                    // Cleared before reading, so the callback runs once for this result.
                    activity.callbackHolder = null;
                    Outcome outcome = null;
                    if (uri != null) {
                        Object result;
                        try {
                            InputStream stream = activity.getContentResolver().openInputStream(uri);
                            Objects.requireNonNull(stream);
                            try {
                                result = new String(InputStreams.readAll(stream), TextEncoding.CHARSET);
                            } catch (Throwable e) {
                                StreamCloser.closeSuppressed(stream, e);
                                throw e;
                            }
                            stream.close();
                        } catch (Throwable e) {
                            result = new OutcomeFailure(e);
                        }

                        outcome = new Outcome(result);
                    }

                    // A null uri delivers a null outcome, whereas the write branch stays silent in
                    // that case.
                    callback.deliver(outcome);
                }
                return;
            }
        }
    }

}
