// Stand-in for jlatexmath XMLResourceParseException (name support.XMLResourceParseException).
package support;

public class XMLResourceParseException extends RuntimeException {
    public XMLResourceParseException(String resource, Exception cause) {
        super(resource + ": failed to parse", cause);
    }

    public XMLResourceParseException(String resource, String element, String attribute, String message) {
        super(resource + ": <" + element + "> attribute '" + attribute + "' "
                + (message == null ? "is required" : message));
    }
}
