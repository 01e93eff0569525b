package unnamed;

/**
 * Opens image i of the post when its link is activated.
 */
final class ImageSelectHandler implements Action {

    private final HotelDetailScreen form;
    private final int index;

    ImageSelectHandler(HotelDetailScreen HotelDetailScreen, int i) {
        this.form = HotelDetailScreen;
        this.index = i;
    }

    @Override
    public final void perform() {
        HotelDetailScreen.loadImage(form, index);
    }

}
