// Stand-in (shape only) for the value behind activity-ktx viewModels() (store or default factory) under an obfuscated name; only a cast target.
package androidx.lifecycle;

public class y0_2 {
}
