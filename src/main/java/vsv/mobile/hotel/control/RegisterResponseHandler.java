/*
 * Handles the service's reply to registration. The first "::" field becomes the application code,
 * numSign becomes "H" plus that code, and both are saved to Storage as "application=" and
 * "applicode=" entries. The remaining fields are stored as key/value pairs and the result is 1; a
 * blank reply records 3. A null reply leaves the result unchanged.
 */
package vsv.mobile.hotel.control;

import unnamed.ResultCallback2;
import unnamed.Storage;
import unnamed.StringUtils;

final class RegisterResponseHandler implements ResultCallback2 {

    private final MainController controller;

    RegisterResponseHandler(MainController controller) {
        this.controller = controller;
    }

    public final void accept(Object object) {
        if(object != null) {
            String data;
            if((data = object.toString().trim()).length() > 0) {
                String line[] = StringUtils.split(data, "::");
                if(line.length > 0) {
                    MainController.appCode = line[0];
                    // For example, code "A1" gives numSign "HA1", saved as "application=A1" and
                    // "applicode=HA1".
                    MainController.numSign = "H" + MainController.appCode;
                    Storage.saveString((new StringBuffer()).append("application=").append(MainController.appCode).toString());
                    Storage.saveString((new StringBuffer()).append("applicode=").append(MainController.numSign).toString());
                    MainController.storeParams(controller, line, 1);
                    MainController.setCheckResult(controller, 1);
                } else {
                    MainController.setCheckResult(controller, 3);
                }
            } else {
                MainController.setCheckResult(controller, 3);
            }
        }
    }
}
