package filters;

/**
 * One row of the country tab: the code stored in the filter and the label shown.
 */
public class FilterOption {
    private final String code;
    private final String label;

    public FilterOption(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getCode() { return code; }

    // The list rows show this text.
    @Override
    public String toString() { return label; }
}
