/*
 * Action that passes the choice screen's select command to its handleCommand when it fires.
 */
package unnamed;

final class CommandScreenHandler implements Action {

    private final ChoiceScreen owner;

    CommandScreenHandler(ChoiceScreen screen) {
        this.owner = screen;
    }

    @Override
    public final void perform() {
        owner.handleCommand(ChoiceScreen.getSelectCommand(owner));
    }

}
