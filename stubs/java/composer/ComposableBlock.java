// Stand-in for Compose ComposableLambdaImpl under an invented name: same as b1.j_2.
package composer;

public class ComposableBlock extends b1.j_2 {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
