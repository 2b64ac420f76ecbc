// Stand-in for a Compose foundation text-classifier cache parameter type under an invented name: shape only.
package app.pelrilix;

public class CloudClient {
}
