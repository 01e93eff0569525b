/*
 * Stand-in for the phone's JSR-120 Wireless Messaging API (no device here): only the members the
 * app calls. Compile-time and emulator class path only, never in the app jar.
 */
package javax.wireless.messaging;

public interface Message {
	/**
	 * JSR-120 also declares getAddress and getTimestamp; this stub lacks them.
	 */
	void setAddress(String address);
}
