package unnamed;

/**
 * Opens image i of the hotel when its link is activated.
 */
final class ImageSelectHandler implements Action {

    private final HotelDetailScreen form;
    private final int index;

    ImageSelectHandler(HotelDetailScreen screen, int i) {
        this.form = screen;
        this.index = i;
    }

    @Override
    public final void perform() {
        HotelDetailScreen.loadImage(form, index);
    }

}
