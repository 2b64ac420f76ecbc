package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.efsf.pelrilix.AppDriver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The memory centre in the settings (file list and editor, fact correction, rebuilding semantic recall). */
@RunWith(RobolectricTestRunner.class)
public class MemoryCentreTest {
    @Test
    public void aMemoryFileEditedInTheSettingsIsSavedAndSynced() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.signIn("mia", "secret-pass");
            // The file is written straight to disk. The sync below is what makes it appear in the
            // file list.
            Files.write(new File(accountDir(app), "memory.md").toPath(), "- 主人喜欢猫\n".getBytes(StandardCharsets.UTF_8));
            app.click("立即同步");
            // The test waits for the file to appear in the list before opening the editor on it.
            app.waitFor(() -> app.shows("memory.md"));

            app.click("查看");
            app.type("正在编辑：memory.md", "- 主人喜欢猫和狗\n");
            app.click("安全保存");
            // Saving is asynchronous, so the test waits until the server holds the new text, then
            // checks the local copy too.
            app.waitFor(() -> "- 主人喜欢猫和狗\n".equals(app.server.sync.file("mia", "memory.md")));

            assertEquals("- 主人喜欢猫和狗\n", read(new File(accountDir(app), "memory.md")));
        }
    }

    @Test
    public void aCorrectedFactReplacesTheOldOneAndIsSynced() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.signIn("mia", "secret-pass");
            Files.write(new File(accountDir(app), "memory_facts.jsonl").toPath(),
                    "{\"id\":\"f1\",\"text\":\"主人住在杭州\",\"source\":\"chat\",\"confidence\":0.6}\n".getBytes(StandardCharsets.UTF_8));
            app.click("立即同步");
            app.waitFor(() -> app.shows("纠正"));

            app.type("纠正内容", "主人住在苏州");
            app.click("纠正");
            app.waitFor(() -> "记忆已更新".equals(app.viewModel().getStatusText().getValue()));

            // The corrected fact is read back as one JSON object. trim drops the trailing newline
            // first.
            JSONObject fact = new JSONObject(read(new File(accountDir(app), "memory_facts.jsonl")).trim());
            assertEquals("主人住在苏州", fact.getString("text"));
            assertEquals("user_explicit", fact.getString("source"));
            app.waitFor(() -> app.server.sync.file("mia", "memory_facts.jsonl").contains("主人住在苏州"));
        }
    }

    @Test
    public void rebuildingRecallEmbedsTheMemoriesWithTheConfiguredService() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // This test does not sign in. The fact is written straight into the account directory.
            File dir = accountDir(app);
            Files.write(new File(dir, "memory_facts.jsonl").toPath(),
                    "{\"id\":\"f1\",\"text\":\"主人每天早上跑步\",\"source\":\"chat\",\"confidence\":0.8}\n".getBytes(StandardCharsets.UTF_8));
            app.openSettings();
            app.type("Embedding API Base（HTTPS，可留空）", "https://sync.example/v1");
            app.type("Embedding 模型", "text-embedding-3-small");
            app.type("Embedding Key（留空不修改）", "sk-embed");
            // Service settings are saved before the rebuild so the embedding call uses this base,
            // model and key.
            app.click("保存服务设置");

            app.click("重建召回");
            app.waitFor(() -> "记忆索引已重建".equals(app.viewModel().getStatusText().getValue()));

            // The index holds the fact with the vector the embeddings API returned for it.
            JSONObject item = new JSONObject(read(new File(dir, "semantic_index.json"))).getJSONArray("items").getJSONObject(0);
            assertEquals("主人每天早上跑步", item.getString("text"));
            // Only a non-empty vector is checked, not its values.
            assertTrue(item.getJSONArray("vector").length() > 0);
        }
    }

    private static File accountDir(AppDriver app) {
        return app.viewModel().container.memoryStore.workspace.currentAccountDir();
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
