package app.companion;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import net.efsf.pelrilix.AppDriver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each chat turn updates the long-term memory and persona files as the reply's meta says. */
@RunWith(RobolectricTestRunner.class)
public class TurnMemoryTest {
    @Test
    public void aTurnUpdatesMoodFactsOpenLoopsAndPersona() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.useLocalModel();
            // This is the account directory the turn writes into. It is resolved first so every
            // check below reads from the same place.
            File dir = app.viewModel().container.memoryStore.workspace.currentAccountDir();
            String said = "我叫小林，明天要去看牙医，今天好开心";
            // The time is in seconds, like follow_up_at, which is compared against it below.
            long before = System.currentTimeMillis() / 1000;

            app.say(said);
            // The turn is saved after the reply is shown: wait until the send is over.
            app.waitFor(() -> app.shows("你说「" + said + "」，真替你开心！") && !app.viewModel().busyState.getValue());

            // The model's meta: feeling happy, pleasure +0.1; the app adds +0.08 for "开心".
            JSONObject mood = json(new File(dir, "mood.json"));
            assertEquals("happy", mood.getString("feeling"));
            assertEquals(0.38, mood.getDouble("pleasure"), 1e-9);
            // "我叫" is a fact the user states: it goes to core memory.
            assertTrue(text(new File(dir, "core_memory.md")).contains(said));
            // open_loop upsert for tomorrow
            JSONObject loop = json(new File(dir, "open_loops.json")).getJSONArray("items").getJSONObject(0);
            assertEquals(said, loop.getString("topic"));
            assertEquals("pending", loop.getString("status"));
            // The follow-up for "明天" must land more than an hour after the turn started.
            assertTrue(loop.getLong("follow_up_at") > before + 3600);
            assertEquals(1, json(new File(dir, "persona_state.json")).getLong("interactions"));
            assertTrue(text(new File(dir, "episodic.jsonl")).contains(said));
        }
    }

    @Test
    public void aTurnTheUserAsksNotToRememberIsAnsweredButNotSaved() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.useLocalModel();
            File dir = app.viewModel().container.memoryStore.workspace.currentAccountDir();
            String said = "我叫小林，不要记住这句";

            app.say(said);
            // One model request shows the turn ran. Not busy means any saving would already have
            // happened.
            app.waitFor(() -> app.server.model.requests().size() == 1 && !app.viewModel().busyState.getValue());

            // The reply came (no error notice), and the model was told this turn is not kept.
            assertEquals("", app.viewModel().getStatusText().getValue());
            assertTrue(app.server.model.requests().get(0).toString().contains("本轮不会保存到长期记忆"));

            // None of the memory files exist afterwards, so nothing from this turn was written,
            // mood included.
            assertFalse(new File(dir, "mood.json").exists());
            assertFalse(new File(dir, "core_memory.md").exists());
            assertFalse(new File(dir, "episodic.jsonl").exists());
        }
    }

    /**
     * The files are read as UTF-8 because the text checked in them is Chinese.
     */
    private static String text(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), UTF_8);
    }

    private static JSONObject json(File file) throws Exception {
        return new JSONObject(text(file));
    }
}
