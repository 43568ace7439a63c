// Stand-in for the billing library's decode error: a plain checked exception.
package billing;

/**
 * Thrown when text cannot be decoded.
 */
public class DecodeException extends Exception {

    public DecodeException(String message) {
        super(message);
    }
}
