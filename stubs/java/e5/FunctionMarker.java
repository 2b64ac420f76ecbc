// Stand-in for kotlin.Function (marker super-interface of function types) under an invented name.
package e5;

// Raw on purpose: its implementers also extend FunctionReferenceImpl, which implements kotlin.Function raw.
@SuppressWarnings("rawtypes")
public interface FunctionMarker extends kotlin.Function {
}
