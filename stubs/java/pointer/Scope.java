// Stand-in for a closeable pointer-related scope (invented name, identity unsure): shape only.
package pointer;

public class Scope {
    public void close() {
    }
}
