/*
 * Completes a choice made for an EditableField: a non-null result becomes the field's text, the
 * field's screen is made current again, and any callback on the field then receives the text, even
 * when the result was null.
 */
package unnamed;

final class SelectionAction implements Callback {

   private final EditableField owner;


   SelectionAction(EditableField owner) {
      this.owner = owner;
   }

   public final void onComplete(Object result) {
      if (result != null) {
         String value = result.toString();
         EditableField.setText(this.owner, value);
         this.owner.repaint();
      }

      this.owner.screen.display.setCurrent(this.owner.screen);
      if (EditableField.getCallback(this.owner) != null) {
         EditableField.getCallback(this.owner).accept(EditableField.getText(this.owner));
      }

   }
}
