package unnamed;

/**
 * One renewal tier of the op=25 reply, built as (days, SMS number, price): the SMS for the tier
 * goes to the number and carries the days as its server code.
 */
final class ServerInfo {
	private final String a;

	private final String b;

	private final String c;

	ServerInfo(String a, String b, String c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}

	/**
	 * a() and getServerCode() return the same first field; c() returns the third.
	 */
	final String a() {
		return a;
	}

	final String c() {
		return c;
	}

	/**
	 * Returns the second constructor argument.
	 */
	final String getHost() {
		return b;
	}

	final String getServerCode() {
		return a;
	}
}
