// Stand-in for a Compose material3 interaction-collecting Modifier.Node (Switch thumb) under an obfuscated name: shape only.
package n0;

public class l2_2 {
    /** The node's interaction source (its flow is `r.a`). */
    public app.backup2.BackupSession r;
}
