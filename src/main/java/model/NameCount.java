package model;

/**
 * How many chosen names carry one origin code.
 */
public class NameCount {
	private final String key;
	private final int count;

	public NameCount(String key, int count) {
		this.key = key;
		this.count = count;
	}

	public String getKey() { return key; }

	public int getCount() { return count; }
}
