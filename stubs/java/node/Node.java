// Stand-in for commonmark ext Strikethrough (name node.Node): the real gfm-strikethrough node under this name.
package node;

public class Node extends org.commonmark.ext.gfm.strikethrough.Strikethrough {
    public Node() {
        super("~~");
    }
}
