package app.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.DateFormat;
import java.util.Date;

import net.efsf.pelrilix.AppDriver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** VIP redeemed with a one-time code, and the pet moved to the cloud (cloud-resident mode). */
@RunWith(RobolectricTestRunner.class)
public class VipCloudTest {
    /**
     * The server has no code registered in this test, so activation must fail and vip_until must
     * stay at zero.
     */
    @Test
    public void aCodeTheServerDoesNotKnowLeavesVipInactive() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.signIn("mia", "secret-pass");

            app.type("管理员提供的一次性激活码", "GUESSED-CODE");
            app.click("激活 VIP");
            app.waitFor(() -> "兑换码无效或已被使用".equals(app.viewModel().getStatusText().getValue()));

            assertEquals(0, app.server.sync.cloud("mia").getLong("vip_until"));
            assertTrue(app.shows("尚未激活 VIP\n桌宠在当前设备执行"));
        }
    }

    @Test
    public void aRegisteredCodeActivatesVipAndThePetCanMoveToTheCloud() throws Exception {
        try (AppDriver app = new AppDriver()) {
            app.signIn("mia", "secret-pass");
            // The code is registered before it is typed. Its length is 30 days in milliseconds: 30
            // × 24 × 3600 × 1000 = 2,592,000,000.
            app.server.sync.addVipCode("VIP-30D", 30L * 24 * 3600 * 1000);

            app.type("管理员提供的一次性激活码", "VIP-30D");
            app.click("激活 VIP");
            app.waitFor(() -> "VIP 已激活，激活码已作废；可开启云端常驻".equals(app.viewModel().getStatusText().getValue()));
            // The expected expiry text is built from the server's own vip_until with the default
            // date-time format, so the check does not depend on the clock.
            String until = DateFormat.getDateTimeInstance().format(new Date(app.server.sync.cloud("mia").getLong("vip_until")));
            app.waitFor(() -> app.shows("VIP 有效至 " + until + "\n桌宠在当前设备执行"));

            // Cloud mode takes the phone's model settings to the server.
            app.type("API Base（HTTPS）", "https://sync.example/v1");
            app.type("API Key", "sk-cloud");
            // The settings are saved before cloud mode is switched on, so model_config already
            // holds this key and base.
            app.click("保存模型设置");
            app.click("开启云端常驻");
            app.waitFor(() -> "桌宠已切换到云端常驻".equals(app.viewModel().getStatusText().getValue()));

            JSONObject cloud = app.server.sync.cloud("mia");
            assertTrue(cloud.getBoolean("enabled"));
            assertEquals("sk-cloud", cloud.getJSONObject("model_config").getString("api_key"));
            assertEquals("https://sync.example/v1", cloud.getJSONObject("model_config").getString("base"));
            app.waitFor(() -> app.shows("转回本地执行"));
        }
    }
}
