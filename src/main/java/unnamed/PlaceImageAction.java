package unnamed;

/**
 * Action that passes a fixed id to PlaceDetailScreen.setupImages when it runs.
 */
final class PlaceImageAction implements Action {

    private final int id;

    private final PlaceDetailScreen screen;

    PlaceImageAction(PlaceDetailScreen screen, int id) {
        super();
        this.screen = screen;
        this.id = id;
    }

    public final void perform() {
        // When created by buildUi, id is the link number, from 1 to 3.
        PlaceDetailScreen.setupImages(
            this.screen, this.id);
    }
}
