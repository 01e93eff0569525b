/*
 * Sends one SMS on a background thread to port 50056 of the chosen server's host. The text is
 * HOTEL, the app code, the given code and the server code, separated by single spaces.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import vsv.mobile.hotel.control.MainController;

final class SmsSender2 extends Thread {
    private final ServerInfo server;
    private final String code;
    private final ReinstallScreen session;

    SmsSender2(ReinstallScreen session, ServerInfo server, String code) {
        this.session = session;
        this.server = server;
        this.code = code;
    }

    public final void run() {
        MessageConnection connection = null;
        String address = new StringBuffer().append("sms://").append(this.server.getHost()).append(":50056").toString();
        try {
            TextMessage message;
            (message = (TextMessage) (connection = (MessageConnection) Connector.open(address)).newMessage("text"))
                    .setAddress(address);
            message.setPayloadText(new StringBuffer().append("HOTEL ").append(MainController.appCode).append(" ")
                    .append(code).append(" ").append(this.server.getServerCode()).toString());
            connection.send(message);
        } catch (IOException e) {
            IOException ex = e;
            e.printStackTrace();
            return;
        } finally {
            if (connection != null) {
                try {
                    connection.close();
                } catch (IOException e) {
                    IOException ex = e;
                    e.printStackTrace();
                }
            }
            // Because this runs in finally, the screen switches to mode 1 and is rebuilt even when
            // sending failed; errors are only printed.
            ReinstallScreen.setMode(session, 1);
            session.initScreen();
            ReinstallScreen.rebuild(session);
        }
    }
}
