package unnamed;

/**
 * Price range typed in the price form: the lower and upper bound as entered, either may be "".
 */
public final class PriceRange {
	private final String low;

	private final String high;

	public PriceRange(String low, String high) {
		this.low = low;
		this.high = high;
	}

	public final String getLow() {
		return low;
	}

	public final String getHigh() {
		return high;
	}

	/**
	 * For example, low "100" and high "" give "100 - ". A null bound prints as "null".
	 */
	public final String toString() {
		return low + " - " + high;
	}
}
