/*
 * Builds every app-wide service in one constructor run and keeps each in a final field. Account
 * settings come first, then the file store over the files directory, then the memory store, the
 * sync manager, the chat service and the remaining services. Each one only receives objects made
 * before it. The container is also a CloudConfigOwner and hands out the second ConfigHelper as its
 * primary config.
 */
package app.backup;

import app.coroutine.ConfigHelper;
import app.coroutine.EventSink;
import app.coroutine.NotificationSink;

import app.pet.DesktopSession;

import app.chat.ChatService;

import app.memory.MemoryStore;

import app.account.AccountSettings;

import app.cloud.SyncManager;

import app.update.UpdateManager;

import app.ui.FloatingPetWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import net.efsf.pelrilix.PelriLixApplication;

/**
 * 进程级依赖容器：由 Application 构造，统一持有存储、人格配置、云同步与记忆服务。
 */
public final class AppContainer implements app.cloud.CloudConfigOwner {

    public final h6.c_2 appScope;
    public final AccountSettings accountSettings;
    public final ConfigHelper fileStore;
    public final MemoryStore memoryStore;
    public final ConfigHelper cloudConfigStore;
    public final SyncManager cloudSync;
    public final ChatService chatService;
    public final DesktopSession desktopSession;
    public final UpdateManager updateManager;
    // The sync manager under the name other callers use.
    public final SyncManager syncManager;
    // Network state, set by NetworkWatcher.
    public final NetworkState network;
    public final DiagnosticsReport diagnostics;
    public final FloatingPetWindow floatingPet;

    public AppContainer(PelriLixApplication application) {
        c6.m1_2 job = c6.z_2.c();
        // 读取该字段以触发其所在类的初始化
        j6.e_2 dispatcher = c6.h0_2.a;
        this.appScope = c6.z_2.b(a.a_2.K(job, j6.d_2.f));
        this.accountSettings = new AccountSettings(application);
        File filesDir = application.getFilesDir();
        s5.j_2.d(filesDir, "getFilesDir(...)");
        this.fileStore = new ConfigHelper(filesDir, accountSettings);
        // 注入上下文与存储依赖
        MemoryStore store = new MemoryStore();
        store.appContext = application;
        store.workspace = fileStore;
        store.config = accountSettings;
        // These per-turn file names are also added to memoryFiles below, so editing this set
        // changes both.
        store.turnFiles = a.a_2.U(new String[]{
                "persona_state.json",
                "open_loops.json",
                "experience_pending.jsonl"
        });
        Iterable<String> syncFiles = SyncManager.SYNC_FILES;
        ArrayList filesWithoutConfig = new ArrayList();
        // Copies SYNC_FILES in order and leaves out only cloud_api_config.enc.json, so the memory
        // store never gets that name from this list.
        for (String element : syncFiles) {
            if (!s5.j_2.a(element, "cloud_api_config.enc.json")) {
                filesWithoutConfig.add(element);
            }
        }
        ArrayList mergedFiles = f5.m_2.h0(filesWithoutConfig, (Iterable) (Set) store.turnFiles);
        // The LinkedHashSet drops any name found in both SYNC_FILES and turnFiles and keeps the
        // order names were first added.
        store.memoryFiles = f5.m_2.o0(new LinkedHashSet(mergedFiles));
        store.embeddingCache = new LinkedHashMap();
        store.indexKey = "";
        this.memoryStore = store;
        // This ConfigHelper is built with 28, the settings and fileStore, and it is what
        // getPrimary returns.
        this.cloudConfigStore = new ConfigHelper(28, accountSettings, fileStore);

        SyncManager sync = new SyncManager(accountSettings, fileStore);
        // EventSink receives this while chatService, desktopSession, updateManager, syncManager,
        // diagnostics and floatingPet are still null.
        sync.changeSink = new EventSink(16, this);
        sync.notificationSink = new NotificationSink(16, application);
        this.cloudSync = sync;
        this.network = sync.network;

        // The memory manager is built last among the services because it needs cloudSync and
        // memoryStore already assigned.
        this.chatService = new ChatService(accountSettings, cloudSync, memoryStore);
        this.desktopSession = new DesktopSession(application, fileStore);
        this.updateManager = new UpdateManager(application);
        this.syncManager = cloudSync;
        // floatingPet is still null when DiagnosticsReport gets this, and sync has no report until
        // the next line assigns it.
        this.diagnostics = new DiagnosticsReport(application, this);
        sync.diagnostics = this.diagnostics;
        this.floatingPet = new FloatingPetWindow(application);
    }

    @Override
    public final ConfigHelper getPrimary() {
        return cloudConfigStore;
    }

}
