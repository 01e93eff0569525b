package unnamed;

/**
 * Action that passes a fixed id to PlaceDetailScreen.setupImages when it runs.
 */
final class PostIdAction implements Action {

    private final int id;

    private final PlaceDetailScreen screen;

    PostIdAction(PlaceDetailScreen screen, int id) {
        super();
        this.screen = screen;
        this.id = id;
    }

    public final void perform() {
        PlaceDetailScreen.setupImages(
            this.screen, this.id);
    }
}
