/*
 * Packs five unrelated suspend bodies into one coroutine lambda class, selected by kind. Kind 0
 * adds an observer to its registry or cancels the scope's job, kind 1 swaps a job held in an
 * atomic slot, kind 2 mirrors an active voice call into a view-model flag and the keep-screen-on
 * window flag, kind 3 writes memory files and a manifest into a zip at a Uri, and the default
 * builds preview entries from a backup JSON payload. invoke calls create to get a fresh instance
 * tied to the completion, then runs its invokeSuspend once; each body reads its inputs from
 * payload and receiver.
 */
package androidx.lifecycle;

import base.ResultKt;
import preview.PreviewState;
import kotlin.text.Charsets;
import app.backup.SettingsViewModel;
import app.cloud.SyncManager;
import app.coroutine.ConfigHelper;
import app.coroutine.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.memory.MemoryStore;
import app.voice.VoiceCallState;
import coroutines.CoroutineRunner;
import kotlinx.coroutines.CoroutineScope;
import coroutines.JobKey;
import coroutines.SaveResult;
import coroutines.SessionManager;
import kotlin.Unit;
import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import jobs.JobSlot;
import lambdas.SuspendContinuation;
import net.efsf.pelrilix.PelriLixApplication;
import net.efsf.pelrilix.MainActivity;
import org.json.JSONArray;
import org.json.JSONObject;
import state.BackupStore;
import kotlin.jvm.internal.Intrinsics;
import io.RestoreRunner;

