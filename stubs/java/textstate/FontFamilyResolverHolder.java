// Stand-in for a Compose text font-family resolver field type under an invented name: shape only.
package textstate;

public class FontFamilyResolverHolder {
}
