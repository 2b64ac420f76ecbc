// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler under an obfuscated name: forwards to the real Default dispatcher.
package j6;

public class e_2 extends scheduling.DispatcherHolder {
}
