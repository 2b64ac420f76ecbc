// Stand-in for kotlinx.coroutines.channels.ChannelResult.Failed under an invented name: shape only.
package channels;

public class FailedResult {
}
