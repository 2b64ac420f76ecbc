// Stand-in for an unidentified Modifier.Node that stores edge values (invented name): shape only.
package app.ui;

public class Controller extends h1.o_2 {
    public EdgeValues edges;
    public Snapshot edgeSnapshot;
}
