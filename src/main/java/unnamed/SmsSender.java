/*
 * Reads the guest's name, contact and booked rooms from the GuestFormScreen held by the listener
 * and joins them into one message body. The destination is built from RoomListScreen.smsNumber,
 * and both result dialogs open over the form's screen.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Sends the booking as an SMS on port 50056 on its own thread, then shows the result dialog and
 * clears the selection; a failed send shows the failure and keeps them.
 */
final class SmsSender extends Thread {
    private final BookingReplyListener owner;

    SmsSender(BookingReplyListener listener) {
        owner = listener;
    }

    public final void run() {
        MessageConnection connection = null;
        String address = "sms://" + RoomListScreen.smsNumber + ":50056";
        try {
            //Open connection and initialize TextMessage 
            connection = (MessageConnection) Connector.open(address);
            TextMessage msg = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
            msg.setAddress(address);

            // Name and contact are trimmed; the body has the form "Ten:<name>. Lien lac:<contact>.
            // Phong da dat:<rooms>".
            String messageBody = "Ten:" + GuestFormScreen.getNameField(BookingReplyListener.getForm(owner)).getText().trim() +
                ". Lien lac:" + GuestFormScreen.getContactField(BookingReplyListener.getForm(owner)).getText().trim() + 
                ". Phong da dat:" + GuestFormScreen.getBookedRooms(BookingReplyListener.getForm(owner));
            System.out.println(messageBody);
            msg.setPayloadText(messageBody);
            //Send a message
            connection.send(msg);
        } catch (IOException ex) {
            System.err.println(ex.getMessage());
            // The return skips the clearing below, but finally still closes the connection first.
            new MessageDialog(1, AppStrings.errorTitle, GuestFormScreen.getLabels(BookingReplyListener.getForm(owner))[14], GuestFormScreen.getScreen(BookingReplyListener.getForm(owner)));
            return;
        } finally {
            //Close the connection
            if (connection != null) {
                try {
                    // A failed close is only logged and does not change the outcome.
                    connection.close();
                } catch (IOException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        }
        new MessageDialog(15, AppStrings.messageTitle, GuestFormScreen.getLabels(BookingReplyListener.getForm(owner))[13], GuestFormScreen.getScreen(BookingReplyListener.getForm(owner)));
        RoomDetailScreen.selectedItems.removeAllElements();
        RoomListScreen.clearState();
    }
}
