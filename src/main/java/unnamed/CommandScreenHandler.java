package unnamed;

/**
 * Forwards a row activation to the owner's command handling.
 */
final class CommandScreenHandler implements Action {

    private final ChoiceScreen owner;

    CommandScreenHandler(ChoiceScreen CommandScreen) {
        this.owner = CommandScreen;
    }

    @Override
    public final void perform() {
        owner.handleCommand(ChoiceScreen.getSelectCommand(owner));
    }

}
