// Stand-in for a library node holding a frame sink (SwitchLambda default kind) under an invented name: shape only.
package transfer;

public class TransferNode {
    public app.input.FrameSink sink;
}
