/*
 * Action that passes the picker's OK command to its handleCommand, as if OK were pressed.
 */
package unnamed;

final class CommandForwardHandler implements Action {

    private final PickerScreen owner;

    CommandForwardHandler(PickerScreen screen) {
        this.owner = screen;
    }

    @Override
    public final void perform() {
        owner.handleCommand(PickerScreen.getOkCommand(owner));
    }

}
