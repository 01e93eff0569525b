package unnamed;

/**
 * Action that passes a fixed id to OrderScreen.setupImages when it runs.
 */
final class PostIdAction implements Action {

    private final int id;

    private final OrderScreen screen;

    PostIdAction(OrderScreen screen, int id) {
        super();
        this.screen = screen;
        this.id = id;
    }

    public final void perform() {
        OrderScreen.setupImages(
            this.screen, this.id);
    }
}
