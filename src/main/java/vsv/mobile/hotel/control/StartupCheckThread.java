/*
 * Background thread that initCheck starts on first use to validate the installation. It runs
 * verifyAppCode, then maps checkResult to an outcome: 1 is valid, 0 opens a reinstall screen, and
 * 2, 3, 4 and -1 show message screens with different ids. The outcome is cached in isCheckedValid
 * and passed as a Boolean to the callback at the end of every run, including failures.
 */
package vsv.mobile.hotel.control;

import unnamed.MessageScreen;
import unnamed.ReinstallScreen;
import unnamed.ResultCallback2;

final class StartupCheckThread extends Thread {
    private final MainController controller;

    private final ResultCallback2 callback;

    StartupCheckThread(MainController controller, ResultCallback2 callback) {
        this.controller = controller;
        this.callback = callback;
    }

    public final void run() {
        // Cleared before verification, so further initCheck calls read the cached flag instead of
        // starting another thread.
        controller.isFirstStart = false;

        MainController.verifyAppCode(controller);
        controller.isValidateAppli = false;

        boolean result = false;

        // Any value not listed below leaves result false and opens no screen.
        if(MainController.getCheckResult(controller) == 1) {
            result = true;
        }
        else if(MainController.getCheckResult(controller) == 0) {
            new ReinstallScreen(0, false);
            result = false;
        } else if(MainController.getCheckResult(controller) == 2) {
            new MessageScreen(2, true);
            result = false;
        } else if(MainController.getCheckResult(controller) == 3) {
            new MessageScreen(1, true);
            result = false;
        } else if(MainController.getCheckResult(controller) == 4) {
            System.out.println("REINSTALL_UNSUCCESSFULL");
            new MessageScreen(3, true);
            result = false;
        } else if(MainController.getCheckResult(controller) == -1) {
            new MessageScreen(2, true);
            result = false;
        }

        controller.isCheckedValid = result;
        callback.accept(new Boolean(
                controller.isCheckedValid));
    }
}
