package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;

import vsv.mobile.hotel.control.MainController;

/**
 * Shows one job's details fetched by id and lets the user apply for it after a confirmation
 * dialog.
 */
public final class JobDetailScreen extends BaseScreen {

	private ScrollableListCanvas screen;

	private Command applyCommand;

	private Command backCommand;

	private int jobId;

	private String[] labels = AppStrings.bookingManagementLabels;

	private String title;

	private String employer;

	private String salary;

	private String category;

	private String deadline;

	private String descriptions;

	private String startDate;

	private String endDate;

	private String contact;

	private String address;

	private String phone;

	private String notes;

	private String progress;

	private String remarks;

	public JobDetailScreen(int jobId) {
		this.jobId = jobId;
		String url = "op=14&id=" + jobId;
		HttpFetcher httpFetcher = new HttpFetcher(labels[0], url, null,
				new JobDetailHandler(this), null,
				CarouselMenuCanvas.iconImages[0]);
		// The fetch starts paused; the screen is built only when JobDetailHandler receives the
		// response.
		httpFetcher.setPaused(true);
		Thread thread = new Thread(httpFetcher);
		thread.start();
	}

	public final void handleCommand(Command cmd) {
		if (cmd == applyCommand) {
			String message = labels[19];
			new MessageDialog(AppStrings.messageTitle, message, screen,
					new JobApplyHandler(this));
			// Returns so the apply command is not also checked against back.
			return;
		}

		if (cmd == backCommand) {
			MainController.back();
		}
	}

	/**
	 * Fills the fields from a "::"-separated response and builds the whole screen.
	 */
	static void populate(JobDetailScreen ins, String rawData) {
		String[] rows = StringUtils.split(rawData, "::");
		ins.title = "";
		ins.category = "";
		ins.salary = "";
		ins.employer = "";
		ins.deadline = "";
		ins.descriptions = "";
		ins.startDate = "";
		ins.endDate = "";
		ins.contact = "";
		ins.address = "";
		ins.phone = "";
		ins.notes = "";
		ins.progress = "";
		ins.remarks = "";

		// fields are read from positions 1 to 14
		if (rows.length > 14) {
			ins.title = rows[1].toString().trim();
			ins.category = rows[2].toString().trim();
			ins.employer = rows[3].toString().trim();
			ins.salary = rows[4].toString().trim();
			ins.deadline = rows[5].toString().trim();
			ins.descriptions = rows[6].toString().trim();
			ins.startDate = rows[7].toString().trim();
			ins.endDate = rows[8].toString().trim();
			ins.contact = rows[9].toString().trim();
			ins.address = rows[10].toString().trim();
			ins.phone = rows[11].toString().trim();
			ins.notes = rows[12].toString().trim();
			ins.progress = rows[13].toString().trim();
			ins.remarks = rows[14].toString().trim();

		}

		String[] pinLabels = { "update", "stop" };
		Image[] images = new Image[] { null, null };

		// Images that fail to load stay null; the loaded images are not used further in this
		// method.
		try {
			for (int i = 0; i < pinLabels.length; i++) {
				images[i] = Image.createImage("/vsv/mobile/hotel/images/"
						+ pinLabels[i] + ".png");
			}
		} catch (IOException e) {

		}

		ins.screen = new ScrollableListCanvas(ins.labels[1],
				11590907, MainController.display);

		new LabeledField(ins.labels[2], ins.title, MainController.FONT_BOLD,
				MainController.FONT, ins.screen);
		new LabeledField(ins.labels[3], ins.category, MainController.FONT_BOLD,
				MainController.FONT, ins.screen);
		new LabeledField(ins.labels[5], ins.contact, MainController.FONT_BOLD,
				MainController.FONT, ins.screen);
		new LabeledField(ins.labels[6], ins.deadline, MainController.FONT_BOLD,
				MainController.FONT, ins.screen);
		new LabeledField(ins.labels[7], ins.salary, MainController.FONT_BOLD,
				MainController.FONT, ins.screen);
		// With both dates empty the period reads " - ".
		String period = ins.startDate + " - " + ins.endDate;
		new LabeledField(ins.labels[8], period, MainController.FONT_BOLD,
				MainController.FONT, ins.screen);
		new LabeledField(ins.labels[4], ins.employer, MainController.FONT_BOLD,
				MainController.FONT, ins.screen);
		new LabeledField(ins.labels[11], ins.address, MainController.FONT_BOLD,
				MainController.FONT, ins.screen);
		// Progress is shown with "%" appended, for example "40%".
		new LabeledField(ins.labels[21], ins.progress + "%",
				MainController.FONT_BOLD, MainController.FONT, ins.screen);
		new LabeledField(ins.labels[18], ins.phone, MainController.FONT_BOLD,
				MainController.FONT, ins.screen);
		new LabeledField(ins.labels[22], ins.remarks, MainController.FONT_BOLD,
				MainController.FONT, ins.screen);
		new LabeledField(ins.labels[17], "", MainController.FONT_BOLD,
				MainController.FONT, ins.screen);
		// Each "$$"-separated part of the description gets its own unlabelled row under
		// labels[17].
		String[] requirements = StringUtils.split(ins.descriptions, "$$");
		for (int i = 0; i < requirements.length; i++) {
			new LabeledField("", requirements[i], MainController.FONT_BOLD,
					MainController.FONT, ins.screen);
		}
		new LabeledField(ins.labels[20], ins.notes, MainController.FONT_BOLD,
				MainController.FONT, ins.screen);

		// Create the commands
		ins.applyCommand = new Command(ins.labels[12], Command.OK, 1);
		ins.backCommand = new Command(ins.labels[13], Command.BACK, 0);

		ins.screen.setRightCommand(ins.backCommand);
		ins.screen.setLeftCommand(ins.applyCommand);

		// Commands are attached before the screen is shown so both soft keys appear at once.
		ins.setDisplay(ins.screen);
		MainController.display.setCurrent(ins.screen);
	}

	static ScrollableListCanvas getScreen(JobDetailScreen ins) {
		return ins.screen;
	}

	/**
	 * Sends the apply request for this job; the result arrives in JobApplyResultHandler.
	 */
	static void requestApply(JobDetailScreen ins) {
		String label = ins.labels[14];

		String url = "op=15&id=" + ins.jobId;
		HttpFetcher httpFetcher = new HttpFetcher(label, url, null,
				new JobApplyResultHandler(ins), ins.screen);

		Thread thread = new Thread(httpFetcher);
		thread.start();
	}

	static String[] getLabels(JobDetailScreen ins) {
		return ins.labels;
	}

	/**
	 * Resets the shared selection indexes after a successful apply.
	 */
	static void resetSelection(JobDetailScreen ins) {
		MainController.selectedResultIndex = 0;
		MainController.selectedResultPage = 0;
	}

}
