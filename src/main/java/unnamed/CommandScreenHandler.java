package unnamed;

/**
 * Forwards a row activation to the owner's command handling.
 */
final class CommandScreenHandler implements Action {

    private final CommandScreen owner;

    CommandScreenHandler(CommandScreen CommandScreen) {
        this.owner = CommandScreen;
    }

    @Override
    public final void run() {
        owner.onCommand(CommandScreen.getCommand(owner));
    }

}
