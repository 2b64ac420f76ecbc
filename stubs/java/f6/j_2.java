// Stand-in for an unidentified flow-package type (VoiceCallController's nullable dispatcher) under an obfuscated name: a marker.
package f6;

public interface j_2 {
}