import android.net.Uri;
import android.util.Base64;
import android.view.WindowManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileExportLambda extends SuspendContinuation implements Function2<Object, Object, Object> {
    /**
     * Selects the body in invoke, create and invokeSuspend; 0 to 3 are matched explicitly and any
     * other value runs the default (preview) body.
     */
    public final int kind;
    public final Object payload;
    /**
     * For kinds 0 and 1 this is the coroutine scope, set by create; for the other kinds it is the
     * captured object passed to the four-argument constructor.
     */
    public Object receiver;

    /**
     * Used for kinds 0 and 1; receiver stays null until create fills it in with the scope.
     */
    public FileExportLambda(Object payload, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Kinds 0, 2 and 3 discard the body's result and return Unit, while kinds 1 and 4 return
        // it, a Boolean for 1 and the preview list for the default.
        switch (kind) {
            case 0: {
                FileExportLambda lambda = (FileExportLambda) create(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((FileExportLambda) ((FileExportLambda) create(continuation, coroutineScope))).invokeSuspend(Unit.INSTANCE);
            case 2: {
                FileExportLambda lambda = (FileExportLambda) create(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                FileExportLambda lambda = (FileExportLambda) create(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((FileExportLambda) ((FileExportLambda) create(continuation, coroutineScope))).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        // Kinds 0 and 1 bind the new instance to the receiver argument, whereas the other kinds
        // reuse this instance's captured receiver and ignore the argument.
        switch (kind) {
            case 0: {
                FileExportLambda lambda = new FileExportLambda((ObserverWrapper) this.payload, completion, 0);
                lambda.receiver = receiver;
                return lambda;
            }
            case 1: {
                FileExportLambda lambda = new FileExportLambda((JobSlot) this.payload, completion, 1);
                lambda.receiver = receiver;
                return lambda;
            }
            case 2:
                return new FileExportLambda((MainActivity) this.receiver, (BackupStore) this.payload, (Continuation) completion, 2);
            case 3:
                return new FileExportLambda((MemoryStore) this.receiver, (Uri) this.payload, (Continuation) completion, 3);
            default:
                return new FileExportLambda((SyncManager) this.receiver, (JSONObject) this.payload, (Continuation) completion, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object payload = this.payload;
            switch (this.kind) {
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                    ObserverWrapper observerWrapper = (ObserverWrapper) payload;
                    // Lifecycle states are ordered DESTROYED before INITIALIZED, so this is false
                    // only once the registry is destroyed; then the scope's job is cancelled
                    // instead of observing.
                    if (observerWrapper.registry.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        observerWrapper.registry.addObserver(observerWrapper);
                    } else {
                        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) coroutineScope2.getCoroutineContext().get(JobKey.key);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    JobSlot jobSlot = (JobSlot) payload;
                    // The old job is taken out of the slot and handed to the new coroutine, so the
                    // slot is empty while the new job is launched.
                    SaveResult previousJob = (SaveResult) jobSlot.ref.getAndSet(null);
                    final AtomicReference atomicReference = jobSlot.ref;
                    SessionManager newJob = CoroutineRunner.launch(coroutineScope, null, new SuspendLambda(previousJob, jobSlot, null, 12), 3);
                    // Stores the new job only if the slot is still empty.
                    while (true) {
                        boolean b;
                        // Returns true when this call stored its job; if another job was stored in
                        // the meantime the result is false and that other job stays in the slot.
                        if (atomicReference.compareAndSet(null, newJob)) {
                            b = true;
                        } else {
                            // A failed compare-and-set that then reads null means the slot was
                            // filled and cleared again in between, so the store is retried.
                            if (atomicReference.get() == null) {
                                continue;
                            }
                            b = false;
                        }
                        return b;
                    }
                }
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    MainActivity mainActivity = (MainActivity) this.receiver;
                    SettingsViewModel viewModel = mainActivity.getViewModel();
                    BackupStore backupStore = (BackupStore) payload;
                    // The view-model flag and the window flag both follow the same active value
                    // read from the store.
                    viewModel.restartPending = ((VoiceCallState) backupStore.getValue()).active;
                    if (((VoiceCallState) backupStore.getValue()).active) {
                        // Keeps the screen on only while a call is active; clearing the flag when
                        // inactive undoes an earlier add.
                        mainActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    } else {
                        mainActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    MemoryStore memoryStore = (MemoryStore) this.receiver;
                    OutputStream openOutputStream = ((PelriLixApplication) memoryStore.appContext).getContentResolver().openOutputStream((Uri) payload);
                    // openOutputStream can return null for the Uri; this is turned into an
                    // exception so the coroutine fails instead of writing nothing.
                    if (openOutputStream == null) {
                        throw new IllegalStateException("无法创建备份文件");
                    }
                    try {
                        ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(openOutputStream));
                        try {
                            JSONArray jSONArray = new JSONArray();
                            // Iterates a snapshot of the file name list, so changes to memoryFiles
                            // during the export do not affect this loop.
                            Iterator it = CollectionUtils.snapshot((List) memoryStore.memoryFiles).iterator();
                            while (it.hasNext()) {
                                String name = (String) it.next();
                                File file = new File(((ConfigHelper) memoryStore.workspace).currentAccountDir(), name);
                                // Names whose file is missing in the current account directory get
                                // no zip entry and no manifest line.
                                if (!file.exists()) {
                                    continue;
                                }
                                zipOutputStream.putNextEntry(new ZipEntry(name));
                                FileInputStream fileInputStream = new FileInputStream(file);
                                try {
                                    // Streams the file into the open entry with an 8192-byte
                                    // buffer; on failure the input is closed with the error
                                    // attached and the error is rethrown.
                                    RestoreRunner.copyStream(fileInputStream, zipOutputStream, 8192);
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } catch (Throwable th2) {
                                        ResultKt.closeFinally(fileInputStream, th);
                                        throw th2;
                                    }
                                }
                                fileInputStream.close();
                                zipOutputStream.closeEntry();
                                // The recorded size is file.length() read after copying, in bytes.
                                jSONArray.put(new JSONObject().put("file", name).put("size", file.length()));
                            }
                            // The manifest is written last, so it lists only the files actually
                            // added, e.g. two existing files give a files array of two objects
                            // with file and size.
                            zipOutputStream.putNextEntry(new ZipEntry("manifest.json"));
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("format", 2);
                            jSONObject.put("files", jSONArray);
                            // Indented by two spaces and stored as UTF-8 bytes.
                            String manifest = jSONObject.toString(2);
                            Intrinsics.checkNotNullExpressionValue(manifest, "toString(...)");
                            byte[] bytes = manifest.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                            zipOutputStream.write(bytes);
                            zipOutputStream.closeEntry();
                        } catch (Throwable th3) {
                            try {
                                throw th3;
                            } catch (Throwable th4) {
                                // Each stream is closed through closeFinally on failure and by
                                // close on success, innermost first: entry input, zip stream, then
                                // the Uri stream.
                                ResultKt.closeFinally(zipOutputStream, th3);
                                throw th4;
                            }
                        }
                        zipOutputStream.close();
                    } catch (Throwable th5) {
                        ResultKt.closeFinally(openOutputStream, th5);
                        throw th5;
                    }
                    openOutputStream.close();
                    return Unit.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    PreviewState previewState = ((SyncManager) this.receiver).backupClient;
                    JSONObject response = (JSONObject) payload;
                    previewState.getClass();
                    Intrinsics.checkNotNullParameter(response, "payload");
                    ArrayList collection = new ArrayList();
                    // Each element needs path and content fields, with content in Base64 without
                    // line wraps; a missing field throws a JSONException.
                    JSONArray files = response.getJSONArray("files");
                    int length = files.length();
                    int i = 0;
                    while (i < length) {
                        JSONObject file = files.getJSONObject(i);
                        byte[] decode = Base64.decode(file.getString("content"), Base64.NO_WRAP);
                        Intrinsics.checkNotNull(decode);
                        String str;
                        try {
                            ByteBuffer bb = ByteBuffer.wrap(decode);
                            // The strict decoder reports malformed or unmappable input, which
                            // makes str null so the file counts as unreadable.
                            str = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(bb).toString();
                        } catch (Exception unused) {
                            str = null;
                        }
                        if (str != null) {
                            int pos = 0;
                            while (true) {
                                if (pos >= str.length()) {
                                    break;
                                }
                                int ch = str.charAt(pos);
                                // NUL and control characters other than line breaks and tabs mark binary content
                                if (ch == 0 || (ch < 32 && ch != 10 && ch != 13 && ch != 9)) {
                                    str = null;
                                    break;
                                }
                                pos++;
                            }
                        }
                        // 2048*64 is 131072 bytes; only readable files can be marked truncated,
                        // using the decoded byte count.
                        boolean truncated = str != null && decode.length > 2048*64;
                        JSONObject put = new JSONObject().put("path", file.getString("path")).put("size", decode.length).put("readable", str != null).put("truncated", truncated);
                        if (str != null) {
                            Charset charsetUTF8 = StandardCharsets.UTF_8;
                            Intrinsics.checkNotNullExpressionValue(charsetUTF8, "UTF_8");
                            byte[] bytes2 = str.getBytes(charsetUTF8);
                            Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                            // For example, if byte 131072 is the middle byte of a three-byte
                            // character starting at 131071, cut moves back to 131071 and the kept
                            // text is 131071 bytes.
                            if (bytes2.length > 2048*64) {
                                // Step back so the cut does not split a UTF-8 sequence
                                int cut = 2048*64;
                                // Bytes of the form 10xxxxxx continue a UTF-8 sequence, so
                                // stepping back stops at the first byte of a character and the
                                // prefix stays valid.
                                while (cut > 0 && (bytes2[cut] & 192) == 128) {
                                    cut--;
                                }
                                Charset utf8 = StandardCharsets.UTF_8;
                                Intrinsics.checkNotNullExpressionValue(utf8, "UTF_8");
                                str = new String(bytes2, 0, cut, utf8);
                            }
                        } else {
                            // Unreadable files get a fixed placeholder message as content, and
                            // readable is false.
                            str = "此文件为二进制或非 UTF-8 内容，无法直接预览。";
                        }
                        collection.add(put.put("content", str));
                        i++;
                    }
                    // The optional settings object becomes an extra entry that is always readable
                    // and never truncated, with size equal to the UTF-8 byte length of its
                    // indented text.
                    JSONObject settings = response.optJSONObject("settings");
                    if (settings != null) {
                        String settingsText = settings.toString(2);
                        JSONObject put2 = new JSONObject().put("path", "settings.json（模型与语音）");
                        Intrinsics.checkNotNull(settingsText);
                        Charset charset = StandardCharsets.UTF_8;
                        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                        byte[] bytes3 = settingsText.getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(bytes3, "getBytes(...)");
                        JSONObject put3 = put2.put("size", bytes3.length).put("readable", true).put("truncated", false).put("content", settingsText);
                        Intrinsics.checkNotNullExpressionValue(put3, "put(...)");

                        // Inserted at index 0 so the settings entry comes before all file entries.
                        collection.add(0, put3);
                    }
                    return collection;
                }
            }
        } catch (Throwable th) {
            // Any Throwable, checked or not, leaves the body unchanged and unwrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Used for kinds 2 to 4, where receiver is the captured object rather than a scope.
     */
    public FileExportLambda(Object receiver, Object payload, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
