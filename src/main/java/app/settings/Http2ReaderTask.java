/*
 * Supplier whose get does one of three jobs, chosen by variant. Variant 0 launches a
 * SyncActionSuspend for a JSON item's "id". Variant 1 launches a MemorySyncTask with that id
 * alone. The second constructor sets variant 2, which reads HTTP/2 frames until the stream ends
 * and then closes the connection. The fields target and payload are untyped and are cast per
 * branch. The first constructor must therefore get 0 or 1, because any other value reaches the
 * frame-reading casts. Every throwable, checked ones included, leaves get unchanged through
 * sneakyThrow.
 */
package app.settings;

import app.backup.MemorySyncTask;
import app.backup.SettingsViewModel;
import app.backup.SyncActionSuspend;
import kotlin.Unit;
import f7.ErrorCode;
import f7.Http2Connection;
import f7.Http2Reader;
import r5.Supplier;
import kotlin.jvm.internal.Intrinsics;
import z6.Util;

import java.io.IOException;

import org.json.JSONObject;

public final class Http2ReaderTask implements Supplier {
    public final int variant;
    public final Object target;
    public final Object payload;

    public Http2ReaderTask(int variant, SettingsViewModel settingsViewModel, JSONObject jSONObject) {
        this.variant = variant;
        this.target = settingsViewModel;
        this.payload = jSONObject;
    }

    /**
     * In this constructor the roles of the fields are swapped: payload holds the connection and
     * target holds the reader.
     */
    public Http2ReaderTask(Http2Connection connection, Http2Reader reader) {
        this.variant = 2;
        this.payload = connection;
        this.target = reader;
    }

    @Override // r5.Supplier
    public final Object get() {
        try {
            int variant = this.variant;
            Unit emptyResult = Unit.INSTANCE;
            Object source = this.target;
            Object input = this.payload;
            switch (variant) {
                case 0:
                    // getString throws JSONException when "id" is missing. sneakyThrow passes that
                    // exception out as it is.
                    String sessionId1 = ((JSONObject) input).getString("id");
                    Intrinsics.checkNotNullExpressionValue(sessionId1, "getString(...)");
                    SettingsViewModel viewModel = (SettingsViewModel) source;
                    viewModel.getClass();
                    viewModel.launchTask(new SyncActionSuspend(viewModel, sessionId1, null, 4));
                    break;
                case 1:
                    String item = ((JSONObject) input).optString("id");
                    Intrinsics.checkNotNullExpressionValue(item, "optString(...)");
                    SettingsViewModel viewModel2 = (SettingsViewModel) source;
                    viewModel2.getClass();
                    // The third argument is null here. CorrectMemoryTask calls the same
                    // constructor, also with last argument 1, but passes the edited text in that
                    // position.
                    viewModel2.launchTask(new MemorySyncTask(viewModel2, item, null, null, 1));
                    break;
                default:
                    Http2Connection connection = (Http2Connection) input;
                    Http2Reader clientExchange = (Http2Reader) source;
                    ErrorCode streamErrorCode;
                    // Both codes start as INTERNAL_ERROR. If something other than an IOException
                    // escapes the reading, the finally block still closes the connection with that
                    // code.
                    ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
                    streamErrorCode = ErrorCode.INTERNAL_ERROR;
                    IOException e = null;
                    try {
                        try {
                            // The first frame is read with true and must succeed. A false result
                            // is turned into an IOException and then handled like any other read
                            // failure.
                            if (!clientExchange.nextFrame(true, this)) {
                                throw new IOException("Required SETTINGS preface not received");
                            }
                            // The loop body is empty; all the work is done inside nextFrame. The
                            // loop stops when nextFrame returns false.
                            do {
                            } while (clientExchange.nextFrame(false, this));
                            // These codes are reached only on a clean end: the connection gets
                            // NO_ERROR and the streams get CANCEL.
                            connectionErrorCode = ErrorCode.NO_ERROR;
                            streamErrorCode = ErrorCode.CANCEL;
                        } catch (IOException e2) {
                            // On a read failure, both the connection and the streams get
                            // PROTOCOL_ERROR. The exception is kept so that close receives it.
                            connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
                            streamErrorCode = connectionErrorCode;
                            e = e2;
                        }
                    } finally {
                        // This runs on every path, so the connection is closed and the reader is
                        // closed as well, whether reading ended cleanly or threw.
                        connection.close(connectionErrorCode, streamErrorCode, e);
                        Util.closeQuietly(clientExchange);
                    }
                    break;
            }
            return emptyResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
