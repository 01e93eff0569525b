/*
 * Shows one room's details fetched from the server and collects a quantity to add to a shared
 * selection. The constructor starts an HttpFetcher on a new thread with a RoomDetailResultHandler
 * for this screen; parseData fills the text fields from the reply and buildUi turns them into
 * labeled rows on a ScrollableListCanvas. selectedItems is static, so choices from every
 * RoomDetailScreen gather in one Vector, where items equal under ListItemData.equals are merged.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;

import vsv.mobile.hotel.control.MainController;

public final class RoomDetailScreen extends BackScreen {

   private ScrollableListCanvas form;
   private int roomId;
   private Command menuCommand;
   private String roomType;
   private String roomName;
   private String price;
   private String totalRooms;
   private String freeRooms;
   private String services;
   private String amenities;
   private String firstHourRate;
   private String nextHourRate;
   private EditableField quantityField;
   /**
    * Shared by all instances; adding an item equal to a stored one raises the stored amount
    * instead of adding a row.
    */
   static Vector selectedItems = new Vector();
   private String[] labels;


   /**
    * The query carries op 29, the room id and both search dates formatted by StringUtils, each
    * blank when SearchResultScreen holds no date, e.g. op=29&id=7&df=&dt= with no dates.
    */
   RoomDetailScreen(int roomId) {
      this.labels = AppStrings.roomInfoLabels;
      this.roomId = roomId;
      String fromText = "";
      String toText = "";
      if (SearchResultScreen.fromDate != null) {
         fromText = StringUtils.formatDateTime(SearchResultScreen.fromDate);
      }

      if (SearchResultScreen.toDate != null) {
         toText = StringUtils.formatDateTime(SearchResultScreen.toDate);
      }

      String query = "op=29&id=" + this.roomId + "&df=" + fromText + "&dt=" + toText;
      String title = this.labels[18];
      HttpFetcher fetcher;
      (fetcher = new HttpFetcher(title, query, null,
            new RoomDetailResultHandler(this), null))
            .setPaused(true);
      (new Thread(fetcher)).start();
   }

   /**
    * Other commands are ignored here; the menu command opens a two-entry PopupMenu from labels 0
    * and 1 whose choices go to a ChoiceListener for this screen.
    */
   public final void handleOtherCommand(Command command) {
      if (command == this.menuCommand) {
         String[] options = new String[] {this.labels[0], this.labels[1]};
         form.setOverlay(new PopupMenu(options, new ChoiceListener(this)));
      }

   }

   /**
    * An empty or "0" quantity passes only if something is already selected. Otherwise the quantity
    * must not exceed the free rooms, counting what is already selected for the same item; e.g. 5
    * available with 3 selected allows 2 more.
    */
   private boolean validateAndAdd() {
      String quantityText;
      if ((!(quantityText = quantityField.getText()).equals(""))
            && !quantityText.equals("0")) {
         int available = 0;

         try {
            // An unparsable free room count counts as 0 available, rejecting any quantity.
            available = Integer.parseInt(freeRooms);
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
         // Example: 3 free rooms and quantity 4 is refused, with labels 4 and 5 around the count
         // 3.
         if (available < quantity) {
            new MessageDialog(1, this.labels[2],
                  this.labels[4] + available + this.labels[5],
                  this.form);
            return false;
         } else {
            // The new item's remaining count is free rooms minus this quantity; it is kept only
            // when no equal item exists.
            ListItemData item = new ListItemData(this.roomId,
                  roomName + "-" + roomType, quantity, available - quantity);
            int index;
            if ((index = selectedItems.indexOf(item)) != -1) {
               ListItemData existing = (ListItemData)selectedItems
                     .elementAt(index);
               // Checks the combined amount, e.g. 5 free, 3 already chosen and 3 more requested
               // gives 6 over 5, so labels 6 and 7 report 2 still possible.
               if (available < existing.getAmount() + quantity) {
                  new MessageDialog(1, this.labels[2],
                        this.labels[6] + (available - existing.getAmount())
                              + this.labels[7],
                        this.form);
                  return false;
               }

               // Updates the stored item in place, so remaining becomes free minus the new total,
               // e.g. 5 minus (3 plus 2) gives 0.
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

   /**
    * Rows copy the current field values, so parseData must have run first; later changes to the
    * fields are not shown.
    */
   protected final void buildUi() {
      // Labels 19 and 20 sit between 12 and 13 so the first-hour and next-hour rates show right
      // after the price.
      form = new ScrollableListCanvas(this.labels[8], MainController.BACKGROUND,
            MainController.display);
      quantityField = new EditableField(this.labels[9], "", 14, 5, this.form);
      String[] titles = new String[] {this.labels[10], this.labels[11], this.labels[12], this.labels[19], this.labels[20], this.labels[13], this.labels[14], this.labels[15], this.labels[16]};
      String[] values = new String[] {this.roomType, this.roomName, this.price, firstHourRate, nextHourRate, totalRooms, freeRooms, amenities, services};

      // titles and values are parallel arrays of nine entries; any change must keep them aligned.
      for (int i = 0; i < values.length; ++i) {
         new LabeledField(titles[i], values[i],
               MainController.FONT_BOLD, MainController.FONT, this.form);
      }

      menuCommand = new Command(this.labels[17], Command.OK, 0);
      form.setLeftCommand(menuCommand);
      setDisplay(this.form);
   }

   /**
    * Gives code outside the class access to the private validateAndAdd.
    */
   static boolean validate(RoomDetailScreen screen) {
      return screen.validateAndAdd();
   }

   /**
    * Field 0 of the "::" split is skipped; a reply with fewer than 10 fields leaves every value
    * blank.
    */
   static void parseData(RoomDetailScreen screen, String data) {
      // Blanks are set first so a short reply never keeps values from an earlier parse.
      String[] parts = StringUtils.split(data, "::");
      screen.nextHourRate = "";
      screen.firstHourRate = "";
      screen.roomName = "";
      screen.services = "";
      screen.freeRooms = "";
      screen.totalRooms = "";
      screen.price = "";
      screen.roomType = "";
      screen.amenities = "";
      if (parts.length > 9) {
         screen.roomType = parts[1].trim();
         screen.roomName = parts[2].trim();
         screen.price = parts[3].trim();
         screen.totalRooms = parts[4].trim();
         screen.freeRooms = parts[5].trim();
         screen.services = parts[6].trim();
         screen.amenities = parts[7].trim();
         screen.firstHourRate = parts[8].trim();
         screen.nextHourRate = parts[9].trim();
      }

   }

   /**
    * Returns null until buildUi has run.
    */
   static ScrollableListCanvas getForm(RoomDetailScreen screen) {
      return screen.form;
   }
}
