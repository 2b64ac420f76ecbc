// Stand-in for a Compose restartable-job slot under an obfuscated name (SuspendBlock kind 0): it is jobs.JobSlot.
package j0;

public class g_2 extends jobs.JobSlot {
}
