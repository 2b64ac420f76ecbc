// Stand-in for Compose foundation BoxScopeInstance under an obfuscated name: one object for all BoxScope names.
package t;

public class q_2 implements GlassScope, layout.GlassPanelScope, layout.BoxScope {
    public static final q_2 a = new q_2();
}
