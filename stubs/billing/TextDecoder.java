// Stand-in for the billing library's text decoder: it decodes nothing and always fails.
package billing;

/**
 * Decodes nothing: every call throws, so no key is made.
 */
public final class TextDecoder {

    private TextDecoder() {
    }

    /** Always throws DecodeException; the text is not read. */
    public static byte[] decode(String text) throws DecodeException {
        throw new DecodeException("not decoded");
    }
}
