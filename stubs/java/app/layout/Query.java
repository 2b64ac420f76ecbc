// Stand-in for an unidentified density-scoped lazily built value (invented name): shape only.
package app.layout;

public class Query {
}
