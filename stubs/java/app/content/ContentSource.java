// Stand-in for an unidentified library source type (DispatchTask default kind) under an invented name: shape only.
package app.content;

public class ContentSource {
}
