/*
 * Parses the service's reply to a code check and records a numeric outcome in the controller,
 * which the startup thread later reads through getCheckResult. The reply is split on "::" and the
 * first field is a numeric status. Status 0 with non-blank second and third fields records 0, or 4
 * after deleting the "reinstall" records when a previous time was supplied; blank fields record 2.
 * Status 1 stores the remaining fields as key/value pairs and records 1, while status 2 or a blank
 * status records 3.
 */
package vsv.mobile.hotel.control;

import unnamed.ResultCallback2;
import unnamed.Storage;
import unnamed.StringUtils;

final class CheckResponseHandler implements ResultCallback2 {

    private final MainController controller;

    /**
     * Previous version sent with the request; null when none was stored, and non-null switches on
     * the "reinstall" record cleanup.
     */
    private final String time;

    CheckResponseHandler(MainController controller, String string) {
        this.controller = controller;
        this.time = string;
    }

    /**
     * A null reply returns without touching the result, so it stays at its earlier value
     * (initially -1); for example "1::k1::v1" stores the pair (k1, v1) and records 1.
     */
    public final void accept(Object object) {
        if(object != null) {
            String s = object.toString().trim();
            String[] line = StringUtils.split(s, "::");

            if(line.length > 0) {
                String status = line[0].trim();

                if(status.length() > 0) {
                    int v;
                    switch(v = Integer.valueOf(status).intValue()) {
                        case 0:
                            String url = line[1];
                            String msg = line[2];
                            if (url != null && msg != null
                                    && url.trim().length() > 0
                                    && msg.trim().length() > 0) {
                                MainController.setCheckResult(controller, 0);

                                // With a previous time, the 0 just written is replaced by 4 at
                                // once, and the return skips the break.
                                if (time != null) {
                                    Storage
                                            .deleteRecordWithPrefix("reinstall");
                                    MainController
                                            .setCheckResult(controller, 4);
                                    return;
                                }

                            } else {
                                MainController
                                        .setCheckResult(controller, 2);
                            }
                            break;

                        case 1:
                            if (time != null) {
                                // The cleanup runs only for a check that carried a previous time.
                                Storage.deleteRecordWithPrefix("reinstall");
                            }
                            MainController.storeParams(
                                    controller, line, 1);
                            MainController
                                    .setCheckResult(controller, 1);
                            break;

                        case 2:
                            MainController.setCheckResult(controller, 3);// Chuoi xan dinh ko hop le
                            break;
                    }
                } else {
                    // A status field made only of whitespace counts as an invalid reply.
                    MainController.setCheckResult(controller, 3);
                }

            } else {
                MainController.setCheckResult(controller, 3);
            }
        }
    }
}
