/*
 * Runs one cloud operation picked by kind, posting arg to its endpoint through the SyncManager and
 * then refreshing: cancel and delete run a sync cycle, redeem and permission changes run the
 * restore step, and run returns that refresh's result.
 */
package app.cloud

import a6.j_2
import org.json.JSONObject

class CloudActionJob(
    val kind: Int,
    val client: SyncManager,
    val arg: String,
) {
    // kind: 0 cancels a reminder, 1 deletes an artifact, 2 redeems a VIP code, otherwise sets the PC task permission mode
    suspend fun run(): Any? = when (kind) {
        0 -> {
            client.request("/api/pelrilix/cloud/reminders/cancel", client.buildDeviceInfo().put("id", arg))
            client.runCycle()
        }
        1 -> {
            client.request("/api/pelrilix/cloud/artifacts/delete", client.buildDeviceInfo().put("id", arg))
            client.runCycle()
        }
        2 -> {
            // Redeeming needs a configured sync account; otherwise check throws before any request
            // is sent.
            check(client.isConfigured()) { "请先登录同步账号" }
            val data = client.request("/api/pelrilix/vip/redeem", JSONObject().put("code", j_2.B0(arg).toString()))
            // optBoolean yields false when success is absent, so a missing flag also fails the
            // redemption.
            if (!data.optBoolean("success")) {
                error("激活失败")
            }
            client.runRestoreStep()
        }
        else -> {
            // Any mode other than review or allow throws here, before the login check.
            require(arg in listOf("review", "allow")) { "Failed requirement." }
            check(client.isConfigured()) { "请先登录同步账号" }
            val data = client.request(
                "/api/pelrilix/cloud/pc-permission",
                client.buildDeviceInfo().put("mode", arg),
            )
            if (!data.optBoolean("success")) {
                error("电脑任务权限保存失败")
            }
            client.runRestoreStep()
        }
    }
}
