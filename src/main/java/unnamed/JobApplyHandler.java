package unnamed;

/**
 * Sends the apply request after the user confirms the dialog.
 */
final class JobApplyHandler implements ResultCallback2 {

	private final JobDetailScreen owner;

	JobApplyHandler(JobDetailScreen jobDetailScreen) {
		owner = jobDetailScreen;
	}

	public final void accept(Object arg0) {
		JobDetailScreen.requestApply(owner);
	}
}
