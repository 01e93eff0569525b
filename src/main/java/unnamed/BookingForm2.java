package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;

import vsv.mobile.hotel.control.MainController;

public final class BookingForm2 extends BackScreen {

   private ScrollableListCanvas form;
   private int bookingId;
   private Command submitCommand;
   private String roomCode;
   private String hotelName;
   private String address;
   private String phone;
   private String maxQuantity;
   private String price;
   private String email;
   private String description;
   private String notes;
   private EditableField quantityField;
   static Vector selectedItems = new Vector();
   private String[] labels;


   /**
    * Starts the fetch on its own thread; the form is built later once the callback parses the
    * reply.
    */
   BookingForm2(int bookingId) {
      this.labels = AppStrings.roomInfoLabels;
      this.bookingId = bookingId;
      String fromText = "";
      String toText = "";
      if (BookingListScreen.fromDate != null) {
         fromText = StringUtils.formatDateTime(BookingListScreen.fromDate);
      }

      if (BookingListScreen.toDate != null) {
         toText = StringUtils.formatDateTime(BookingListScreen.toDate);
      }

      // Missing dates are sent as empty df or dt values.
      String query = "op=29&id=" + this.bookingId + "&df=" + fromText + "&dt=" + toText;
      String url = this.labels[18];
      HttpFetcher fetcher;
      (fetcher = new HttpFetcher(url, query, null,
            new HttpCallback(this), null))
            .setPaused(true);
      (new Thread(fetcher)).start();
   }

   public final void handleOtherCommand(Command command) {
      if (command == this.submitCommand) {
         String[] options = new String[] {this.labels[0], this.labels[1]};
         form.setOverlay(new PopupMenu(options, new ChoiceListener(this)));
      }

   }

   /**
    * An empty or "0" quantity passes only if something is already selected. Otherwise the quantity
    * must not exceed maxQuantity, counting what is already selected for the same item; e.g. 5
    * available with 3 selected allows 2 more.
    */
   private boolean validateAndAdd() {
      String quantityText;
      if ((!(quantityText = quantityField.getText()).equals(""))
            && !quantityText.equals("0")) {
         int available = 0;

         try {
            // An unparsable maxQuantity counts as 0 available, rejecting any quantity.
            available = Integer.parseInt(maxQuantity);
         } catch (Exception e) {
            ;
         }

         // A quantity that is not a whole number is refused like a missing one.
         int quantity;
         try {
            quantity = Integer.parseInt(quantityText);
         } catch (NumberFormatException e) {
            new MessageDialog(1, this.labels[2], this.labels[3], this.form);
            return false;
         }
         if (available < quantity) {
            new MessageDialog(1, this.labels[2],
                  this.labels[4] + available + this.labels[5],
                  this.form);
            return false;
         } else {
            ListItemData item = new ListItemData(this.bookingId,
                  hotelName + "-" + roomCode, quantity, available - quantity);
            int index;
            // Relies on ListItemData equality to find the same item; on a match the existing entry
            // is increased rather than a second one added.
            if ((index = selectedItems.indexOf(item)) != -1) {
               ListItemData existing = (ListItemData)selectedItems
                     .elementAt(index);
               if (available < existing.getAmount() + quantity) {
                  new MessageDialog(1, this.labels[2],
                        this.labels[6] + (available - existing.getAmount())
                              + this.labels[7],
                        this.form);
                  return false;
               }

               existing.setAmount(existing.getAmount() + quantity);
               existing.setRemaining(available - existing.getAmount());
            } else {
               selectedItems.addElement(item);
            }

            return true;
         }
      } else if (selectedItems.size() > 0) {
         return true;
      } else {
         new MessageDialog(1, this.labels[2], this.labels[3],
               this.form);
         return false;
      }
   }

   protected final void buildUi() {
      // Labels 19 and 20 sit between 12 and 13 so description and notes show right after the
      // address.
      form = new ScrollableListCanvas(this.labels[8], 11590907,
            MainController.display);
      quantityField = new EditableField(this.labels[9], "", 14, 5, this.form);
      String[] titles = new String[] {this.labels[10], this.labels[11], this.labels[12], this.labels[19], this.labels[20], this.labels[13], this.labels[14], this.labels[15], this.labels[16]};
      String[] values = new String[] {this.roomCode, this.hotelName, this.address, description, notes, phone, maxQuantity, email, price};

      for (int i = 0; i < values.length; ++i) {
         new LabeledField(titles[i], values[i],
               MainController.FONT_BOLD, MainController.FONT, this.form);
      }

      submitCommand = new Command(this.labels[17], 4, 0);
      form.setLeftCommand(submitCommand);
      setDisplay(this.form);
   }

   static boolean validate(BookingForm2 screen) {
      return screen.validateAndAdd();
   }

   /**
    * Field 0 of the "::" split is skipped; a reply with fewer than 10 fields leaves every value
    * blank.
    */
   static void parseData(BookingForm2 screen, String data) {
      String[] parts = StringUtils.split(data, "::");
      screen.notes = "";
      screen.description = "";
      screen.hotelName = "";
      screen.price = "";
      screen.maxQuantity = "";
      screen.phone = "";
      screen.address = "";
      screen.roomCode = "";
      screen.email = "";
      if (parts.length > 9) {
         screen.roomCode = parts[1].toString().trim();
         screen.hotelName = parts[2].toString().trim();
         screen.address = parts[3].toString().trim();
         screen.phone = parts[4].toString().trim();
         screen.maxQuantity = parts[5].toString().trim();
         screen.price = parts[6].toString().trim();
         screen.email = parts[7].toString().trim();
         screen.description = parts[8].toString().trim();
         screen.notes = parts[9].toString().trim();
      }

   }

   static ScrollableListCanvas getForm(BookingForm2 screen) {
      return screen.form;
   }
}
