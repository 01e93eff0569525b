/*
 * Stand-in for the phone's JSR-120 Wireless Messaging API (no device here): only the members the
 * app calls.
 */
package javax.wireless.messaging;

public interface TextMessage extends Message {
	/**
	 * JSR-120 also declares getPayloadText; only the setter is here.
	 */
	void setPayloadText(String text);
}
