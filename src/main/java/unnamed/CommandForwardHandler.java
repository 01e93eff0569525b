package unnamed;

/**
 * Makes tapping a list row act like pressing the owner's OK command.
 */
final class CommandForwardHandler implements Action {

    private final ItemListScreen2 owner;

    CommandForwardHandler(ItemListScreen2 ItemListScreen2) {
        this.owner = ItemListScreen2;
    }

    @Override
    public final void perform() {
        owner.handleCommand(ItemListScreen2.getOkCommand(owner));
    }

}
