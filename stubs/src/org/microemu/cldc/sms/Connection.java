/*
 * Stand-in for the phone's SMS device: MicroEmulator opens "sms://..." through this class. Each
 * message sent is recorded as one line "address<TAB>text", appended to the file named by the system
 * property "sms.log", or printed to standard output when it is not set.
 */
package org.microemu.cldc.sms;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements MessageConnection, ClosedConnection {
	private String url;

	public javax.microedition.io.Connection open(String name) throws IOException {
		url = name;
		return this;
	}

	public Message newMessage(String type) {
		// JSR-120 also creates binary messages here; this stub throws for every type but text.
		if (!TEXT_MESSAGE.equals(type)) {
			throw new IllegalArgumentException(type);
		}
		return new Text();
	}

	public void send(Message message) throws IOException {
		if (url == null) {
			throw new IOException("closed");
		}
		Text text = (Text) message;
		String line = (text.address == null ? url : text.address) + "\t" + text.payload;
		String log = System.getProperty("sms.log");
		if (log == null) {
			System.out.println(line);
			return;
		}
		OutputStream out = new FileOutputStream(log, true);
		try {
			PrintStream print = new PrintStream(out, true, "UTF-8");
			print.println(line);
			print.flush();
		} finally {
			out.close();
		}
	}

	public void close() {
		url = null;
	}

	private static final class Text implements TextMessage {
		String address;
		String payload;

		public void setAddress(String address) {
			this.address = address;
		}

		public void setPayloadText(String text) {
			payload = text;
		}
	}
}
