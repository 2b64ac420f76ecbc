// Stand-in for a Compose foundation interaction-collecting Modifier.Node under an obfuscated name: shape only.
package o;

public class a0_2 {
    /** The node's interaction source (its flow is `r.a`). */
    public app.backup2.BackupSession r;
}
