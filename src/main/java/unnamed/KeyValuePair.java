/*
 * Pairs a key with a value and prints them joined by two colons.
 */
package unnamed;

public final class KeyValuePair {

	public KeyValuePair(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public final String getKey() {
		return key;
	}

	public final String getValue() {
		return value;
	}

	/**
	 * Compares keys only, so two pairs with the same key and different values are equal.
	 */
	public final boolean equals(Object obj) {
		KeyValuePair kv = (KeyValuePair) obj;

		return key.equals(kv.key);
	}

	public final String toString() {
		return key + "::" + value;
	}

	private String key;

	private String value;

}
