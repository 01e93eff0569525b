package unnamed;

/**
 * Opens image i of the post when its link is activated.
 */
final class ImageSelectHandler implements Action {

    private final PostDetailForm form;
    private final int index;

    ImageSelectHandler(PostDetailForm PostDetailForm, int i) {
        this.form = PostDetailForm;
        this.index = i;
    }

    @Override
    public final void perform() {
        PostDetailForm.loadImage(form, index);
    }

}
