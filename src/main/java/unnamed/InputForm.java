/*
 * Screen asking for a from and a to value in two EditableFields and reporting to one
 * ResultCallback2; the constructor builds the canvas, binds both commands and makes it current at
 * once. Save passes a PriceRange of the two raw texts when validation allows; Back passes null,
 * which the callback must tell apart from a range.
 */
package unnamed;

import javax.microedition.lcdui.Command;

import vsv.mobile.hotel.control.MainController;

public final class InputForm extends BaseScreen {

   private ScrollableListCanvas form;
   private EditableField fromField;
   private EditableField toField;
   private Command saveCommand;
   private Command backCommand;
   private final ResultCallback2 listener;
   private String[] labels = AppStrings.priceTexts;


   public InputForm(ResultCallback2 listener) {
      this.listener = listener;
      this.form = new ScrollableListCanvas(this.labels[0], MainController.BACKGROUND,
            MainController.display);
      this.fromField = new EditableField(this.labels[1], "", 14, 5, this.form);
      this.toField = new EditableField(this.labels[2], "", 14, 5, this.form);
      this.saveCommand = new Command(AppStrings.agreeLabel, Command.OK, 1);
      this.backCommand = new Command(AppStrings.backLabel, Command.BACK, 0);
      this.form.setRightCommand(this.backCommand);
      this.form.setLeftCommand(this.saveCommand);
      this.setDisplay(this.form);
      MainController.display.setCurrent(this.form);
   }

   public final void handleCommand(Command command) {
      if (command == this.saveCommand) {
         // On failure validateInput has already shown a dialog, and nothing reaches the listener.
         if (this.validateInput() && this.listener != null) {
            this.listener.accept(new PriceRange(this.fromField.getText(), this.toField.getText()));
         }
      } else if (command == this.backCommand && this.listener != null) {
         this.listener.accept(null);
      }

   }

   /**
    * Both fields empty fails with label 3. When both parse as numbers, a to value below the from
    * value fails with label 4, e.g. 500 to 200; if either does not parse, the range check is
    * skipped and the result rests on the empty test alone.
    */
   private boolean validateInput() {
      boolean valid = true;
      if (this.fromField.getText().equals("") && this.toField.getText().equals("")) {
         valid = false;
         new MessageDialog(1, AppStrings.messageTitle, this.labels[3],
               this.form);
      }

      try {
         double min = Double.parseDouble(this.fromField.getText());
         double max = Double.parseDouble(this.toField.getText());
         if (max < min) {
            valid = false;
            new MessageDialog(1, AppStrings.messageTitle,
                  this.labels[4], this.form);
         }
      } catch (Exception e) {
         ;
      }

      return valid;
   }
}
